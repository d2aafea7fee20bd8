/*
 * Groups status, message, profile Data and KycDetails, and any of these parts may be null.
 */
package app.vip24.response.profile

data class ProfileDetailsResponse(
    val status: String?,
    val data: Data?,
    val kyc_details: KycDetails?,
    val message: String?
)
