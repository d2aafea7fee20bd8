/*
 * Wraps the games listing with a status and message; data may be null.
 */
package app.vip24.response.dear

data class DearGamesResponse(
    val status: String?,
    val message: String?,
    val data: DearGamesData?
)
