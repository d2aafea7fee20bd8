/*
 * On each scroll callback, reads the first fully visible banner position and repaints every dot,
 * giving only the dot at that index the active drawable.
 */
package app.vip24.ui.home

import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vip24.R

/**
 * Updates the active page indicator dot as the user swipes between banners.
 */
class BannerDotsScrollListener(
    private val dots: LinearLayout
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val lm = rv.layoutManager as? LinearLayoutManager ?: return
        val pos = lm.findFirstCompletelyVisibleItemPosition()
        // Mid-swipe no banner may be fully visible; returning keeps the last highlight.
        if (pos == RecyclerView.NO_POSITION) return
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).setBackgroundResource(
                if (i == pos) R.drawable.rf_dot_active else R.drawable.rf_dot_inactive
            )
        }
    }
}
