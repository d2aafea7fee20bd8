/*
 * Builds the navigation action from the single-play screen to the deposit-money screen, carrying
 * name, orderId and type strings. The constructor and the action class are private, so callers get
 * the action only through the companion factory, typed as NavDirections.
 */
package app.vip24.ui.singlePlay

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

class SinglePlayFragmentDirections private constructor() {
  private data class ActionSinglePlayToDepositMoneyFragment(
    public val name: String = "",
    public val orderId: String = "",
    public val type: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_single_play_to_deposit_money_fragment

    /**
     * A new Bundle is built on each read, so changing a returned Bundle never alters the action's
     * fields.
     */
    public override val arguments: Bundle
      get() {
        val __result = Bundle()
        __result.putString("name", this.name)
        __result.putString("orderId", this.orderId)
        __result.putString("type", this.type)
        return __result
      }
  }

  public companion object {
    public fun actionSinglePlayToDepositMoneyFragment(
      name: String = "",
      orderId: String = "",
      type: String = ""
    ): NavDirections = ActionSinglePlayToDepositMoneyFragment(name, orderId, type)
  }
}
