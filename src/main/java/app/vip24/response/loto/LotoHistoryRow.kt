package app.vip24.response.loto

// History item
data class LotoHistoryRow(
    val id: String?,
    val round_code: String?,
    val digit: String?,
    val amount: String?,
    val result: String?,
    val state: String?,
    val win_amount: String?,
    val date: String?,
    val time: String?
)
