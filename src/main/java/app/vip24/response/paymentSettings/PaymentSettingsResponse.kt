/*
 * Wraps one required Data settings object with non-null message and status strings.
 */
package app.vip24.response.paymentSettings

data class PaymentSettingsResponse(
    val data: Data,
    val message: String,
    val status: String
)
