/*
 * Holds the account number, IFSC code and user id within a KYC update.
 */
package app.vip24.response.kycUpdate

data class Data(
    val account_no: String,
    val ifsc_code: String,
    val user_id: String
)
