package app.vip24.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls loadMoreItems when the list is scrolled to its last item, unless a page is loading or the
 * last page is reached. onScrollUp/onScrollDown report the scroll direction.
 */
abstract class PaginationScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    protected abstract fun loadMoreItems()

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    open fun onScrollUp() {}

    open fun onScrollDown() {}

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy > 0) onScrollDown() else if (dy < 0) onScrollUp()

        val visibleCount = layoutManager.childCount
        val itemCount = layoutManager.itemCount
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        if (!isLoading() && !isLastPage() && firstVisible >= 0 && visibleCount + firstVisible >= itemCount) {
            loadMoreItems()
        }
    }
}
