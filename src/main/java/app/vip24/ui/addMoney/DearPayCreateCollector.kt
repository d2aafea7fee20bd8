/*
 * Handles the result of creating a DearPay order. When the response holds both an order id and a
 * payment URL, it saves the id under PENDING_GATEWAY_ORDER_ID and then launches
 * GatewayWebViewActivity with the URL, id and stored access token as extras. DearPayCheckCollector
 * reads and clears that same key. Failure and NoInternet show alerts, and the two authentication
 * messages force logout. Each outcome after Loading ends with the view model's create-state reset.
 */
package app.vip24.ui.addMoney

import android.content.Intent
import app.vip24.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

class DearPayCreateCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.DearPayCreateStates> {
    override suspend fun emit(value: AddMoneyViewModel.DearPayCreateStates) {
        when (value) {
            is AddMoneyViewModel.DearPayCreateStates.Idle -> Unit

            is AddMoneyViewModel.DearPayCreateStates.Loading -> {
                if (value.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            is AddMoneyViewModel.DearPayCreateStates.Success -> {
                depositFragment.hideLoading()
                val orderId = value.data.order_id ?: ""
                val paymentUrl = value.data.payment_url ?: ""
                // A null or empty id or URL counts as a failed start: nothing is saved and no
                // activity is launched.
                if (orderId.isEmpty() || paymentUrl.isEmpty()) {
                    AppUtil.showAlertDialog(
                        depositFragment.requireContext(),
                        "Could not start payment. Please try again.",
                        "Error"
                    )
                } else {
                    // Save the pending order id before opening the gateway page.
                    depositFragment.sharedPref.saveData("PENDING_GATEWAY_ORDER_ID", orderId)
                    val intent = Intent(depositFragment.requireContext(), GatewayWebViewActivity::class.java)
                    intent.putExtra("extra_payment_url", paymentUrl)
                    intent.putExtra("extra_order_id", orderId)
                    // The token is read from preferences at launch time, so whatever value is
                    // stored at that moment is passed to the gateway screen.
                    intent.putExtra(
                        "extra_token",
                        depositFragment.sharedPref.getData("ACCESS_TOKEN", "").toString()
                    )
                    depositFragment.startActivity(intent)
                }
                // Reached on both the error-dialog path and the launch path.
                depositFragment.viewModel.resetDearPayCreateState()
            }

            is AddMoneyViewModel.DearPayCreateStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(depositFragment.requireContext(), value.message, "Error")
                // Only these two exact messages force logout, and only after the alert is
                // requested.
                if (value.message == "Authentication failed" || value.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.sharedPref)
                }
                depositFragment.viewModel.resetDearPayCreateState()
            }

            is AddMoneyViewModel.DearPayCreateStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
                depositFragment.viewModel.resetDearPayCreateState()
            }
        }
    }
}
