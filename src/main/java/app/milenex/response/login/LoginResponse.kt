/*
 * Holds a login reply, filled by Gson from the JSON keys data, message, purpose and status.
 */
package app.milenex.response.login

import app.vip24.response.login.Data

import com.google.gson.annotations.SerializedName

data class LoginResponse (

    @SerializedName("data")
    val data: Data,

    @SerializedName("message")
    val msg: String,

    @SerializedName("purpose")
    val purpose: String,

    @SerializedName("status")
    val status: String
)
