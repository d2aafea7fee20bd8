/*
 * Handles the result of checking a DearPay order's status. The status is upper-cased and matched:
 * SUCCESS refreshes the wallet balance and plays the money-added effect, PENDING keeps the saved
 * order id, and FAILURE plays the failure effect. The id under PENDING_GATEWAY_ORDER_ID is shared
 * with DearPayCreateCollector, which writes it before the gateway opens. Each outcome after
 * Loading ends with the view model's check-state reset.
 */
package app.vip24.ui.addMoney

import app.vip24.ui.home.HomeActivity
import app.vip24.utils.custom.StatusFx
import kotlinx.coroutines.flow.FlowCollector

class DearPayCheckCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.DearPayCheckStates> {
    override suspend fun emit(value: AddMoneyViewModel.DearPayCheckStates) {
        when (value) {
            is AddMoneyViewModel.DearPayCheckStates.Idle -> Unit

            is AddMoneyViewModel.DearPayCheckStates.Loading -> {
                if (value.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            is AddMoneyViewModel.DearPayCheckStates.Success -> {
                depositFragment.hideLoading()
                // Matching ignores case, so "pending" becomes "PENDING"; a null status becomes ""
                // and matches no branch, which leaves the saved order id cleared with no message.
                val status = (value.data.order_status ?: "").uppercase()
                // The id is read before the clear below because the PENDING branch writes this
                // copy back.
                val pendingOrderId = depositFragment.sharedPref.getData("PENDING_GATEWAY_ORDER_ID", "").toString()
                // clear the saved pending order; it is saved again below while still pending
                depositFragment.sharedPref.clearData("PENDING_GATEWAY_ORDER_ID")
                // Any status other than the three listed, such as "REFUNDED", falls through with
                // the pending id already removed.
                when (status) {
                    "SUCCESS" -> {
                        (depositFragment.activity as? HomeActivity)?.refreshWalletBalance(depositFragment.binding.walletBal)
                        StatusFx.show(
                            depositFragment.requireActivity(),
                            StatusFx.Kind.MONEY_ADDED,
                            "Payment successful. Wallet credited."
                        )
                    }
                    "PENDING" -> {
                        // keep the pending order saved
                        depositFragment.sharedPref.saveData(
                            "PENDING_GATEWAY_ORDER_ID",
                            pendingOrderId
                        )
                    }
                    "FAILURE" -> {
                        StatusFx.show(
                            depositFragment.requireActivity(),
                            StatusFx.Kind.PAY_FAIL,
                            "Payment failed. Please try again."
                        )
                    }
                }
                // Runs for every status string, including unrecognised ones, after the pending id
                // has been settled.
                depositFragment.viewModel.resetDearPayCheckState()
            }

            is AddMoneyViewModel.DearPayCheckStates.Failure -> {
                depositFragment.hideLoading()
                depositFragment.viewModel.resetDearPayCheckState()
            }

            is AddMoneyViewModel.DearPayCheckStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.viewModel.resetDearPayCheckState()
            }
        }
    }
}
