/*
 * Builds the navigation action from this play screen to the deposit money screen. The companion
 * factory wraps name, orderId and type, each defaulting to "", in a private NavDirections. That
 * NavDirections pairs the graph action id with a bundle of the three strings.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.os.Bundle

import androidx.navigation.NavDirections

import app.vip24.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class DigitDigitJodiPlayFragmentDirections private constructor() {
  private data class ActionDigitDigitJodiPlayToDepositMoneyFragment(
    val name: String = "",
    val orderId: String = "",
    val type: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_digit_digit_jodi_play_to_deposit_money_fragment

    /**
     * Each read of this getter builds a fresh Bundle from the current property values.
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

  companion object {
    fun actionDigitDigitJodiPlayToDepositMoneyFragment(
      name: String = "",
      orderId: String = "",
      type: String = ""
    ): NavDirections = ActionDigitDigitJodiPlayToDepositMoneyFragment(name, orderId, type)
  }
}
