/*
 * Wraps a bid-history reply: a nullable list of Data entries, message, status, Counters and
 * total_count.
 */
package app.vip24.response.bidHistory

data class BidHistoryResponse(
    val data: List<Data?>?,
    val message: String?,
    val status: String?,
    val counters: Counters?,
    val total_count: Int?
)
