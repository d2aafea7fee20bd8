/*
 * Holds a nested Data value alongside plain message and status strings.
 */
package app.vip24.response.mPin

data class MPinCreateResponse(
    val data: Data,
    val message: String,
    val status: String
)
