package app.vip24.response.loto

// ── LotoHomeResponse ──────────────────────────────────────────────────────────
data class LotoHomeResponse(
    val status  : String?,
    val message : String?,
    val data    : LotoHomeData?
)
