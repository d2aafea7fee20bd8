/*
 * Builds the navigation action from the multi-play screen to the deposit-money screen, packing
 * name, orderId and type into its argument Bundle. The private constructor and private action type
 * leave the companion factory as the only way to create one.
 */
package app.vip24.ui.multiPlay

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

class MultiPlayFragmentDirections private constructor() {
    private data class ActionMultiPlayToDepositMoneyFragment(
        val name: String = "",
        val orderId: String = "",
        val type: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_multi_play_to_deposit_money_fragment

        /**
         * A new Bundle is built on each read, and all three keys are written even when their
         * values are empty.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                result.putString("name", this.name)
                result.putString("orderId", this.orderId)
                result.putString("type", this.type)
                return result
            }
    }

    companion object {
        fun actionMultiPlayToDepositMoneyFragment(
            name: String = "",
            orderId: String = "",
            type: String = ""
        ): NavDirections = ActionMultiPlayToDepositMoneyFragment(name = name, orderId = orderId,
	type = type)
    }
}
