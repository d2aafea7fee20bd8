package app.vip24.response.loto

// ── LotoMyBet ─────────────────────────────────────────────────────────────────
data class LotoMyBet(
    val digit  : String?,
    val amount : String?
)
