/*
 * Applies the server's payment settings to the deposit screen. On success it copies the UPI id,
 * deposit limits, YouTube link, active payment method and UPI type into fragment fields, and
 * formats the limits into the amount-limit label. It also shows or hides the auto-UPI icons and
 * the gateway option, then sets the QR bonus fields before refreshing the badge. Failure and
 * NoInternet hide the loader and show alerts.
 */
package app.vip24.ui.addMoney

import android.view.View
import app.vip24.utils.AppUtil
import java.text.DecimalFormat
import kotlinx.coroutines.flow.FlowCollector

class PaymentSettingsCollector(private val depositFragment: DepositMoneyFragment) :
    FlowCollector<AddMoneyViewModel.PaymentSettingsStates> {
    override suspend fun emit(value: AddMoneyViewModel.PaymentSettingsStates) {
        when (value) {
            is AddMoneyViewModel.PaymentSettingsStates.Loading -> {
                if (value.isLoading) {
                    depositFragment.showLoading()
                } else {
                    depositFragment.hideLoading()
                }
            }

            is AddMoneyViewModel.PaymentSettingsStates.Success -> {
                depositFragment.hideLoading()
                // Success must carry data; a null payload throws here before any field is set.
                val paymentSettings = value.data!!.data

                depositFragment.upiId = paymentSettings.upi_payment
                depositFragment.minAmount = paymentSettings.minimum_deposite_money.toDouble()
                // The limits are stored before the label reads them. DecimalFormat uses the last
                // group size, so "#,##,###" groups by threes and rounds away fractions: 100.0 and
                // 50000.0 show as "Min ₹100  •  Max ₹50,000".
                depositFragment.maxAmount = paymentSettings.maximum_deposite_money.toDouble()

                // show the deposit limits
                depositFragment.binding.tvAmountLimit.text =
                    "Min ₹${DecimalFormat("#,##,###").format(depositFragment.minAmount)}  •  Max ₹${
                        DecimalFormat("#,##,###").format(depositFragment.maxAmount)
                    }"

                depositFragment.youtubeLink = paymentSettings.youtube_link
                depositFragment.paymentMethod = paymentSettings.active_payment_method
                depositFragment.upiMethod = paymentSettings.upi_payment_type

                // auto-upi visibility
                val ifAutoUpiOn = paymentSettings.auto_upi_status == 1
                // Only a status of exactly 1 shows the three app icons; any other value hides all
                // three together.
                depositFragment.binding.ivPaytm.visibility = if (ifAutoUpiOn) View.VISIBLE else View.GONE
                depositFragment.binding.ivPhonePe.visibility = if (ifAutoUpiOn) View.VISIBLE else View.GONE
                depositFragment.binding.ivGpay.visibility = if (ifAutoUpiOn) View.VISIBLE else View.GONE

                // online gateway (dearpay) option
                depositFragment.binding.ivQR.visibility =
                    if (paymentSettings.online_gateway_status == 1) View.VISIBLE else View.GONE

                // dearpay bonus promo — only meaningful when user can actually deposit via dearpay
                depositFragment.qrBonusOn =
                    paymentSettings.qr_bonus_status == 1 && paymentSettings.online_gateway_status == 1
                // qrBonusOn needs both flags equal to 1, so the bonus stays off whenever the
                // gateway option is hidden. Bonus strings that are not numeric fall back to 0.0.
                depositFragment.qrBonusMin = paymentSettings.qr_bonus_min.toDoubleOrNull() ?: 0.0
                depositFragment.qrBonusMax = paymentSettings.qr_bonus_max.toDoubleOrNull() ?: 0.0
                depositFragment.qrBonusPercent = paymentSettings.qr_bonus_percent.toDoubleOrNull() ?: 0.0
                // Called last, once all four bonus fields hold the new values.
                depositFragment.updateQrBonusBadge()
            }

            is AddMoneyViewModel.PaymentSettingsStates.Failure -> {
                depositFragment.hideLoading()
                AppUtil.showAlertDialog(depositFragment.requireContext(), value.message, "Error")

                // Both branches do the same thing: only these two exact messages force logout, and
                // only after the alert.
                if (value.message == "Authentication failed") {
                    depositFragment.forceLogout(depositFragment.sharedPref)
                } else if (value.message == "Authentication required") {
                    depositFragment.forceLogout(depositFragment.sharedPref)
                }
            }

            is AddMoneyViewModel.PaymentSettingsStates.NoInternet -> {
                depositFragment.hideLoading()
                depositFragment.showNoInternetAlert()
            }
        }
    }
}
