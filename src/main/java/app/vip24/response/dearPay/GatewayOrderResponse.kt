package app.vip24.response.dearPay

/**
 * Reply of createGatewayOrder; payment_url is the page the user pays on.
 */
data class GatewayOrderResponse(
    val status: String?,
    val message: String?,
    val order_id: String?,
    val payment_url: String?
)
