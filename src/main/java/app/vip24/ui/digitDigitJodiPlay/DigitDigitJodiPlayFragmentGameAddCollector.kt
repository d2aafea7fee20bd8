/*
 * Handles each state of the bet-submission flow: it shows or hides the fragment's loading
 * indicator, saves the returned wallet balance, and opens either a payment-status dialog or a
 * success popup. Failures and lost connections show an alert instead. It calls requireActivity and
 * requireContext on the fragment, so states must arrive while the fragment is attached.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.navigation.fragment.findNavController
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx
import kotlinx.coroutines.flow.FlowCollector

internal class DigitDigitJodiPlayFragmentGameAddCollector(
    private val fragment: DigitDigitJodiPlayFragment
) : FlowCollector<SinglePlayViewModel.GameAddStates> {

    override suspend fun emit(state: SinglePlayViewModel.GameAddStates) {
        when (state) {
            is SinglePlayViewModel.GameAddStates.Loading -> if (state.isLoading) fragment.showLoading() else fragment.hideLoading()
            is SinglePlayViewModel.GameAddStates.Success -> {
                fragment.hideLoading()
                // The balance is stored under WALLET_BAL before either dialog opens, so it is
                // saved on every success, whichever dialog follows.
                fragment.sharedPref.saveData("WALLET_BAL", state.data?.currentWallet)

                // A non-empty link opens the payment-status dialog instead. Only the success
                // popup's callback leaves the screen.
                if (state.data?.pdfLink != null && state.data.pdfLink != "")
                    fragment.openDialogPaymentStatusForSecondUserType(
                        state.data!!.msg, state.data.pdfLink, state.data.invoice_no
                    )
                else BetSuccessFx.show(fragment.requireActivity(), state.data?.msg, null) {
                    // The popup callback can run after the fragment has detached, and isAdded
                    // stops popBackStack from running in that case.
                    if (fragment.isAdded) fragment.findNavController().popBackStack()
                }
            }
            is SinglePlayViewModel.GameAddStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), state.message, "Error")

                // Either authentication message ends the session through forceLogout after the
                // alert; any other failure only shows the alert.
                if (state.message == "Authentication failed") fragment.forceLogout(fragment.sharedPref)
                else if (state.message == "Authentication required") fragment.forceLogout(fragment.sharedPref)
            }
            is SinglePlayViewModel.GameAddStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
        }
    }
}
