/*
 * Wraps a nullable list of Data entries with status, message and two nullable integer counts.
 */
package app.vip24.response.notification

data class NotificationResponse(
    val data: List<Data>?,
    val message: String?,
    val status: String?,
    val total_count: Int?,
    val after_read_total: Int?
)
