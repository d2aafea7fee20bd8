/*
 * Drives the deposit fragment's UI from each state of the automatic wallet top-up request. Loading
 * toggles the loader. Success opens the payment-response dialog with the server message tagged
 * "success". Failure shows an error alert and forces logout on the two authentication messages.
 * NoInternet shows the offline alert.
 */
package app.vip24.ui.addMoney

import app.vip24.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

class AddWalletMoneyAutoCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.AddWalletMoneyAutoStates> {
    override suspend fun emit(value: AddMoneyViewModel.AddWalletMoneyAutoStates) {
        // Every branch except Loading(true) hides the loader first, so a spinner is cleared
        // whichever outcome arrives.
        when (value) {
            //Loading state.
            is AddMoneyViewModel.AddWalletMoneyAutoStates.Loading -> {
                if (value.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }
            //Success state.
            is AddMoneyViewModel.AddWalletMoneyAutoStates.Success -> {
                depositFragment.hideLoading()
                // Success must carry data; the !! throws if it is null, before the dialog opens.
                val response = value.data!!
                depositFragment.dialogPaymentResponse(response.msg, "success")
            }
            //Failure state.
            is AddMoneyViewModel.AddWalletMoneyAutoStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(depositFragment.requireContext(), value.message, "Error")
                // Only these two exact message strings force logout, each after the alert is
                // requested; any other failure text just shows the alert.
                if (value.message == "Authentication failed") {
                    depositFragment.forceLogout(depositFragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.sharedPref)
                }
            }
            //NoInternet state.
            is AddMoneyViewModel.AddWalletMoneyAutoStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
            }
        }
    }
}
