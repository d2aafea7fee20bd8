/*
 * Lists strings for each prize tier, each tier a nullable list.
 */
package app.vip24.response.dear

import com.google.gson.annotations.SerializedName

/**
 * Gson's SerializedName binds keys such as 1st, which cannot be Kotlin names, to these properties.
 */
data class DearPrizes(
    @SerializedName("1st") val first: List<String>?,
    @SerializedName("cons") val cons: List<String>?,
    @SerializedName("2nd") val second: List<String>?,
    @SerializedName("3rd") val third: List<String>?,
    @SerializedName("4th") val fourth: List<String>?,
    @SerializedName("5th") val fifth: List<String>?
)
