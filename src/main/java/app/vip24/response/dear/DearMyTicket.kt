/*
 * Holds one ticket entry of DearMyTicketsResponse as plain nullable fields, with no logic of its
 * own.
 */
package app.vip24.response.dear

/**
 * Amounts, counts, dates and times stay strings, so callers must parse them.
 */
data class DearMyTicket(
    val booking_id: String?,
    val game_name: String?,
    val draw_date: String?,
    val ticket: String?,
    val series: String?,
    val number: String?,
    val same_count: String?,
    val amount: String?,
    val status: String?,
    val prize_type: String?,
    val prize_amount: String?,
    val prize_status: String?,
    val credited: String?,
    val date: String?,
    val time: String?,
    val series_numbers: List<String>?
)
