/*
 * Reacts to each state of the bet-placing request by driving the fragment's UI. The loading state
 * shows or hides the indicator. Success updates the wallet and opens a payment-status dialog or a
 * success dialog. Failure shows an error alert and forces logout on two authentication messages,
 * and no-internet shows its alert.
 */
package app.vip24.ui.highLowJorBijorPlay

import androidx.navigation.fragment.findNavController
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx
import kotlinx.coroutines.flow.FlowCollector

internal class GameAddStatesCollector(private val fragment: HighLowJorBijorFragment) : FlowCollector<SinglePlayViewModel.GameAddStates> {
    override suspend fun emit(states: SinglePlayViewModel.GameAddStates) {
        when(states) {
            is SinglePlayViewModel.GameAddStates.Loading -> {
                if (states.isLoading)
                    fragment.showLoading()
                else
                    fragment.hideLoading()
            }
            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                // Saves the returned wallet balance under WALLET_BAL; a null data object saves
                // null.
                fragment.sharedPref.saveData("WALLET_BAL", states.data?.currentWallet)
                val pdfLink: String? = states.data?.pdfLink
                // An empty or missing link takes the plain success path.
                if (pdfLink != null && pdfLink != "") {
                    fragment.openDialogPaymentStatusForSecondUserType(states.data!!.pdfLink, states.data!!.invoice_no)
                } else {
                    BetSuccessFx.show(fragment.requireActivity(), "Your bet is placed successfully", null) {
                        // The callback may run after the fragment is detached; the isAdded check
                        // keeps findNavController from running on a fragment without a host.
                        if (fragment.isAdded) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
            }
            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(
                    fragment.requireContext(),
                    states.message, "Error"
                )
                // Either of these two exact messages logs the user out after the alert is shown;
                // any other message only shows the alert.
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
