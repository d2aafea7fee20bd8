/*
 * Holds the same nullable fields as Kalyan: status flags, winner bid number, GameInfo list and
 * digit, jodi and panna min and max bids.
 */
package app.vip24.response.home

data class KolkataFatafat(
    val bid_status: String?,
    val digit_max_bid: String?,
    val digit_min_bid: String?,
    val game_enable_disable: String?,
    val game_info: List<GameInfo?>?,
    val game_status: String?,
    val jodi_max_bid: String?,
    val jodi_min_bid: String?,
    val panna_max_bid: String?,
    val panna_min_bid: String?,
    val winner_bid_number: String?
)
