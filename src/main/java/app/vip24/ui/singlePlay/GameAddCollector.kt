/*
 * Reacts to each state of the add-game request by driving the fragment's loading indicator, saved
 * wallet balance, result dialogs and navigation. Every branch except an active Loading hides the
 * indicator. On success, the new wallet balance is saved before either dialog opens. On failure,
 * an error alert is shown, and two exact messages also force a logout.
 */
package app.vip24.ui.singlePlay

import androidx.navigation.fragment.findNavController

import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx

import kotlinx.coroutines.flow.FlowCollector

internal class GameAddCollector(
    private val fragment: SinglePlayFragment,
) : FlowCollector<SinglePlayViewModel.GameAddStates> {

    override suspend fun emit(states: SinglePlayViewModel.GameAddStates) {
        when (states) {
            is SinglePlayViewModel.GameAddStates.Loading -> {
                if (states.isLoading) fragment.showLoading()
                else fragment.hideLoading()
            }
            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                // The balance is saved under WALLET_BAL even when data is missing, in which case
                // null is passed.
                fragment.sharedPref.saveData("WALLET_BAL", states.data?.currentWallet)
                // A non-empty pdfLink opens the payment-status dialog with the invoice number. An
                // empty or missing link shows the success notice and pops back in its callback.
                if (states.data?.pdfLink != null && states.data.pdfLink != "") {
                    fragment.openDialogPaymentStatusForSecondUserType(states.data!!.msg, states.data.pdfLink, states.data.invoice_no)
                } else {
                    BetSuccessFx.show(fragment.requireActivity(), states.data?.msg, null) {
                        // The callback can run after the fragment is detached, so isAdded is
                        // checked before navigating back.
                        if (fragment.isAdded) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
            }
            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), states.message, "Error")
                // Both messages are matched exactly, so any other text only shows the alert and
                // does not log out.
                if (states.message == "Authentication failed") {
                    fragment.forceLogout(fragment.sharedPref)
                } else if (states.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }
            }
            is SinglePlayViewModel.GameAddStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
            else -> {
                fragment.hideLoading()
            }
        }
    }
}
