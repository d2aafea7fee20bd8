/*
 * Pairs a nullable status and message with an optional DearResultData payload.
 */
package app.vip24.response.dear

data class DearResultResponse(
    val status: String?,
    val message: String?,
    val data: DearResultData?
)
