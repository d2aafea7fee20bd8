/*
 * Tests the notification inbox against the server, where each withdrawal request adds one unread
 * notification. withNotifications seeds a user with bank details and n withdrawals, so the home
 * badge, the inbox pages and the server's counts can be compared. The first test covers paging,
 * mark-all-read, clear-all with both answers, and the badge after returning Home. The second test
 * opens the inbox from a Flag extra on the splash screen and from EXTRA_OPEN_NOTIFICATION on
 * HomeActivity. unread reads the server's user record directly, while total asks the notification
 * call.
 */
package app.vip24.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.account.AccountSteps.call
import app.vip24.account.AccountSteps.home
import app.vip24.account.AccountSteps.nav
import app.vip24.account.AccountSteps.rows
import app.vip24.account.AccountSteps.screen
import app.vip24.account.AccountSteps.tap
import app.vip24.account.AccountSteps.toast
import app.vip24.account.AccountSteps.token
import app.vip24.account.AccountSteps.view
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The notification inbox. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Test
    fun inboxFromTheBellPagesMarksReadAndClearsOnTheServer() {
        val mobile = "9400000060"
        withNotifications(mobile, 12)
        val home = home(mobile, "Mina Saha", "1")
        val badge = view<TextView>(screen(home, R.id.homeFragment), R.id.notiCount)
        // 12 withdrawals give 12 unread notifications, and the badge shows that count.
        AppDriver.waitUntil { badge.visibility == View.VISIBLE && badge.text.toString() == "12" }

        tap(view(screen(home, R.id.homeFragment), R.id.notification))
        val f = screen(home, R.id.notification)
        val list = view<RecyclerView>(f, R.id.rvNotification)
        AppDriver.waitUntil { list.adapter!!.itemCount == 10 && unread(mobile) == 0 } // seen: read on the server
        // Newest first: the last of the 12 withdrawals was ₹200 + 11 = ₹211.
        assertEquals("Your withdrawal request of ₹211 has been received.", rows(list)[0][0])
        list.scrollToPosition(9)
        // The first page holds 10 rows. Scrolling to its last row loads the other 2.
        AppDriver.waitUntil { list.adapter!!.itemCount == 12 }

        withdraw(mobile, 300) // a new one arrives while the inbox is open
        list.scrollToPosition(0) // back at the top, so the refreshed first page asks for no second page
        tap(view(f, R.id.btMarkRead))
        AppDriver.waitUntil { toast() == "All notifications marked as read" }
        assertEquals(0, unread(mobile))
        // The refreshed list is back to a first page of 10, now headed by the ₹300 request.
        AppDriver.waitUntil { list.adapter!!.itemCount == 10 && rows(list)[0][0].contains("₹300") }

        tap(view(f, R.id.btClearAll))
        // The negative answer keeps everything. The pause gives any follow-up time to run before
        // the server is asked for the total.
        clearAllDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AccountSteps.pause(700)
        // 13 is the 12 seeded notifications plus the ₹300 one.
        assertEquals(13, total(mobile))
        tap(view(f, R.id.btClearAll))
        // The positive answer deletes every notification on the server, empties the list and shows
        // the no-data view.
        clearAllDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { toast() == "All notifications cleared" }
        assertEquals(0, total(mobile))
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view<View>(f, R.id.cl_no_data).visibility)

        tap(view(f, R.id.backHome))
        val back = view<TextView>(screen(home, R.id.homeFragment), R.id.notiCount)
        // Home hides the badge once nothing is unread.
        AppDriver.waitUntil { back.visibility == View.GONE }
    }

    @Test
    fun inboxOpensFromTheOpenNotificationExtraAndFromANotificationTap() {
        val mobile = "9400000061"
        AppDriver.loggedIn(mobile, "Nila Basu", "1")
        // A splash launch with Flag "Notification List" leads to HomeActivity with the inbox open
        // and Home below it on the back stack.
        val tapped = AppDriver.follow(AppDriver.launch(SplashActivity::class.java, Intent().putExtra("Flag", "Notification List")), HomeActivity::class.java)
        screen(tapped, R.id.notification)
        assertEquals(R.id.homeFragment, nav(tapped).previousBackStackEntry?.destination?.id)

        // HomeActivity launched with EXTRA_OPEN_NOTIFICATION set to true opens the inbox directly.
        val asked = AppDriver.launch(HomeActivity::class.java, Intent().putExtra(HomeActivity.EXTRA_OPEN_NOTIFICATION, true))
        screen(asked, R.id.notification)
    }

    /** The clear-all question on screen (a loader may have been shown after it). */
    private fun clearAllDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last { it.isShowing }

    /** [n] unread notifications on the server: a bank account, then [n] withdrawal requests (₹200, ₹201, ...). */
    private fun withNotifications(mobile: String, n: Int) {
        AppDriver.server.addUser(mobile, "Mina Saha", "1")
        AppDriver.server.setWallet(mobile, 10000.0)
        val kyc = JsonObject().apply {
            addProperty("token", token(mobile)); addProperty("account_no", "123456789012")
            addProperty("confirm_account_no", "123456789012"); addProperty("ifsc_code", "SBIN0000001")
        }
        // updateKycDetails must report status "true" before any withdrawal is requested.
        assertEquals("true", call("updateKycDetails", kyc)["status"].asString)
        (0 until n).forEach { withdraw(mobile, 200 + it) }
        // Each withdrawal must have added exactly one unread notification.
        assertEquals(n, unread(mobile))
    }

    private fun withdraw(mobile: String, amount: Int) {
        val r = call("withdrawWalletMoney", JsonObject().apply { addProperty("token", token(mobile)); addProperty("amount", amount.toString()) })
        // The whole response is the failure message, so a refused withdrawal shows why.
        assertEquals(r.toString(), "true", r["status"].asString)
    }

    /**
     * Reads the server's record directly. The cast fails if the field is not an Int.
     */
    private fun unread(mobile: String) = AppDriver.server.user(mobile)!!["unread_notifications"] as Int

    /**
     * Asks the server's notification call with the user's token and reads total_count from the
     * reply.
     */
    private fun total(mobile: String) = call("notification", JsonObject().apply { addProperty("token", token(mobile)) })["total_count"].asInt
}
