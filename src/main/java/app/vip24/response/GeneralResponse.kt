/*
 * Gson model of a general server reply, mapping each JSON key to a mutable string property, with
 * msg read from the key "message".
 */
package app.vip24.response

import com.google.gson.annotations.SerializedName

/**
 * Types are non-null, yet Gson can leave a property null when its key is missing.
 */
data class GeneralResponse (

    @SerializedName("message"   ) var msg   : String,
    @SerializedName("purpose"   ) var purpose   : String,
    @SerializedName("status"    ) var status    : String,
    @SerializedName("current_wallet"    ) var currentWallet    : String,
    @SerializedName("pdf_link"    ) var pdfLink    : String,
    @SerializedName("invoice_no"    ) var invoice_no    : String

)
