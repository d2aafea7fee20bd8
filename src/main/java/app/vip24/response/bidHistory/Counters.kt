/*
 * Holds three nullable strings: amount, commission_count and player_count.
 */
package app.vip24.response.bidHistory

data class Counters(
    val amount: String?,
    val commission_count: String?,
    val player_count: String?
)
