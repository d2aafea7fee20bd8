/*
 * Builds the notification-to-home navigation action, which carries no arguments; the private
 * constructor leaves only the companion to call.
 */
package app.vip24.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class NotificationFragmentDirections private constructor() {
    companion object {
        fun actionNotificationToHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_notification_to_home)
    }
}
