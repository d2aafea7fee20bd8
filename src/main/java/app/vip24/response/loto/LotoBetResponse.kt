package app.vip24.response.loto

// Bet response
data class LotoBetResponse(
    val status: String?,
    val message: String?,
    val data: LotoBetData?
)
