/*
 * Wraps a list of transaction entries together with a message, status and total count.
 */
package app.vip24.response.transactionHistory

data class TransactionHistoryResponse(
    val data: List<Data>?,
    val message: String?,
    val status: String?,
    val total_count: Int?
)
