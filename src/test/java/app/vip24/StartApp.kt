package app.vip24

import android.app.Activity
import app.vip24.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): launches the app's launcher activity under Robolectric, with the
 * backend stand-in running, follows the screens it opens, and prints each screen's visible texts.
 * Not a test: Surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println("Backend stand-in on ${AppDriver.server.baseUrl()}")
        var screen: Activity = AppDriver.launch(SplashActivity::class.java)
        show(screen)
        while (true) {
            var next: android.content.Intent? = null
            try {
                AppDriver.waitUntil(5000) { next = shadowOf(screen).nextStartedActivity; next != null }
            } catch (e: AssertionError) {
                break
            }
            val cls = Class.forName(next!!.component!!.className).asSubclass(Activity::class.java)
            screen = org.robolectric.Robolectric.buildActivity(cls, next).setup().get()
            show(screen)
        }
    }

    private fun show(a: Activity) {
        AppDriver.waitUntil { true }
        println("Screen: ${a.javaClass.simpleName}")
        AppDriver.texts(a.window.decorView).forEach { println("  $it") }
    }
}
