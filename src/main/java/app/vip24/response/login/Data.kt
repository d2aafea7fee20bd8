/*
 * Holds the user record nested in a login reply; Gson fills each property from the JSON key given
 * in its SerializedName annotation, all as strings.
 */
package app.vip24.response.login

import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys: user_id is read into id, mobile into phoneNo, token
 * into accessToken, and profile_picture into profileImage.
 */
data class Data(
    @SerializedName("otp") val otp: String,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String,
    @SerializedName("user_id") val id: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("password") val password: String,
    @SerializedName("mobile") val phoneNo: String,
    @SerializedName("user_type") val userType: String,
    @SerializedName("mpin_status") val mPinStatus: String,
    @SerializedName("user_registration") val userRegistration: String,
    @SerializedName("username") val userName: String,
    @SerializedName("token") val accessToken: String,
    @SerializedName("profile_picture") val profileImage: String,
    @SerializedName("refferal_code") val refferalCode: String,
)
