/*
 * Response carrying a status, a message and a created transaction ID.
 */
package app.vip24.response.transactionIDCreate

data class TransactionIDCreateResponse(
    val message: String,
    val status: String,
    val transaction_id: String
)
