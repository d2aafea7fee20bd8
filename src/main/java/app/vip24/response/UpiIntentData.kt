/*
 * Nested payload of UpiIntentResponse; with no annotations, Gson matches JSON keys to these
 * snake_case names.
 */
package app.vip24.response

data class UpiIntentData(
    val ref: String?,
    val note: String?,
    val amount: String?,
    val window_sec: Int?,
    val intent_status: String?,
    val wallet_id: String?,
    val wallet_balance: String?
)
