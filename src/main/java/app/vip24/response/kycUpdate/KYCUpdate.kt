/*
 * Pairs a status and message with the account details held in Data.
 */
package app.vip24.response.kycUpdate

data class KYCUpdate(
    val data: Data,
    val message: String,
    val status: String
)
