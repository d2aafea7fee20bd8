/*
 * Holds one customer record, with a mutable name and mobile number.
 */
package app.vip24.response.penseller

data class Customer(
    val agent: String,
    val created_on: String,
    val id: String,
    var mobile: String,
    var name: String,
    val status: String,
    val updated_on: String
)
