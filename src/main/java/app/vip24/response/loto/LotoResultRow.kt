/*
 * Holds one past draw result with round codes, drawn digit, date and time, all as nullable
 * strings.
 */
package app.vip24.response.loto

data class LotoResultRow(
    val round_code  : String?,
    val round_short : String?,
    val digit       : String?,
    val date        : String?,
    val time        : String?
)
