/*
 * Wraps a payment Result with a message and a Boolean status flag.
 */
package app.vip24.response.paymentGateway

data class OrderCreateResponse(
    val message: String,
    val result: Result,
    val status: Boolean
)
