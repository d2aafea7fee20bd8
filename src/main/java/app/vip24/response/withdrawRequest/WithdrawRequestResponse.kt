/*
 * Wraps one withdrawal settings object together with message and status strings.
 */
package app.vip24.response.withdrawRequest

data class WithdrawRequestResponse(
    val `data`: Data,
    val message: String,
    val status: String
)
