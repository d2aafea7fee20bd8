/*
 * Builds the NavDirections for the four actions that leave the deposit screen. The add-money and
 * web-view actions each carry two string arguments, packed into a fresh Bundle whenever arguments
 * is read. The home and history actions carry no arguments and use ActionOnlyNavDirections. Only
 * the companion factories are public, so callers receive plain NavDirections.
 */
package app.vip24.ui.addMoney

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class DepositMoneyFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions with the same amount and upiId compare equal.
     */
    private data class ActionDepositToAddMoney(
            val amount: String = "",
            val upiId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_deposit_to_add_money

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putString("upiId", this.upiId)
            return result
        }
    }

    private data class ActionDepositToWebView(
            val url: String = "",
            val orderId: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_deposit_to_web_view

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("url", this.url)
            result.putString("orderId", this.orderId)
            return result
        }
    }

    companion object {
        /**
         * Omitted arguments become empty strings, which are still written into the Bundle.
         */
        fun actionDepositToAddMoney(amount: String = "", upiId: String = ""): NavDirections = ActionDepositToAddMoney(amount, upiId)

        fun actionDepositToWebView(url: String = "", orderId: String = ""): NavDirections = ActionDepositToWebView(url, orderId)

        /**
         * This carries only the action id, with an empty argument Bundle.
         */
        fun actionDepositToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_deposit_to_home)

        fun actionDepositToHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_deposit_to_history)
    }
}
