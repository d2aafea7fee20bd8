/*
 * Pairs a nullable status and message with an optional DearTicketsData payload.
 */
package app.vip24.response.dear

data class DearTicketsResponse(
    val status: String?,
    val message: String?,
    val data: DearTicketsData?
)
