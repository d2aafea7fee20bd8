/*
 * Holds referral code, link, reward amounts and commission percent, all as nullable strings rather
 * than numbers.
 */
package app.vip24.response.referEarn

data class Data(
    val friends_get_amount: String?,
    val referal_code: String?,
    val user_id: String?,
    val your_get_amount: String?,
    val referal_link: String?,
    val referral_commission_percent: String?
)
