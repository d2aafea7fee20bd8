package app.vip24.response.loto

// ── LotoRecentResult ──────────────────────────────────────────────────────────
data class LotoRecentResult(
    val round_code : String?,
    val digit      : String?,
    val time       : String?
)
