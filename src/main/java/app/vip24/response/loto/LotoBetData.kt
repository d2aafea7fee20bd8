package app.vip24.response.loto

// Bet response data class
data class LotoBetData(
    val round_code: String?,
    val total_amount: String?,
    val wallet_balance: String?
)
