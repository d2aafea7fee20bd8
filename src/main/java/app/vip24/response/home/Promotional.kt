/*
 * Holds one promotion entry, in which every field, id included, is a nullable string.
 */
package app.vip24.response.home

data class Promotional(
    val id: String?,
    val promotional_content: String?,
    val promotional_image: String?,
    val promotional_link: String?,
    val promotional_button: String?,
    val promotional_action: String?
)
