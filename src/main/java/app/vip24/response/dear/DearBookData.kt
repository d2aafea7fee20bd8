/*
 * Holds a booking result; every field, including wallet_balance, is a nullable string.
 */
package app.vip24.response.dear

data class DearBookData(
    val booked: String?,
    val charged: String?,
    val game: String?,
    val draw_date: String?,
    val wallet_balance: String?
)
