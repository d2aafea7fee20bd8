/*
 * Top-level UPI intent reply: status, message and an optional UpiIntentData payload, all nullable.
 */
package app.vip24.response

import com.google.gson.annotations.SerializedName

data class UpiIntentResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: UpiIntentData?
)
