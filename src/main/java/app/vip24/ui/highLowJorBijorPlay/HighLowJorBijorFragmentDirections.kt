/*
 * Offers a single way to navigate from this screen: the companion factory wraps name, orderId and
 * type in a private NavDirections whose action id is fixed and whose arguments Bundle is rebuilt
 * from those three strings on each read.
 */
package app.vip24.ui.highLowJorBijorPlay

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class HighLowJorBijorFragmentDirections private constructor() {
	private data class ActionHighLowJorBijorPlayToDepositMoneyFragment(
		val name: String = "",
		val orderId: String = "",
		val type: String = ""
	) : NavDirections {
		override val actionId: Int =
				R.id.action_high_low_jor_bijor_play_to_deposit_money_fragment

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
		fun actionHighLowJorBijorPlayToDepositMoneyFragment(
			name: String = "",
			orderId: String = "",
			type: String = ""
		): NavDirections = ActionHighLowJorBijorPlayToDepositMoneyFragment(name,
				orderId, type)
	}
}
