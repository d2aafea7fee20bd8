/*
 * Pairs a status and message with a nullable list of DearMyTicket entries.
 */
package app.vip24.response.dear

data class DearMyTicketsResponse(
    val status: String?,
    val message: String?,
    val data: List<DearMyTicket>?
)
