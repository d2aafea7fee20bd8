/*
 * Holds one notification entry; every field, including is_read, is a nullable string.
 */
package app.vip24.response.notification

data class Data(
    val date: String?,
    val id: String?,
    val message: String?,
    val user_id: String?,
    val is_read: String?
)
