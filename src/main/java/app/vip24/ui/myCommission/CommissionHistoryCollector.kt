/*
 * Turns each commission-history state from the view model into updates on the owning fragment,
 * such as the loading spinner, list contents, empty-state panel, alerts and logout. On success,
 * page 0 replaces the list and later pages are appended. Failure and no-internet states undo the
 * page increment only when a load-more request was in flight, so the same page can be fetched
 * again. It reads and writes the fragment's shared paging fields (page, isLoading, totalItemCount,
 * commissionList), which LoadMoreScrollListener also changes.
 */
package app.vip24.ui.myCommission

import android.view.View
import app.vip24.ui.depositHistory.DepositHistoryViewModel
import app.vip24.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class CommissionHistoryCollector(
    private val fragment: MyCommissionFragment
) : FlowCollector<DepositHistoryViewModel.CommissionHistoryListStates> {
    override suspend fun emit(value: DepositHistoryViewModel.CommissionHistoryListStates) {
        when (value) {
            is DepositHistoryViewModel.CommissionHistoryListStates.Loading -> if (value.isLoading) {
                fragment.showLoading()
            } else {
                fragment.hideLoading()
            }
            is DepositHistoryViewModel.CommissionHistoryListStates.Success -> run {
                fragment.hideLoading()
                // The !! throws if the response has no total. LoadMoreScrollListener compares this
                // total with the list size to decide whether another page exists.
                fragment.totalItemCount = value.data.total_count!!

                // Page 0 means a fresh query (first load, search or date change), so earlier
                // results are dropped before the new page is added.
                if (fragment.page == 0) {
                    fragment.commissionList.clear()
                    fragment.listadapter?.notifyDataSetChanged()
                }
                value.data.data?.let {
                    fragment.commissionList.addAll(it)
                    fragment.listadapter?.notifyDataSetChanged()
                }
                // Clearing the flag lets the scroll listener request the next page again.
                fragment.isLoading = false
                fragment.binding.etPhoneNumber.clearFocus()
                // show the empty state when there is nothing to list
                if (fragment.commissionList.isEmpty()) {
                    fragment.binding.clNoData.visibility = View.VISIBLE
                } else {
                    fragment.binding.clNoData.visibility = View.GONE
                }

            }
            is DepositHistoryViewModel.CommissionHistoryListStates.Failure -> {
                fragment.hideLoading()
                // A failed page request is rolled back so the same page can be requested again.
                if (fragment.isLoading && fragment.page > 0) fragment.page--
                fragment.isLoading = false
                AppUtil.showAlertDialog(fragment.requireContext(), value.message, "Error")
                // Both authentication messages end the session, after the error alert has been
                // shown.
                if (value.message == "Authentication failed") {
                    fragment.forceLogout(fragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }
            }
            is DepositHistoryViewModel.CommissionHistoryListStates.NoInternet -> {
                fragment.hideLoading()
                if (fragment.isLoading && fragment.page > 0) fragment.page--
                fragment.isLoading = false
                fragment.showNoInternetAlert()
            }
        }
    }
}
