/*
 * Holds one selectable withdrawal amount option with its id.
 */
package app.vip24.response.withdrawalSettings

data class WithdrawalAmountData(val amount: String, val id: String, var selected: Boolean= false)
