/*
 * Awaits the fragment's removal dialog for one bet, then brings the submit button label and list
 * header back in line with the bets the fragment still holds.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.view.View
import app.vip24.response.betListItem.BetListItem

class DigitDigitJodiPlayFragmentBetRemoveConfirmation(
    private val fragment: DigitDigitJodiPlayFragment,
    private val betListItem: BetListItem,
    private val position: Int
) {
    suspend fun confirmRemove() {
        val isRemoved = fragment.showDialogBetRemoveConfirmation(betListItem, position)
        if (isRemoved) {
            // An empty list resets the label and total to their starting values; otherwise the
            // label shows the remaining count and the fragment's current total, for example 3 Bids
            // and Rs. 150.0.
            if (fragment.betList.isEmpty()) {
                // update submit button
                fragment.binding.btnSubmit.text = "Submit"
                fragment.betTotalAmount = 0.0
                // hide list header
                fragment.binding.clListHeader.visibility = View.GONE
            } else {
                // update submit button
                fragment.binding.btnSubmit.text =
                    "Submit - (${fragment.betList.size} Bids) Rs. ${fragment.betTotalAmount}"
                // show list header
                fragment.binding.clListHeader.visibility = View.VISIBLE
            }
        }
    }
}
