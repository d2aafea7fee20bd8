/*
 * Turns each state of the bid-placing call into UI work on CPDPPlayFragment and toggles the
 * loader. On success it stores the returned wallet balance. It then either offers the receipt
 * through the payment status dialog or shows the success effect and leaves the screen. A failure
 * shows the server message and logs out on either of the two authentication messages.
 */
package app.vip24.ui.CPDPPlay

import androidx.navigation.fragment.findNavController

import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirror of singlePlay.GameAddCollector for CPDPPlayFragment.
 */
internal class GameAddCollector(
    private val fragment: CPDPPlayFragment,
) : FlowCollector<SinglePlayViewModel.GameAddStates> {

    override suspend fun emit(states: SinglePlayViewModel.GameAddStates) {
        when (states) {
            is SinglePlayViewModel.GameAddStates.Loading -> {
                if (states.isLoading) fragment.showLoading()
                else fragment.hideLoading()
            }
            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                fragment.sharedPref.saveData("WALLET_BAL", states.data?.currentWallet)
                // A non-empty pdfLink selects the receipt dialog; null or "" selects the success
                // effect.
                if (states.data?.pdfLink != null && states.data.pdfLink != "") {
                    fragment.openDialogPaymentStatusForSecondUserType(states.data!!.msg, states.data.pdfLink, states.data.invoice_no)
                } else {
                    // The back-stack pop waits for the effect's callback and is skipped if the
                    // fragment was detached in the meantime.
                    BetSuccessFx.show(fragment.requireActivity(), states.data?.msg, null) {
                        if (fragment.isAdded) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
            }
            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), states.message, "Error")
                // The alert is shown before logout, and both messages lead to the same logout.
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
        }
    }
}
