package app.vip24.utils.custom

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

/**
 * Holds the loader's shine and clips it to a circle, so the sweep stays inside the logo.
 */
class RoundClip(context: Context) : FrameLayout(context) {
    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
        }
        clipToOutline = true
    }
}
