/*
 * Builds the navigation action to the deposit screen, carrying name, orderId and type as strings.
 * Callers can only get it through the companion factory, typed as NavDirections, because both
 * classes hide their constructors.
 */
package app.vip24.ui.paymentQRWebView

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

class PaymentORWebViewFragmentDirections private constructor() {
    private data class ActionPaymentQRWebViewToDepositMoney(
        val name : String = "",
        val orderId: String = "",
        val type:String = ""
    ) : NavDirections {
        override val actionId = R.id.action_paymentQRWebView_to_deposit_money

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("name",this@ActionPaymentQRWebViewToDepositMoney.name)
                putString("orderId",this@ActionPaymentQRWebViewToDepositMoney.orderId)
                putString("type",this@ActionPaymentQRWebViewToDepositMoney.type)
            }
    }

    companion object {
        fun actionPaymentQRWebViewToDepositMoney(
            name : String = "",
            orderId: String = "",
            type:String = ""
        ): NavDirections = ActionPaymentQRWebViewToDepositMoney(name,orderId,type)
    }
}
