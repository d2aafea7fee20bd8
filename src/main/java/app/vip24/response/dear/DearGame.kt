/*
 * Describes one game entry; even values that read as times, counts or flags are nullable strings,
 * so callers parse and null-check each.
 */
package app.vip24.response.dear

data class DearGame(
    val game_id: String?,
    val name: String?,
    val draw_time: String?,
    val slot: String?,
    val closes_at: String?,
    val seconds_left: String?,
    val open_today: String?,
    val state: String?,
    val book_date: String?,
    val book_date_label: String?,
    val is_tomorrow: String?
)
