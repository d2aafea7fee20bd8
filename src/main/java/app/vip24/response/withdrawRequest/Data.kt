/*
 * Holds withdrawal settings and balances: wallet, earnings, commission, withdrawal limits, charge
 * and its type, request time window and status.
 */
package app.vip24.response.withdrawRequest

/**
 * Unlike the transaction entry, every field is declared non-null, and amounts and times stay
 * strings.
 */
data class Data(
    val comission: String,
    val earn: String,
    val minimum_withdraw_money: String,
    val maximum_withdraw_money: String,
    val request_end_time: String,
    val request_start_time: String,
    val wallet: String,
    val withdraw_charge: String,
    val withdraw_charge_type: String,
    val withdraw_status: String
)
