/*
 * Immutable pair of an order identifier and a payment_url string.
 */
package app.vip24.response.paymentGateway

data class Result(
    val orderId: String,
    val payment_url: String
)
