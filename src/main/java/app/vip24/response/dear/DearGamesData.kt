/*
 * Groups the game list with shared settings such as ticket_price and max_tickets.
 */
package app.vip24.response.dear

data class DearGamesData(
    val ticket_price: String?,
    val same_options: List<String>?,
    val date: String?,
    val booking_open: String?,
    val max_tickets: String?,
    val wallet_balance: String?,
    val games: List<DearGame>?
)
