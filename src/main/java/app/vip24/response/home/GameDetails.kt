package app.vip24.response.home

/**
 * Every market reuses the FFMumbai shape, and any market may be null.
 */
data class GameDetails(
	val FF_Mumbai: FFMumbai?,
	val Kalyan: FFMumbai?,
	val Kolkata_Fatafat: FFMumbai?,
	val Main_Bazar: FFMumbai?,
	val Star_Win: FFMumbai?,
	val Star_Fatafat: FFMumbai?
)
