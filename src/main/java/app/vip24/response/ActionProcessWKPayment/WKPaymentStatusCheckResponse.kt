/*
 * Holds a payment status-check reply as nullable strings, carrying order_amount and
 * order_realityamount side by side.
 */
package app.vip24.response.ActionProcessWKPayment

data class WKPaymentStatusCheckResponse (
  val mer_no: String?,
  val order_no: String?,
  val sys_no: String?,
  val checkstatus: String?,
  val resultstatus: String?,
  val order_amount: String?,
  val order_realityamount: String?,
)
