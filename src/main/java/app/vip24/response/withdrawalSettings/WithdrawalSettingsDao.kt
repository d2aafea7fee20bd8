/*
 * Wraps a server reply listing withdrawal amounts with its message and status.
 */
package app.vip24.response.withdrawalSettings

data class WithdrawalSettingsDao(val `data`: ArrayList<WithdrawalAmountData>, val message: String, val status: String)
