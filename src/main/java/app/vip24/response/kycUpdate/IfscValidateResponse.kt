/*
 * Holds bank and branch details for one IFSC code, with Boolean flags for IMPS, NEFT, RTGS and
 * UPI.
 */
package app.vip24.response.kycUpdate

/**
 * Every property is nullable, so callers must null-check each one before use.
 */
data class IfscValidateResponse(
    val ADDRESS: String?,
    val BANK: String?,
    val BANKCODE: String?,
    val BRANCH: String?,
    val CENTRE: String?,
    val CITY: String?,
    val CONTACT: String?,
    val DISTRICT: String?,
    val IFSC: String?,
    val IMPS: Boolean?,
    val ISO3166: String?,
    val MICR: String?,
    val NEFT: Boolean?,
    val RTGS: Boolean?,
    val STATE: String?,
    val SWIFT: String?,
    val UPI: Boolean?
)
