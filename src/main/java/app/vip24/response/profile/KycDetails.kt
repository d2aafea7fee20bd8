/*
 * Holds bank account details, and can_edit_bank is null when the constructor is not given a value.
 */
package app.vip24.response.profile

data class KycDetails(
    val account_no: String?,
    val bank_name: String?,
    val ifsc_code: String?,
    val can_edit_bank: Int? = null
)
