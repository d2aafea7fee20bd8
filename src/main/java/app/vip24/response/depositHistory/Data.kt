package app.vip24.response.depositHistory

/**
 * One deposit or withdraw row; amounts and charges are Strings, so parse them before arithmetic.
 */
data class Data(
    val date_time: String?,
    val name: String?,
    val status: String?,
    val transaction_amount: String?,
    val transaction_charges: String?,
    val transaction_id: String?
)
