/*
 * Carries one bet's digit, game_Id and amount, all as nullable strings.
 */
package app.vip24.response.betListItem

data class BetListItemApiPayload(
    val digit: String?,
    val game_Id: String?,
    val amount: String?
)
