/*
 * Describes one bid entry as nullable strings: amount, balance_after_bid, bid_date, bid_type,
 * digit, game_name, player fields and wining_status.
 */
package app.vip24.response.bidHistory

data class Data(
    val amount: String?,
    val balance_after_bid: String?,
    val bid_date: String?,
    val bid_type: String?,
    val digit: String?,
    val game_name: String?,
    val player_mobile: String?,
    val player_name: String?,
    val wining_status: String?
)
