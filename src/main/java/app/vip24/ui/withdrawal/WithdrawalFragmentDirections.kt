/*
 * Builds the navigation action from the withdrawal screen to the history screen, which carries no
 * arguments.
 */
package app.vip24.ui.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class WithdrawalFragmentDirections private constructor() {
    companion object {
        fun actionWithdrawToHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_withdraw_to_history)
    }
}
