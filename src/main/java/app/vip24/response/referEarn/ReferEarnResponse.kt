/*
 * Wraps referral Data together with status and message text, and each of the three may be null.
 */
package app.vip24.response.referEarn

data class ReferEarnResponse(
    val data: Data?,
    val message: String?,
    val status: String?
)
