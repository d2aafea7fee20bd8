/*
 * Models the top-level login reply: status, message (read into msg) and purpose, wrapping the Data
 * user record.
 */
package app.vip24.response.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("data") val data: Data,
    @SerializedName("message") val msg: String,
    @SerializedName("purpose") val purpose: String,
    @SerializedName("status") val status: String,
)
