/*
 * Groups six markets from the home response, each parsed into the same FFMumbai shape.
 */
package app.vip24.response.home

import com.google.gson.annotations.SerializedName

/**
 * FF_Mumbai has no annotation, so Gson matches its JSON key by the property name.
 */
data class GameDetails(
	val FF_Mumbai: FFMumbai?,
	@SerializedName("Kalyan") val kalyan: FFMumbai?,
	@SerializedName("Kolkata_Fatafat") val kolkata_Fatafat: FFMumbai?,
	@SerializedName("Main_Bazar") val main_Bazar: FFMumbai?,
	@SerializedName("Star_Win") val star_Win: FFMumbai?,
	@SerializedName("Star_Fatafat") val star_Fatafat: FFMumbai?
)
