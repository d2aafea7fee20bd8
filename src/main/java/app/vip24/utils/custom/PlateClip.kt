package app.vip24.utils.custom

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Holds the header's shine and clips it to the logo plate, a rectangle with rounded corners.
 */
class PlateClip(context: Context) : FrameLayout(context) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, view.height * 0.25f)
        }
        clipToOutline = true
    }
}
