/*
 * Immutable value pairing an mpin string with a user_id string.
 */
package app.vip24.response.mPin

data class Data(
    val mpin: String,
    val user_id: String
)
