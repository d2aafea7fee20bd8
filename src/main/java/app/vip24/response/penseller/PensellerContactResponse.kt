/*
 * Response carrying a list of customers plus a status and message.
 */
package app.vip24.response.penseller

data class PensellerContactResponse(
    val customers: ArrayList<Customer>,
    val message: String,
    val status: String
)
