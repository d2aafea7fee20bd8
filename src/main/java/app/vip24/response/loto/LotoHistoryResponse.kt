package app.vip24.response.loto

// History response
data class LotoHistoryResponse(
    val status: String?,
    val message: String?,
    val data: List<LotoHistoryRow>?
)
