/*
 * Asks for the next page of commission history when the pagination base class reports a scroll
 * near the end of the list. It shares the fragment's paging fields with
 * CommissionHistoryCollector: the isLoading flag set here is cleared there, and the page increment
 * made here is undone there on failure.
 */
package app.vip24.ui.myCommission

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip24.utils.PaginationScrollListener
import app.vip24.utils.getValue

class LoadMoreScrollListener(
    private val fragment: MyCommissionFragment,
    layoutManager: RecyclerView.LayoutManager
) :
    PaginationScrollListener(layoutManager as LinearLayoutManager) {

    public override fun loadMoreItems() {
        Log.e("Load More", "totalItemCount==" + fragment.totalItemCount)
        Log.e("Load More", "isLoading==" + fragment.isLoading)
        Log.e("Load More", "page==" + fragment.page)
        Log.e("Load More", "patientList==" + fragment.commissionList.size)

        // A request is made only while the server total is larger than what is loaded. With a
        // total of 45 and 40 rows loaded, page+1 is requested; with 45 loaded, nothing happens.
        if (fragment.totalItemCount > fragment.commissionList.size) {
            fragment.isLoading = true
            fragment.page = fragment.page + 1
            // Uses the same date, search text and token as the fragment's own queries, so added
            // pages match the current filter.
            fragment.viewModel.commissionHistoryList(fragment.selectedDate, fragment.binding.etPhoneNumber.getValue().trim(), fragment.page.toString(), fragment.recordsPerPage.toString(), fragment.sharedPref.getData("ACCESS_TOKEN","").toString())
        }
    }

    override fun isLastPage(): Boolean {
        return fragment.isLastPage
    }

    override fun isLoading(): Boolean {
        return fragment.isLoading
    }

    override fun onScrollUp() {
    }

    override fun onScrollDown() {
    }
}
