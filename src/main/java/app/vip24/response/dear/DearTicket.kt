/*
 * Describes one ticket; every value, even price and counts, is a nullable String.
 */
package app.vip24.response.dear

data class DearTicket(
    val ticket_id: String?,
    val number: String?,
    val middle: String?,
    val same_count: String?,
    val price: String?,
    val book_open: String?,
    val book_ticket_ids: List<String>?
)
