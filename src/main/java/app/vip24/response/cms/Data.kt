package app.vip24.response.cms

/**
 * content is HTML, shown in a WebView.
 */
data class Data(
    val content: String?
)
