/*
 * Holds payment settings: nine required non-null string fields, then two status integers and four
 * QR bonus fields that take defaults when omitted.
 */
package app.vip24.response.paymentSettings

data class Data(

    val deposite_status: String,
    val minimum_deposite_money: String,
    val maximum_deposite_money: String,
    val scan_payment: String,
    val upi_payment: String,
    val upi_payment_type: String,
    val whatsapp: String,
    val youtube_link: String,
    val active_payment_method: String,

    val auto_upi_status: Int = 1,
    val online_gateway_status: Int = 1,

    /* ===== QR BONUS FIELDS ===== */
    val qr_bonus_status: Int = 0,
    val qr_bonus_min: String = "0",
    val qr_bonus_max: String = "0",
    val qr_bonus_percent: String = "0"

)
