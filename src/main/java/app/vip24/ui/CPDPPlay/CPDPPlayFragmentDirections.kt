/*
 * Builds the navigation action from the CPDPPlay screen to the deposit money screen, passing name,
 * orderId and type as strings.
 */
package app.vip24.ui.CPDPPlay

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import app.vip24.R

class CPDPPlayFragmentDirections private constructor() {
  companion object {
    /**
     * The returned NavDirections only describes the move; nothing happens until it is passed to a
     * navigate call.
     */
    @CheckResult
    fun actionCpDpPlayToDepositMoneyFragment(
      name: String = "",
      orderId: String = "",
      type: String = ""
    ): NavDirections = ActionCpDpPlayToDepositMoneyFragment(name, orderId, type)
  }

  private data class ActionCpDpPlayToDepositMoneyFragment(
    val name: String = "",
    val orderId: String = "",
    val type: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_cp_dp_play_to_deposit_money_fragment

    /**
     * Builds a fresh Bundle on each access with all three keys present, including empty strings.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("orderId", this.orderId)
        result.putString("type", this.type)
        return result
      }
  }
}
