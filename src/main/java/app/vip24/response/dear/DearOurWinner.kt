/*
 * Holds one winner row: ticket, prize, amount and mine, each a nullable string.
 */
package app.vip24.response.dear

data class DearOurWinner(
    val ticket: String?,
    val prize: String?,
    val amount: String?,
    val mine: String?
)
