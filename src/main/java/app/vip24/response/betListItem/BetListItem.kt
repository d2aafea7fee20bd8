/*
 * Holds one bet as three nullable strings: digit, amount and game type.
 */
package app.vip24.response.betListItem

data class BetListItem(
    val digit: String?,
    val amount: String?,
    val gameType: String?
)
