/*
 * Gson model of app version and availability settings; @Expose marks each field for Gson instances
 * that exclude unannotated fields.
 */
package app.vip24.response.appSettings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeliveryAvailableModeDao {
    @SerializedName("versionCode")
    @Expose
    var versionCode: Int? = null

    @SerializedName("versionName")
    @Expose
    var versionName: String? = null

    /**
     * Nullable flags stay null when their keys are absent, so read them with a default.
     */
    @SerializedName("isMandatory")
    @Expose
    var isMandatory: Boolean? = null

    @SerializedName("isAvailable")
    @Expose
    var isAvailable: Boolean? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Starts at 1 and keeps it when the key is absent, because Gson builds this class through its
     * no-arg constructor.
     */
    @SerializedName("number")
    @Expose
    var number = 1

    /**
     * Also defaults to 1 when the key is missing.
     */
    @SerializedName("dividedBy")
    @Expose
    var dividedBy = 1
}
