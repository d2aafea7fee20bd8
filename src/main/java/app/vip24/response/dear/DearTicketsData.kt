/*
 * Groups an available string, middles, a DearTicket list and a DearWholeBook, each nullable.
 */
package app.vip24.response.dear

data class DearTicketsData(
    val available: String?,
    val middles: List<String>?,
    val tickets: List<DearTicket>?,
    val whole_book: DearWholeBook?
)
