/*
 * Holds one market's settings from the home response: bid limits, status flags, result links and a
 * list of GameInfo schedule entries.
 */
package app.vip24.response.home

/**
 * Bid limits stay strings, so callers must parse them and handle null.
 */
data class FFMumbai(
	val bid_status: String?,
	val digit_max_bid: String?,
	val digit_min_bid: String?,
	val game_enable_disable: String?,
	val game_info: List<GameInfo>?,
	val game_status: String?,
	val result_link: String?,
	val j_result_link: String?,
	val m_result_link: String?,
	val jodi_max_bid: String?,
	val jodi_min_bid: String?,
	val panna_max_bid: String?,
	val panna_min_bid: String?,
	val winner_bid_number: String?,
	val admin_off: String?
)
