/*
 * Checks a first launch: Splash must start LoginActivity and finish itself, and the login screen
 * must show its phone field and a button with a label.
 */
package app.vip24

import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun firstLaunchGoesFromSplashToLogin() {
        val splash = AppDriver.launch(SplashActivity::class.java)
        // follow fails if Splash starts any activity other than LoginActivity.
        val login = AppDriver.follow(splash, LoginActivity::class.java)
        assertTrue(splash.isFinishing)
        assertEquals(android.view.View.VISIBLE, login.binding.edtPhone.visibility)
        assertTrue(login.binding.btLogin.text.isNotBlank())
    }
}
