package app.vip24.response.dearPay

/**
 * Reply of checkGatewayOrder; order_status is "SUCCESS", "PENDING" or "FAILURE".
 */
data class GatewayStatusResponse(
    val status: String?,
    val message: String?,
    val order_status: String?
)
