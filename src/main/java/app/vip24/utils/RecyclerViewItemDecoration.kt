/*
 * Reserves a strip below each row except the adapter's last one and paints the divider drawable in
 * it, inset on both sides. getItemOffsets and onDraw apply the same rule: the row's position must
 * be known and below itemCount - 1. Both use the same dividerHeight, so the painted strip fills
 * exactly the gap that the offsets opened.
 */
package app.vip24.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws [divider] under every row but the last, inset by [padding] px on both sides.
 */
class RecyclerViewItemDecoration(
    context: Context,
    @DrawableRes divider: Int,
    private val padding: Int
) : RecyclerView.ItemDecoration() {

    private val dividerDrawable: Drawable? = ContextCompat.getDrawable(context, divider)

    /**
     * A drawable whose intrinsic height is -1 or 0 is still given 1 px. A missing drawable gives
     * 0, so no gap opens.
     */
    private fun dividerHeight(): Int = dividerDrawable?.intrinsicHeight?.coerceAtLeast(1) ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none. A view whose
        // adapter position is NO_POSITION gets none either.
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < last) dividerHeight() else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = dividerDrawable ?: return
        val left = parent.paddingLeft + padding
        val right = parent.width - parent.paddingRight - padding
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            // The divider starts past the child's bottom margin, so it is drawn after the margin
            // rather than over it.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + dividerHeight())
            drawable.draw(canvas)
        }
    }
}
