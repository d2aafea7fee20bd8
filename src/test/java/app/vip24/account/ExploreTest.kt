package app.vip24.account

import android.view.View
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    @Test
    fun explore() {
        AppDriver.loggedIn("9400000001", "Asha Roy", "3")
        val splash = AppDriver.launch(SplashActivity::class.java)
        val home = AppDriver.follow(splash, HomeActivity::class.java)
        AppDriver.waitUntil { false.also { Thread.sleep(50) } || true }
        try { AppDriver.waitUntil(4000) { false } } catch (e: AssertionError) {}
        val nav = home.findNavController(R.id.nav_host_fragment_content_nav)
        println("DEST " + nav.currentDestination?.label)
        println("FLAGS " + app.vip24.utils.SharedPref(home).getData("GAME_ENABLE_FLAGS", "none"))
        println("HOME " + AppDriver.texts(home.window.decorView))
        for (id in listOf(R.id.myAccount, R.id.referEarn, R.id.myCommission, R.id.myCustomers)) {
            home.binding!!.navView.menu.performIdentifierAction(id, 0)
            try { AppDriver.waitUntil(3000) { false } } catch (e: AssertionError) {}
            println("DEST " + nav.currentDestination?.label)
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
            val f = host.childFragmentManager.primaryNavigationFragment
            println("FRAG " + f?.javaClass?.simpleName + " " + AppDriver.texts(f!!.requireView()))
            println("DIALOG " + AppDriver.latestDialogText())
            nav.popBackStack()
        }
        home.findViewById<View>(R.id.btBidHistory)?.performClick()
        try { AppDriver.waitUntil(3000) { false } } catch (e: AssertionError) {}
        println("DEST " + nav.currentDestination?.label)
        val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        println("FRAG " + AppDriver.texts(host.childFragmentManager.primaryNavigationFragment!!.requireView()))
        nav.popBackStack()
        try { AppDriver.waitUntil(1000) { false } } catch (e: AssertionError) {}
        home.binding!!.appBarNav.notification.performClick()
        try { AppDriver.waitUntil(3000) { false } } catch (e: AssertionError) {}
        println("DEST " + nav.currentDestination?.label)
        println("FRAG " + AppDriver.texts(host.childFragmentManager.primaryNavigationFragment!!.requireView()))
        nav.navigate(R.id.penSellerForm)
        try { AppDriver.waitUntil(3000) { false } } catch (e: AssertionError) {}
        println("DEST " + nav.currentDestination?.label)
        println("FRAG " + AppDriver.texts(host.childFragmentManager.primaryNavigationFragment!!.requireView()))
    }
}
