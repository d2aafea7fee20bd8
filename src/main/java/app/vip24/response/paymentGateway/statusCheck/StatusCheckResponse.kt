/*
 * Like OrderCreateResponse, but its status is a String, not a Boolean.
 */
package app.vip24.response.paymentGateway.statusCheck

data class StatusCheckResponse(
    val message: String,
    val result: Result,
    val status: String
)
