/*
 * One scheduled game, with its play and result times kept as text.
 */
package app.vip24.response.home

data class GameInfo(
	val game_name: String?,
	val play_time: String?,
	val result_time: String?
)
