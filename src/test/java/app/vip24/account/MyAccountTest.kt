/*
 * Exercises the My Account screen reached from the drawer. It covers loading the profile into the
 * form, keeping Update disabled for an invalid phone, saving to the server, and uploading a photo
 * through the image picker. Each test checks the server's stored user as well as the screen, then
 * returns Home to see the drawer header or the profile_image preference pick up the new values.
 * The photo test drives ImagePicker through nextPick, where null stands for a cancelled pick and a
 * file for a chosen one.
 */
package app.vip24.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.account.AccountSteps.drawer
import app.vip24.account.AccountSteps.home
import app.vip24.account.AccountSteps.pref
import app.vip24.account.AccountSteps.screen
import app.vip24.account.AccountSteps.tap
import app.vip24.account.AccountSteps.view
import com.github.dhaval2404.imagepicker.ImagePicker
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Drawer → My Account. */
@RunWith(RobolectricTestRunner::class)
class MyAccountTest {

    @Test
    fun profileUpdateIsSavedAndTheDrawerHeaderFollows() {
        val mobile = "9400000020"
        val home = home(mobile, "Dev Mitra", "1")
        drawer(home, R.id.myAccount)
        val f = screen(home, R.id.myAccount)
        val name = view<EditText>(f, R.id.edt1stName)
        val lastName = view<EditText>(f, R.id.edtLastName)
        val phone = view<EditText>(f, R.id.edtMobile)
        val update = view<TextView>(f, R.id.btUpdate)
        // The form fills asynchronously. "Dev Mitra" is split into the first-name and last-name
        // fields.
        AppDriver.waitUntil { name.text.toString() == "Dev" }
        assertEquals(listOf("Mitra", mobile), listOf(lastName.text.toString(), phone.text.toString()))
        // Update is enabled once the loaded form is valid.
        AppDriver.waitUntil { update.isEnabled }

        name.setText("Deb")
        lastName.setText("Kumar Mitra")
        view<EditText>(f, R.id.edtEmail).setText("deb@example.com")
        phone.setText("12345") // an invalid phone keeps Update disabled
        AppDriver.waitUntil { !update.isEnabled }
        phone.setText(mobile)
        AppDriver.waitUntil { update.isEnabled }
        tap(update)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Profile updated successfully") }
        val user = AppDriver.server.user(mobile)!!
        // The server keeps the new first name, the two-word last name as a whole, and the email.
        assertEquals(listOf("Deb", "Kumar Mitra", "deb@example.com"), listOf(user["firstName"], user["lastName"], user["email"]))

        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btLogout)!!) // Okay → back to Home, which reloads the profile
        screen(home, R.id.homeFragment)
        val header = home.binding!!.navView.getHeaderView(0).findViewById<TextView>(R.id.name)
        AppDriver.waitUntil { header.text.toString() == "Hello, Deb" }
        // full_name holds only the first name, matching the header's "Hello, Deb".
        assertEquals("Deb", pref(home, "full_name"))
    }

    @Test
    fun photoGoesUpThroughTheCropperAndACancelledPickSendsNothing() {
        val mobile = "9400000021"
        val home = home(mobile, "Esha Pal", "1")
        drawer(home, R.id.myAccount)
        val f = screen(home, R.id.myAccount)

        // A null nextPick behaves as a cancelled pick: the screen toasts Task Cancelled and the
        // server's picture stays empty.
        ImagePicker.nextPick = null
        tap(view(f, R.id.ivCamera))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Task Cancelled" }
        assertEquals("", AppDriver.server.user(mobile)!!["profile_picture"])

        // 64 bytes with values 0 to 63 are enough, because this test never checks the content,
        // only that profile_picture becomes non-empty.
        val photo = File(home.cacheDir, "face.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        ImagePicker.nextPick = photo
        tap(view(f, R.id.ivCamera))
        AppDriver.waitUntil { AppDriver.server.user(mobile)!!["profile_picture"] != "" }
        // Cleared again so that no later tap on the camera picks this file.
        ImagePicker.nextPick = null

        tap(view(f, R.id.iv_back))
        screen(home, R.id.homeFragment)
        // Going back Home reloads the profile, which copies the uploaded picture into the
        // profile_image preference.
        AppDriver.waitUntil { pref(home, "profile_image") == AppDriver.server.user(mobile)!!["profile_picture"] }
    }
}
