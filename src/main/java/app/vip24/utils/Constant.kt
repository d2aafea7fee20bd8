/*
 * Shared constants for the server address, auth header prefix, screen titles, date patterns and
 * bet and game identifiers, plus one mutable flag.
 */
package app.vip24.utils

object Constant {
    const val BASE_URL = "http://localhost:8024/"
    /**
     * Ends in a space so that a token appended directly forms an HTTP Bearer value.
     */
    const val BEARER_ACCESS_TOKEN = "Bearer "
    const val OTP = "OTP"
    const val LOGIN_TYPE_FACEBOOK = "fb"
    const val LOGIN_TYPE_GOOGLE = "google"
    const val Wallet = "Wallet"
    const val Notification_List = "Notification List"
    const val Transaction_History = "Transaction History"
    const val Transaction_REQUEST = "Transaction Request"
    const val BUSINESS_PROFILE = "Business Profile"
    /**
     * The pattern has no zone or fraction-of-second field.
     */
    const val UTC_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val LOCAL_FORMAT = "dd MMM yyyy"

    /**
     * Bet and game IDs are kept as strings, not numbers.
     */
    const val JODI_BET_ID = "2"
    const val SINGLE_BET_ID = "1"
    const val PANNA_BET_ID = "3"
    const val PATTI = "PATTI"
    const val SINGLE = "SINGLE"
    const val CP = "CP"
    const val DP = "DP"
    const val JODI = "JODI"
    const val DIGITDIGITJODI = "DIGITDIGITJODI"
    const val HIGHLOWJORBIJOR = "HIGHLOWJORBIJOR"
    /**
     * The only mutable member, so it is process-wide state held in this singleton.
     */
    var LOW_WARNING = false
    const val KOLKATAFATAFAT_GAME_ID = "1"
    const val STAR_WIN_GAME_ID = "2"
    const val FF_MUMBAI_GAME_ID = "3"
    const val KALYAN_GAME_ID = "4"
    const val MAIN_BAZAR_GAME_ID = "5"
    const val STARFATAFAT_GAME_ID = "6"
}
