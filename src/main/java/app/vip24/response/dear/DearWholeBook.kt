/*
 * Holds active and book_size as nullable Strings, not as Boolean or numeric types.
 */
package app.vip24.response.dear

data class DearWholeBook(
    val active: String?,
    val book_size: String?
)
