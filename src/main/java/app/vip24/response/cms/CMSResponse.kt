package app.vip24.response.cms

/**
 * Reply of getCMSData; data may be null alongside any status.
 */
data class CMSResponse(
    val status: String?,
    val message: String?,
    val data: Data?
)
