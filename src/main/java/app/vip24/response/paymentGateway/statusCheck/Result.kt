/*
 * Seven non-null string fields describing one order's amount, date and statuses.
 */
package app.vip24.response.paymentGateway.statusCheck

data class Result(
    val amount: String,
    val date: String,
    val orderId: String,
    val resultInfo: String,
    val status: String,
    val txnStatus: String,
    val utr: String
)
