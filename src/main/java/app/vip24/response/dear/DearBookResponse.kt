/*
 * Wraps booking data with a status and message; data itself may be null.
 */
package app.vip24.response.dear

data class DearBookResponse(
    val status: String?,
    val message: String?,
    val data: DearBookData?
)
