/*
 * Builds the navigation action from KYC details to withdraw, carrying the amount under "amount";
 * the private constructor and private data class leave the companion factory as the only entry
 * point.
 */
package app.vip24.ui.kycDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

class KycDetailsFragmentDirections private constructor() {
    private data class ActionKycToWithdraw(
        val amount: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_kyc_to_withdraw

        /**
         * A new Bundle is built on each read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("amount", this.amount)
                return result
            }
    }

    companion object {
        fun actionKycToWithdraw(amount: String = ""): NavDirections =
            ActionKycToWithdraw(amount)
    }
}
