package app.vip24.play

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private fun current(home: HomeActivity): Fragment? {
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun explore() {
        val nowUtc = java.time.LocalTime.now(java.time.ZoneOffset.UTC)
        val offset = (12 * 60 - (nowUtc.hour * 60 + nowUtc.minute)) * 60000
        TimeZone.setDefault(SimpleTimeZone(offset, "Test"))
        val m = "9200000001"
        AppDriver.loggedIn(m)
        AppDriver.server.setWallet(m, 1000.0)
        AppDriver.server.setMarket(6, "open", true)
        val splash = AppDriver.launch(SplashActivity::class.java)
        val home = AppDriver.follow(splash, HomeActivity::class.java)
        AppDriver.waitUntil(5000) { false.also { } ; true }
        try { AppDriver.waitUntil(8000) { false } } catch (e: AssertionError) {}
        val hf = current(home)!!
        println("HOME: " + hf.javaClass + " texts=" + AppDriver.texts(hf.requireView()).take(60))
        val play = hf.requireView().findViewById<View>(R.id.playSf)
        println("playSf vis=" + play?.visibility)
        play.performClick()
        try { AppDriver.waitUntil(3000) { false } } catch (e: AssertionError) {}
        println("DIALOG: " + AppDriver.latestDialogText())
        val bs = current(home)!!
        println("NOW: " + bs.javaClass + " texts=" + AppDriver.texts(bs.requireView()))
        bs.requireView().findViewById<View>(R.id.clSingle).performClick()
        try { AppDriver.waitUntil(5000) { false } } catch (e: AssertionError) {}
        val sp = current(home)!!
        println("NOW: " + sp.javaClass + " texts=" + AppDriver.texts(sp.requireView()))
        println("DIALOG: " + AppDriver.latestDialogText())
    }
}
