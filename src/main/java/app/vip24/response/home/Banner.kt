/*
 * Holds a banner's id, image and link, each one nullable.
 */
package app.vip24.response.home

data class Banner(
        val id: String?,
        val image: String?,
        val link: String?
)
