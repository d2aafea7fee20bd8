/*
 * Drives the sign-in journey under Robolectric from the splash screen onward: routing at launch,
 * the phone and terms checks on login, OTP entry, resend and SMS fill, and registration. The
 * private helpers build on one another: openRegistration calls openOtp, which calls openLogin, and
 * each moves one screen ahead through AppDriver.follow and returns the new activity. Facts kept by
 * the server, such as the issued OTP, stored users and wallets, come from AppDriver.server, while
 * the local session is read back through SharedPref. Each test that uses a mobile number uses a
 * different one, so their server records never overlap.
 */
package app.vip24.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import app.vip24.AppDriver
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.authentication.otp.OTPActivity
import app.vip24.ui.authentication.registration.RegistrationActivity
import app.vip24.ui.cms.CommonCMSActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/** Launch/route, login, OTP, registration, from the app's start. Mobiles 9100000000-9100000499. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A getter, so every read builds a fresh SharedPref over the Robolectric application and sees
     * whatever the screens under test last saved.
     */
    private val pref get() = SharedPref(RuntimeEnvironment.getApplication())

    /** The intent [from] started next, without launching it. */
    private fun started(from: Activity): Intent {
        var next: Intent? = null
        // Robolectric's nextStartedActivity removes the intent it returns from the queue, so the
        // loop keeps polling until the activity has actually asked for its next screen.
        AppDriver.waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        // Safe to force, because waitUntil only returns once the condition held with a non-null
        // intent.
        return next!!
    }

    /** Waits until a dialog showing [text] is up. */
    private fun dialogWith(text: String) =
        AppDriver.waitUntil { shownDialogWith(text) != null }

    /** A dialog on screen showing [text]; a loader shown after it may be the latest one. */
    private fun shownDialogWith(text: String) = ShadowDialog.getShownDialogs().lastOrNull {
        // All texts in the dialog are joined with newlines before matching, so the search text may
        // span several views; picking the last match, not the last dialog, skips a loader shown
        // later.
        it.isShowing && AppDriver.texts(it.window!!.decorView).joinToString("\n").contains(text)
    }

    /** Lets a second pass of wall time and looper clock go by. */
    private fun settle() = try { AppDriver.waitUntil(1000) { false } } catch (e: AssertionError) { }

    /**
     * Works only for a logged-out start, since the splash sends a logged-in user to Home instead.
     */
    private fun openLogin(): LoginActivity =
        AppDriver.follow(AppDriver.launch(SplashActivity::class.java), LoginActivity::class.java)

    private fun typePhone(login: LoginActivity, phone: String) {
        login.binding.edtPhone.setText(phone)
        // A condition that is already true still makes one pass through AppDriver.waitUntil, so
        // work queued by the text change runs before callers read the button.
        AppDriver.waitUntil { true }
    }

    private fun openOtp(mobile: String): OTPActivity {
        val login = openLogin()
        typePhone(login, mobile)
        // The terms box must be ticked before the click; without it the login stops at the terms
        // dialog and no OTP is sent.
        login.binding.check.performClick()
        login.binding.btLogin.performClick()
        return AppDriver.follow(login, OTPActivity::class.java)
    }

    /**
     * The code goes into the first child of edtOTP as one string; a full four-digit entry is
     * enough to submit, as the wrong-code loop shows.
     */
    private fun typeOtp(otp: OTPActivity, code: String) =
        ((otp.binding.edtOTP as ViewGroup).getChildAt(0) as EditText).setText(code)

    private fun openRegistration(mobile: String): RegistrationActivity {
        val otp = openOtp(mobile)
        // The server's most recent OTP for this number is the one the login just asked for.
        typeOtp(otp, AppDriver.server.lastOtp(mobile)!!)
        return AppDriver.follow(otp, RegistrationActivity::class.java)
    }

    @Test
    fun launchTakesALoggedInUserHomeWithTheNotificationFlag() {
        // Gives this number a logged-in session before the splash reads it.
        AppDriver.loggedIn("9100000001")
        // The expected logs show one "Status" line per object entry, including "b" with dividedBy
        // 0, and none for the plain string under "c".
        FirebaseDatabase.setLocalJson("""{"VIP":{"a":{"message":"Open","number":8,"dividedBy":2},"b":{"message":"Paused","number":8,"dividedBy":0},"c":"text"}}""")
        try {
            val splash = AppDriver.launch(SplashActivity::class.java, Intent().putExtra("Flag", "Notification List"))
            val home = started(splash)
            assertEquals(HomeActivity::class.java.name, home.component?.className)
            assertEquals("Notification List", home.getStringExtra("Flag"))
            assertTrue(splash.isFinishing)
            // Also logged by the listeners of earlier tests' splash screens, which Robolectric never stops.
            assertEquals(setOf("<><> Open", "<><> Paused"), ShadowLog.getLogsForTag("Status").map { it.msg }.toSet())
        } finally {
            // Clears the local data so later tests launch without it.
            FirebaseDatabase.setLocalJson(null)
        }
    }

    @Test
    fun launchForwardsNoOtherFlagAndSendsALoggedOutUserToLogin() {
        AppDriver.loggedIn("9100000002")
        // Only "Notification List" is passed on; the "Offers" flag reaches Home as no Flag at all.
        val home = started(AppDriver.launch(SplashActivity::class.java, Intent().putExtra("Flag", "Offers")))
        assertEquals(HomeActivity::class.java.name, home.component?.className)
        assertNull(home.getStringExtra("Flag"))

        // Turning isLogin off in SharedPref is enough to route the next splash to Login.
        pref.saveData("isLogin", false)
        val login = started(AppDriver.launch(SplashActivity::class.java))
        assertEquals(LoginActivity::class.java.name, login.component?.className)
    }

    @Test
    fun loginSendsTheNumberAndOpensTheOtpScreen() {
        val otp = openOtp("9100000010")
        assertTrue(AppDriver.texts(otp.window.decorView).contains("Enter the one time password we have sent to +91 9100000010"))
        // Login stores the server's user id and the typed number locally before the OTP screen
        // opens.
        assertEquals(AppDriver.server.user("9100000010")!!["id"].toString(), pref.getData("id", ""))
        assertEquals("9100000010", pref.getData("mobile_no", ""))
        assertTrue(AppDriver.server.lastOtp("9100000010")!!.matches(Regex("\\d{4}")))
    }

    @Test
    fun loginButtonFollowsThePhoneAndTheTermsMustBeAgreed() {
        val login = openLogin()
        // Traced, an empty field and five digits leave the button off, a ten-digit number starting
        // with 9 turns it on, one starting with 5 turns it off again, and the valid number turns
        // it back on.
        val enabledFor = listOf("", "91000", "9100000011", "5100000011", "9100000011").map {
            typePhone(login, it)
            login.binding.btLogin.isEnabled
        }
        assertEquals(listOf(false, false, true, false, true), enabledFor)

        // The terms box was never ticked, so the click must stop at the terms alert and no OTP may
        // be issued.
        login.binding.btLogin.performClick()
        dialogWith("Please check all terms and conditions.")
        assertNull(AppDriver.server.lastOtp("9100000011"))
    }

    @Test
    fun loginOfflineShowsTheNoInternetAlert() {
        val login = openLogin()
        val cm = login.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no default network and no active network info the app's connectivity check fails,
        // so the request never reaches the server.
        shadowOf(cm).setDefaultNetworkActive(false)
        shadowOf(cm).setActiveNetworkInfo(null)
        typePhone(login, "9100000012")
        login.binding.check.performClick()
        login.binding.btLogin.performClick()
        dialogWith("No internet connection. Please check your connection and try again.")
        assertNull(AppDriver.server.lastOtp("9100000012"))
    }

    @Test
    fun termsLinkOpensTheTermsPage() {
        val login = openLogin()
        login.binding.tvTerms.performClick()
        val cms = AppDriver.follow(login, CommonCMSActivity::class.java)
        // The CMS screen picks its page by the "type" extra; "1" is the terms page here, while the
        // drawer tests use "2" and "3".
        assertEquals("1", cms.intent.getStringExtra("type"))
        assertTrue(AppDriver.texts(cms.window.decorView).contains("Terms and Conditions"))
    }

    @Test
    fun otpOfARegisteredUserGoesHome() {
        // A registered user of type "3", so the OTP leads to Home rather than Registration.
        AppDriver.server.addUser("9100000020", "Ravi Kumar", "3")
        val otp = openOtp("9100000020")
        typeOtp(otp, AppDriver.server.lastOtp("9100000020")!!)
        AppDriver.follow(otp, HomeActivity::class.java)
        assertTrue(otp.isFinishing)
        assertEquals(true, pref.getData("isLogin", false))
        assertEquals("3", pref.getData("USER_TYPE", ""))
        // Only the first word of "Ravi Kumar" is kept as full_name.
        assertEquals("Ravi", pref.getData("full_name", ""))
        assertEquals(AppDriver.server.user("9100000020")!!["token"], pref.getData("ACCESS_TOKEN", ""))
    }

    @Test
    fun otpRefusesShortAndWrongCodesAndTakesTheCodeAgain() {
        val m = "9100000021"
        val otp = openOtp(m)
        typeOtp(otp, "12")
        // A two-digit code is refused locally on the button press, without an "Invalid OTP" reply.
        otp.binding.btLogin.performClick()
        dialogWith("Please enter valid OTP.")
        shownDialogWith("Please enter valid OTP.")!!.dismiss()

        val good = AppDriver.server.lastOtp(m)!!
        // Dropping the real code from three candidates leaves at least two wrong ones, so take(2)
        // always gets two codes that must fail.
        val wrong = listOf("0000", "1111", "2222").filter { it != good }
        for (code in wrong.take(2)) {
            // No button press: entering four digits submits on its own, and each wrong code draws
            // its own alert.
            typeOtp(otp, code)
            dialogWith("Invalid OTP")
            shownDialogWith("Invalid OTP")!!.dismiss()
        }
        typeOtp(otp, good)
        AppDriver.follow(otp, RegistrationActivity::class.java)
        // The number was never registered, so a correct code leads to Registration and the session
        // is not yet marked logged in.
        assertFalse(pref.getData("isLogin", false) as Boolean)
    }

    @Test
    fun consentedSmsFillsTheFirstFourDigitCode() {
        val m = "9100000023"
        val otp = openOtp(m)
        val consent = Intent("test.SMS_CONSENT")
        // The broadcast carries a success status and a consent intent and needs SmsRetriever's
        // permission, as a real SMS Retriever delivery would.
        otp.sendBroadcast(
            Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent),
            SmsRetriever.SEND_PERMISSION
        )
        // The OTP screen answers by starting the consent intent; the test then plays the user's
        // acceptance back through receiveResult.
        AppDriver.waitUntil { shadowOf(otp).nextStartedActivity?.action == consent.action }
        // A six-digit reference comes first, so the fill must take the standalone four-digit
        // group, not the first four digits of 123456.
        val sms = "Ref 123456: ${AppDriver.server.lastOtp(m)} is your VIP24 code, valid 10 min"
        shadowOf(otp).receiveResult(consent, Activity.RESULT_OK, Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms))
        assertEquals(AppDriver.server.lastOtp(m), otp.binding.edtOTP.otp)
        AppDriver.follow(otp, RegistrationActivity::class.java)
    }

    @Test
    fun resendWaitsForTheTimerThenAsksForANewCode() {
        val m = "9100000022"
        val otp = openOtp(m)
        // Pressed while the countdown still runs, the resend link must not send a new code.
        otp.binding.tvTerms.performClick()
        settle()
        assertFalse(AppDriver.latestDialogText().contains("OTP sent"))

        // Forty-eight seconds of looper time are enough for the countdown to end and the label to
        // read "Resend".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(48))
        assertEquals("Resend", otp.binding.tvTerms.text.toString())
        otp.binding.tvTerms.performClick()
        dialogWith("OTP sent to $m")
        assertTrue(AppDriver.latestDialogText().startsWith("Success"))
        // A successful resend restarts the countdown, shown again as "Resend after…".
        assertTrue(otp.binding.tvTerms.text.startsWith("Resend after"))

        // The code issued by the resend is the one that now passes.
        typeOtp(otp, AppDriver.server.lastOtp(m)!!)
        AppDriver.follow(otp, RegistrationActivity::class.java)
    }

    @Test
    fun registrationSplitsTheNameAndGoesHome() {
        AppDriver.server.addUser("9100000030", "Referrer One", "1")
        // The referrer's code is read from the server record under the key "refferal_code" as it
        // stands.
        val code = AppDriver.server.user("9100000030")!!["refferal_code"].toString()
        val reg = openRegistration("9100000031")
        assertEquals("9100000031", reg.binding.edtMobile.text.toString())
        // Leading, trailing and repeated spaces must not survive: "  Ada  Lovelace King " becomes
        // first name "Ada" and last name "Lovelace King".
        reg.binding.edtName.setText("  Ada  Lovelace King ")
        reg.binding.edtRefer.setText(code)
        // The register button turns on asynchronously once both fields are filled, so the test
        // waits for it.
        AppDriver.waitUntil { reg.binding.btLogin.isEnabled }
        reg.binding.btLogin.performClick()
        AppDriver.follow(reg, HomeActivity::class.java)

        val user = AppDriver.server.user("9100000031")!!
        assertEquals(listOf("Ada", "Lovelace King", true), listOf(user["firstName"], user["lastName"], user["registered"]))
        // After registering with a valid referral code, the new user's server wallet is above
        // zero.
        assertTrue(AppDriver.server.walletOf("9100000031") > 0.0)
        assertEquals("Ada", pref.getData("full_name", ""))
        assertEquals(true, pref.getData("isLogin", false))
        assertEquals(user["token"], pref.getData("ACCESS_TOKEN", ""))
    }

    @Test
    fun registrationWantsANameAndAKnownReferralCode() {
        val reg = openRegistration("9100000032")
        reg.binding.edtName.setText("   ")
        AppDriver.waitUntil { true }
        // A name of only spaces counts as empty: the field shows the error and registration stays
        // off.
        assertEquals("Name should not be empty.", reg.binding.tlUserName.error)
        assertFalse(reg.binding.btLogin.isEnabled)

        reg.binding.edtName.setText("Ada")
        reg.binding.edtRefer.setText("NOSUCHCODE")
        AppDriver.waitUntil { reg.binding.btLogin.isEnabled }
        reg.binding.btLogin.performClick()
        // An unknown referral code is refused by the server; no screen is started and the user
        // stays unregistered.
        dialogWith("Invalid referral code")
        assertNull(shadowOf(reg).nextStartedActivity)
        assertEquals(false, AppDriver.server.user("9100000032")!!["registered"])
        // The name error set by the blank entry is cleared once a real name is typed.
        assertNull(reg.binding.tlUserName.error)
    }
}
