/*
 * Holds three nullable integer totals, each of which may be null, so null must be told apart from
 * zero.
 */
package app.vip24.response.home

data class TodayCount(
    val bid_amount: Int?,
    val today_player: Int?,
    val total_win: Int?
)
