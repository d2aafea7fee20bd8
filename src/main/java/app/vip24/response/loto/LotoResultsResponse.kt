/*
 * Holds a response with nullable status, message, date string and LotoResultRow list.
 */
package app.vip24.response.loto

data class LotoResultsResponse(
    val status: String?,
    val message: String?,
    val date: String?,
    val data: List<LotoResultRow>?
)
