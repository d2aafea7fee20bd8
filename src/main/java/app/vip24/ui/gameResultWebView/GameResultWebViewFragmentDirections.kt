/*
 * Exposes one argument-free navigation action, action_web_view_to_home; the private constructor
 * leaves only the companion factory.
 */
package app.vip24.ui.gameResultWebView

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.vip24.R

class GameResultWebViewFragmentDirections private constructor() {
    companion object {
        fun actionWebViewToHome(): NavDirections = ActionOnlyNavDirections(R.id.action_web_view_to_home)
    }
}
