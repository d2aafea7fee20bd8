package app.vip24.auth

import android.view.ViewGroup
import android.widget.EditText
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.authentication.otp.OTPActivity
import app.vip24.ui.authentication.registration.RegistrationActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AuthExploreTest {
    private fun idle(ms: Long) = try { AppDriver.waitUntil(ms) { false } } catch (e: AssertionError) {}

    @Test
    fun explore() {
        val m = "9100000900"
        val splash = AppDriver.launch(SplashActivity::class.java)
        val login = AppDriver.follow(splash, LoginActivity::class.java)
        println("LOGIN texts=" + AppDriver.texts(login.window.decorView) + " enabled=" + login.binding.btLogin.isEnabled)
        login.binding.edtPhone.setText("91000")
        idle(300)
        println("after 91000 enabled=" + login.binding.btLogin.isEnabled)
        login.binding.edtPhone.setText(m)
        idle(300)
        println("after valid enabled=" + login.binding.btLogin.isEnabled)
        login.binding.btLogin.performClick()
        idle(300)
        println("DIALOG unchecked: " + AppDriver.latestDialogText())
        login.binding.check.performClick()
        idle(800)
        login.binding.btLogin.performClick()
        val otp = AppDriver.follow(login, OTPActivity::class.java)
        println("OTP texts=" + AppDriver.texts(otp.window.decorView) + " code=" + AppDriver.server.lastOtp(m))
        val pref = SharedPref(otp)
        println("prefs id=" + pref.getData("id", "") + " mobile=" + pref.getData("mobile_no", ""))
        val box = (otp.binding.edtOTP as ViewGroup).getChildAt(0) as EditText
        box.setText("12")
        otp.binding.btLogin.performClick()
        idle(300)
        println("DIALOG short: " + AppDriver.latestDialogText())
        val good = AppDriver.server.lastOtp(m)!!
        val bad = if (good == "0000") "1111" else "0000"
        box.setText(bad)
        idle(2000)
        println("DIALOG bad: " + AppDriver.latestDialogText())
        box.setText(bad)
        idle(2000)
        println("DIALOG bad2: " + AppDriver.latestDialogText() + " showing=" + org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing)
        box.setText(good)
        val reg = AppDriver.follow(otp, RegistrationActivity::class.java)
        println("REG texts=" + AppDriver.texts(reg.window.decorView) + " enabled=" + reg.binding.btLogin.isEnabled)
        reg.binding.edtName.setText(" ")
        idle(300)
        println("REG blank err=" + reg.binding.tlUserName.error + " enabled=" + reg.binding.btLogin.isEnabled)
        reg.binding.edtName.setText("Ada  Lovelace King")
        reg.binding.edtRefer.setText("")
        idle(300)
        println("REG name err=" + reg.binding.tlUserName.error + " enabled=" + reg.binding.btLogin.isEnabled)
        reg.binding.btLogin.performClick()
        val home = AppDriver.follow(reg, HomeActivity::class.java)
        println("SERVER user=" + AppDriver.server.user(m))
        println("prefs isLogin=" + pref.getData("isLogin", false) + " name=" + pref.getData("full_name", "") + " token=" + pref.getData("ACCESS_TOKEN", ""))
        idle(2000)
        val nav = home.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
        nav.menu.performIdentifierAction(R.id.logout, 0)
        idle(300)
        println("DIALOG logout: " + AppDriver.latestDialogText())
        val d = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        d.findViewById<android.view.View>(R.id.btLogout).performClick()
        var next: android.content.Intent? = null
        AppDriver.waitUntil { next = shadowOf(home).nextStartedActivity; next != null && next!!.component?.className == LoginActivity::class.java.name }
        println("AFTER logout next=" + next + " flags=" + next!!.flags + " isLogin=" + pref.getData("isLogin", false) + " token=" + pref.getData("ACCESS_TOKEN", "") + " finishing=" + home.isFinishing)
        println("DIALOG after logout: " + AppDriver.latestDialogText())
        println("SERVER token=" + AppDriver.server.user(m)!!["token"])
    }
}
