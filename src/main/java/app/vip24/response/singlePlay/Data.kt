package app.vip24.response.singlePlay

/**
 * One market ("baji") of a game type; last_play_time is the server's time text.
 */
data class Data(
    val game_id: String?,
    val game_name: String?,
    val last_play_time: String?
)
