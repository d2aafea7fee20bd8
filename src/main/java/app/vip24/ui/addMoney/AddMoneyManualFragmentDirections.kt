/*
 * Supplies the argument-less action from the manual add-money screen to home, identified only by
 * its resource id.
 */
package app.vip24.ui.addMoney

import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class AddMoneyManualFragmentDirections private constructor() {
  companion object {
    @CheckResult
    fun actionAddMoneyToHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_add_money_to_home)
  }
}
