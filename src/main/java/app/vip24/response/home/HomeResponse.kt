/*
 * Top-level home payload: status is text, and every section is nullable, so callers must check
 * each one.
 */
package app.vip24.response.home

data class HomeResponse(
    val data: Data?,
    val banners: List<Banner>?,
    val game_details: GameDetails?,
    val message: String?,
    val promotional: Promotional?,
    val status: String?,
    val today_count: TodayCount?
)
