package app.vip24.response.depositHistory

/**
 * Reply of depositHistoryList; data may be null alongside any status.
 */
data class DepositHistoryResponse(
    val status: String?,
    val message: String?,
    val data: List<Data>?
)
