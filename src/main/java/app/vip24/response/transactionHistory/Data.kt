/*
 * Holds one transaction history entry, with amounts, timestamp, player, game and bet details all
 * kept as strings.
 */
package app.vip24.response.transactionHistory

/**
 * Every field is nullable, so callers must handle any value being null.
 */
data class Data(
    val current_amount: String?,
    val date_time: String?,
    val digit: String?,
    val game_name: String?,
    val name: String?,
    val game_type_name: String?,
    val player_mobile: String?,
    val player_name: String?,
    val transaction_amount: String?,
    val transaction_id: String?,
    val type: String?,
    val bet_type_name: String?,
    val transaction_charges: String?,
    val remarks: String?
)
