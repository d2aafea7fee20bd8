/*
 * Holds one draw's result as immutable properties that can all be null. Callers must null-check
 * each value before using it.
 */
package app.vip24.response.dear

/**
 * Both winner lists use DearOurWinner; prize_amounts maps String keys to Long, slots_declared maps
 * them to Boolean.
 */
data class DearResultData(
    val no: String?,
    val date: String?,
    val time: String?,
    val prizes: DearPrizes?,
    val pdf_url: String?,
    val prize_amounts: Map<String, Long>?,
    val our_sold: Int?,
    val platform_prizes: Int?,
    val our_prizes: Int?,
    val unsold_prizes: Int?,
    val other_prizes: Int?,
    val our_winners: List<DearOurWinner>?,
    val platform_winners: List<DearOurWinner>?,
    val my_won_count: Int?,
    val total_prizes: Int?,
    val slots_declared: Map<String, Boolean>?
)
