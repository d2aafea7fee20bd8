/*
 * Tests the MPIN screens and logout against the server. It covers creating a PIN, verifying it
 * into Home, the checks for empty, unequal and wrong PINs, forgot PIN, and logging out from the
 * drawer or after an expired token. pinScreens is the shared start: a logged-in user sets 2468
 * twice on CreatePinActivity and lands on VerifyPinActivity. Dialogs are found by their text among
 * all shown dialogs, and press waits out a button's debounce before a second click.
 * assertLoggedOut checks the end state of each logout path.
 */
package app.vip24.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.authentication.createMPin.CreatePinActivity
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.authentication.verifyMPin.VerifyPinActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import com.google.android.material.navigation.NavigationView
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * MPIN create / verify / forgot (nothing in the app starts CreatePinActivity, so it is started directly)
 * and logout. Mobiles 9100000500-9100000999.
 */
@RunWith(RobolectricTestRunner::class)
class PinLogoutTest {
    /**
     * Built afresh on every read from the Robolectric application.
     */
    private val pref get() = SharedPref(RuntimeEnvironment.getApplication())

    private fun dialogWith(text: String) =
        AppDriver.waitUntil { shownDialogWith(text) != null }

    /** A dialog on screen showing [text]; a loader shown after it may be the latest one. */
    private fun shownDialogWith(text: String) = ShadowDialog.getShownDialogs().lastOrNull {
        // All texts in the dialog's window are joined, so a message spread over several views
        // still matches.
        it.isShowing && AppDriver.texts(it.window!!.decorView).joinToString("\n").contains(text)
    }

    /**
     * The OtpTextView is treated as a ViewGroup whose first child is the EditText that takes the
     * code.
     */
    private fun type(box: OtpTextView, code: String) = ((box as ViewGroup).getChildAt(0) as EditText).setText(code)

    /** Presses [button] after the debounce of its previous press has run out. */
    private fun press(button: View) {
        // Advances the main looper's clock by one second before clicking, long enough to outlast
        // the earlier press's debounce.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        button.performClick()
    }

    /** The screen [from] ended on: Login as a fresh task, with the prefs cleared (earlier intents of [from] skipped). */
    private fun assertLoggedOut(from: Activity) {
        var intent: Intent? = null
        AppDriver.waitUntil {
            // Started intents are taken one at a time until one targets LoginActivity, which skips
            // the earlier intents of [from].
            intent = shadowOf(from).nextStartedActivity
            intent?.component?.className == LoginActivity::class.java.name
        }
        // The Login intent must clear the task.
        assertTrue(intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Logout must reset isLogin to false and empty the stored access token.
        assertEquals(false, pref.getData("isLogin", false))
        assertEquals("", pref.getData("ACCESS_TOKEN", ""))
    }

    private fun pinScreens(mobile: String, name: String): VerifyPinActivity {
        AppDriver.loggedIn(mobile, name)
        val create = AppDriver.launch(CreatePinActivity::class.java)
        // Both boxes get the same code, so the PIN is accepted and saved on the server.
        type(create.binding.edtOTP, "2468")
        type(create.binding.edtConfirmOTP, "2468")
        create.binding.btSetPin.performClick()
        return AppDriver.follow(create, VerifyPinActivity::class.java)
    }

    @Test
    fun createdPinIsVerifiedAndOpensHome() {
        val verify = pinScreens("9100000500", "Asha Rao")
        // The server stores the PIN as entered.
        assertEquals("2468", AppDriver.server.user("9100000500")!!["mpin"])
        assertEquals("Welcome Asha Rao!", verify.binding.rvUserData.text.toString())
        // isLogin is set to false first, so the later true proves that verifying wrote it.
        pref.saveData("isLogin", false)
        type(verify.binding.edtOTP, "2468")
        verify.binding.btLogin.performClick()
        AppDriver.follow(verify, HomeActivity::class.java)
        assertEquals(true, pref.getData("isLogin", false))
        // full_name holds only the first name.
        assertEquals("Asha", pref.getData("full_name", ""))
    }

    @Test
    fun pinScreensWantBothEqualEntriesAndTheRightPin() {
        AppDriver.loggedIn("9100000501")
        val create = AppDriver.launch(CreatePinActivity::class.java)
        type(create.binding.edtOTP, "1234")
        // Only the first box is filled, so the both-PINs check fires.
        create.binding.btSetPin.performClick()
        dialogWith("Please enter both PIN.")
        type(create.binding.edtConfirmOTP, "4321")
        // press is needed because this is the button's second click.
        press(create.binding.btSetPin)
        dialogWith("Both PIN must need to be same.")
        // Neither failed attempt stored a PIN on the server.
        assertEquals("", AppDriver.server.user("9100000501")!!["mpin"])

        val verify = pinScreens("9100000502", "Test User")
        // An empty PIN is refused before any check of its value.
        verify.binding.btLogin.performClick()
        dialogWith("Please enter your mPIN.")
        type(verify.binding.edtOTP, "8642")
        press(verify.binding.btLogin)
        dialogWith("Invalid mPIN")
        // A wrong PIN must not start any screen.
        assertEquals(null, shadowOf(verify).nextStartedActivity)
    }

    @Test
    fun forgotPinResetsItAndAnExpiredSessionLogsOut() {
        val reset = pinScreens("9100000503", "Test User")
        reset.binding.btForgotPin.performClick()
        dialogWith("Your mPIN has been reset. Please create a new mPIN.")
        // Forgot PIN clears the stored PIN on the server.
        assertEquals("", AppDriver.server.user("9100000503")!!["mpin"])
        // The dialog's btLogout button leads back to CreatePinActivity.
        shownDialogWith("Your mPIN has been reset")!!.findViewById<View>(R.id.btLogout).performClick()
        AppDriver.follow(reset, CreatePinActivity::class.java)

        val verify = AppDriver.launch(VerifyPinActivity::class.java)
        // With an expired token, the forgot-PIN request fails authentication and must log out.
        pref.saveData("ACCESS_TOKEN", "expired")
        press(verify.binding.btForgotPin)
        assertLoggedOut(verify)
        // The failure toast has its own view, so its text is read from that view's texts.
        assertTrue(AppDriver.texts(ShadowToast.getLatestToast().view).contains("Authentication failed"))
    }

    @Test
    fun drawerLogoutAsksFirstThenLogsOut() {
        val m = "9100000600"
        AppDriver.loggedIn(m)
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        val menu = home.findViewById<NavigationView>(R.id.nav_view).menu
        // Triggers the drawer's logout item directly through the menu.
        menu.performIdentifierAction(R.id.logout, 0)
        dialogWith("Are you sure?")
        // No closes the question and keeps the session.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNo).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(true, pref.getData("isLogin", false))

        menu.performIdentifierAction(R.id.logout, 0)
        dialogWith("Are you sure?")
        // Confirming ends the session on the server too: the user's token is emptied and Home
        // finishes.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout).performClick()
        assertLoggedOut(home)
        assertTrue(home.isFinishing)
        assertEquals("", AppDriver.server.user(m)!!["token"])
    }

    @Test
    fun authenticationFailedFromACallLogsOut() {
        AppDriver.loggedIn("9100000601")
        // An expired token stored before launch makes a call made while Home loads fail, and that
        // alone must log out.
        pref.saveData("ACCESS_TOKEN", "expired")
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        assertLoggedOut(home)
    }
}
