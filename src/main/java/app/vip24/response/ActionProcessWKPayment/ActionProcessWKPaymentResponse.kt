/*
 * Holds the reply to a payment request, with every field a nullable String so absent values stay
 * null.
 */
package app.vip24.response.ActionProcessWKPayment

data class ActionProcessWKPaymentResponse(
    val mer_no: String?,
    val order_no: String?,
    val order_amount: String?,
    val status: String?,
    val status_mes: String?,
    val order_data: String?,
    val sys_no: String?
)
