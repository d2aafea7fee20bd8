/*
 * Holds a user's profile fields, all as nullable strings, including the wallet balance kept as
 * text.
 */
package app.vip24.response.profile

data class Data(
    val user_id: String?,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val mobile: String?,
    val profile_picture: String?,
    val refferal_code: String?,
    val wallet_balance: String?
)
