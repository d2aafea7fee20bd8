/*
 * Asks the fragment to confirm removing one bet and, only if confirmed, refreshes the submit label
 * and list header from the fragment's remaining bets and total.
 */
package app.vip24.ui.singlePlay

import android.view.View

import app.vip24.response.betListItem.BetListItem

internal class BetRemoveHandler(
    private val fragment: SinglePlayFragment,
    private val betListItem: BetListItem,
    private val position: Int,
) {

    suspend operator fun invoke() {
        if (fragment.showDialogBetRemoveConfirmation(betListItem, position)) {
            if (fragment.betList.isEmpty()) {
                fragment.binding.btnSubmit.text = "Submit"
                fragment.betTotalAmount = 0.0
                fragment.binding.clListHeader.visibility = View.GONE
            } else {
                // For example, 3 bets totalling 150.0 give "Submit - (3 Bids) Rs. 150.0".
                fragment.binding.btnSubmit.text = "Submit" + " - (" + fragment.betList.size + " Bids) Rs. " + fragment.betTotalAmount
                fragment.binding.clListHeader.visibility = View.VISIBLE
            }
        }
    }
}
