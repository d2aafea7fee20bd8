/*
 * Tests the pen-seller form, opened through its navigation destination, and the refer-and-earn
 * screen. The form test fills every field through fill and shows that an invalid mobile keeps
 * submit disabled. It then submits once, and submits again to see the server refuse a second
 * application. The referral test compares the screen with the server's refferal_code, then checks
 * what the copy button puts on the clipboard and the text of the share chooser.
 */
package app.vip24.account

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.account.AccountSteps.drawer
import app.vip24.account.AccountSteps.home
import app.vip24.account.AccountSteps.nav
import app.vip24.account.AccountSteps.screen
import app.vip24.account.AccountSteps.tap
import app.vip24.account.AccountSteps.toast
import app.vip24.account.AccountSteps.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Pen-seller application (nothing in the app opens it: opened here by its nav destination) and refer and earn. */
@RunWith(RobolectricTestRunner::class)
class PenSellerReferTest {

    @Test
    fun penSellerApplicationNeedsAValidFormAndReachesTheServerOnce() {
        val home = home("9400000050", "Kavi Ghosh", "1")
        nav(home).navigate(R.id.penSellerForm)
        var f = screen(home, R.id.penSellerForm)
        val submit = view<TextView>(f, R.id.btUpdate)
        // Submit starts disabled on an empty form.
        assertTrue(!submit.isEnabled)
        fill(f, "12345") // invalid mobile
        AppDriver.waitUntil { !submit.isEnabled }
        view<EditText>(f, R.id.edtMobile).setText("9400000050")
        AppDriver.waitUntil { submit.isEnabled }
        tap(submit)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your application has been submitted") }
        // The success dialog's button, btLogout, closes it and returns Home.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout)!!)
        screen(home, R.id.homeFragment)

        // A fresh form for the same mobile gets the already-applied message instead of a second
        // success.
        nav(home).navigate(R.id.penSellerForm)
        f = screen(home, R.id.penSellerForm)
        fill(f, "9400000050")
        AppDriver.waitUntil { view<TextView>(f, R.id.btUpdate).isEnabled }
        tap(view(f, R.id.btUpdate))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("You have already applied") }
    }

    @Test
    fun referAndEarnShowsTheCodeAndSharesTheLink() {
        val mobile = "9400000070"
        val home = home(mobile, "Lata Kar", "1")
        drawer(home, R.id.referEarn)
        val f = screen(home, R.id.referEarn)
        // The code comes from the server's record, so the screen must show exactly what the server
        // holds.
        val code = AppDriver.server.user(mobile)!!["refferal_code"].toString()
        AppDriver.waitUntil { view<TextView>(f, R.id.tvReferralCode).text.toString() == code }
        // The screen's texts must include both ₹50 rewards and the 5% figure.
        assertTrue(AppDriver.texts(f.requireView()).containsAll(listOf("Your friend gets ₹50", "You get ₹50 per referral", "5%")))

        tap(view(f, R.id.copy))
        assertEquals("Referral code copied", toast())
        // The clipboard's first item must be the code alone.
        val clip = (home.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(code, clip.getItemAt(0).text.toString())

        tap(view(f, R.id.btUpdate))
        // btUpdate is the share button here. It starts a chooser that wraps the intent carrying
        // the text.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must hold the link, made from baseUrl + "r/" + code, and the code in
        // brackets.
        assertTrue(text, text.contains(AppDriver.server.baseUrl() + "r/" + code) && text.contains("($code)"))
    }

    /**
     * Fills all five fields with valid values except the mobile, which the caller passes so both
     * outcomes can be tested.
     */
    private fun fill(f: androidx.fragment.app.Fragment, mobile: String) {
        view<EditText>(f, R.id.edt1stName).setText("Kavi")
        view<EditText>(f, R.id.edtLastName).setText("Ghosh")
        view<EditText>(f, R.id.edtMobile).setText(mobile)
        view<EditText>(f, R.id.edtEmail).setText("kavi@example.com")
        view<EditText>(f, R.id.edtAddress).setText("12 Lake Road, Kolkata")
    }
}
