package app.vip24.response.singlePlay

/**
 * Reply of getGameList; data may be null alongside any status.
 */
data class SinglePlayResponse(
    val status: String?,
    val message: String?,
    val data: List<Data>?
)
