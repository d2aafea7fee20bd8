/*
 * Holds one response payload as nullable fields: app versions and download link, deposit and
 * withdrawal limits and statuses, wallet balance, and social links.
 */
package app.vip24.response.home

/**
 * Money amounts arrive as strings that callers must parse, and any field may be null; only
 * notification_count is an Int.
 */
data class Data(
        val balance_status: String?,
        val current_app_version: String?,
        val apk_link: String?,
        val deposite_status: String?,
        val home_content_text: String?,
        val minimum_deposite_money: String?,
        val minimum_withdraw_money: String?,
        val notification_count: Int?,
        val promotional_status: String?,
        val telegram_link: String?,
        val dear_lottery_link: String?,
        val dear_enabled: String?,
        val loto_enabled: String?,
        val user_app_version: String?,
        val wallet_balance: String?,
        val whatsapp_link: String?,
        val kyc_details: String?,
        val withdraw_charge: String?,
        val withdraw_status: String?,
        val youtube_link: String?
)
