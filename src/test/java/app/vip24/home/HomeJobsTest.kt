/*
 * Drives the home dashboard under Robolectric: market tiles and their betting status, banners and
 * marquee, wallet refresh, the navigation drawer and toolbar, support links, the promotion,
 * low-balance and update dialogs, and back-press exit. openHome opens all six markets on
 * AppDriver.server, logs a user in, goes from the splash to Home and waits until the home data and
 * profile are loaded. Screen changes inside Home are read from the NavHostFragment's current
 * destination by resource entry name, while screens outside it are found by draining started
 * intents with nextStarted. Tests that change server switches or the global Constant.LOW_WARNING
 * put them back in finally blocks.
 */
package app.vip24.home

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.fragment.NavHostFragment
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.cms.CommonCMSActivity
import app.vip24.ui.dear.DearActivity
import app.vip24.ui.games.GamesActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeFragment
import app.vip24.ui.loto.LotoActivity
import app.vip24.ui.settings.AppSettingsActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref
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
import java.io.File
import java.util.zip.ZipFile

/** Home dashboard, wallet balance, the drawer and toolbar, support links, self-update. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private fun nav(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment).navController

    /**
     * Turns the current destination id into its resource entry name, e.g. "homeFragment" or
     * "betSelection".
     */
    private fun destination(home: HomeActivity) = home.resources.getResourceEntryName(nav(home).currentDestination!!.id)

    /**
     * The primary navigation fragment of the host's child manager is the screen now shown.
     */
    private fun fragment(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the stored value as a string, giving "" when nothing was saved.
     */
    private fun pref(home: HomeActivity, key: String) = SharedPref(home).getData(key, "").toString()

    /** Lets the app work for [ms] (clock and network), e.g. past the 600 ms tap debounce. */
    private fun pause(ms: Long = 700) {
        // A wall-clock deadline; waitUntil keeps the app running until it has passed.
        val end = System.currentTimeMillis() + ms
        AppDriver.waitUntil { System.currentTimeMillis() >= end }
    }

    /** Dialogs on screen now (the latest one shown may be the loader, already hidden again). */
    private fun showing(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun showingText(d: Dialog) = AppDriver.texts(d.window!!.decorView).joinToString("\n")

    /** Splash -> Home for a registered user, until the home data and the profile are on screen. */
    private fun openHome(mobile: String, wallet: Double, userType: String = "1"): HomeActivity {
        // Every market starts open and enabled, so each test changes only the ones it needs.
        for (market in 1..6) AppDriver.server.setMarket(market, "open", true)
        AppDriver.loggedIn(mobile, "Asha Roy", userType)
        AppDriver.server.setWallet(mobile, wallet)
        // Drains intents queued by earlier homes, so nextStarted later only sees this home's
        // starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit   // an earlier home's leftovers
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        // The marquee shows the home data has arrived; CAN_EDIT_BANK is saved only once the
        // profile has too.
        AppDriver.waitUntil {
            (fragment(home) as HomeFragment).binding.txtMarquee.text.isNotEmpty() && pref(home, "CAN_EDIT_BANK").isNotEmpty()
        }
        // Lets the tap debounce expire before the test presses anything.
        pause()
        return home
    }

    private fun nextStarted(home: HomeActivity, match: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        AppDriver.waitUntil {
            var i = shadowOf(home).nextStartedActivity
            // Non-matching intents are removed and dropped, so one test can skip unrelated starts.
            while (i != null && !match(i)) i = shadowOf(home).nextStartedActivity
            found = i
            i != null
        }
        return found!!
    }

    @Test
    fun homeShowsTheMarketsAndSavesWhatTheOtherScreensRead() {
        try {
            val home = openHome("9800000100", 250.5)
            val b = (fragment(home) as HomeFragment).binding
            assertEquals(View.VISIBLE, b.clStarFatafat.visibility)

            AppDriver.server.setMarket(4, "close", true)  // Kalyan closed for today
            AppDriver.server.setMarket(6, "open", false)  // Star Fatafat switched off
            b.refresh.performClick()
            // The refresh reloads home data, and the disabled sixth market's tile disappears.
            AppDriver.waitUntil { b.clStarFatafat.visibility == View.GONE }
            pause()
            assertEquals("₹ 250.5", b.walletBal.text.toString())
            assertTrue(b.txtMarquee.text.startsWith("Welcome to VIP24!"))
            // Three banners come with one dot each.
            assertEquals(3, b.rvBanner.adapter!!.itemCount)
            assertEquals(3, b.bannerDots!!.childCount)
            assertEquals("Betting is closed for today", b.kalyanTxtBidStatus.text.toString())
            assertEquals("Betting is running now", b.ffMumbaiTxtBidStatus.text.toString())
            // A closed market's status is drawn in red.
            assertEquals(home.getColor(R.color.red_color), b.kalyanTxtBidStatus.currentTextColor)
            assertTrue(showing().isEmpty())                 // same version, enough money: no dialog

            // The flags follow the markets in order: five enabled, and market 6, switched off
            // above, is "no".
            assertEquals("yes,yes,yes,yes,yes,no", pref(home, "GAME_ENABLE_FLAGS"))
            assertEquals("250.5", pref(home, "WALLET_BAL"))
            assertEquals(AppDriver.server.baseUrl() + "social/telegram", pref(home, "tLink"))
            assertEquals("Asha", pref(home, "full_name"))  // from fetchDetails
            assertTrue(AppDriver.texts(home.binding!!.navView.getHeaderView(0)).contains("Hello, Asha"))

            // A closed market's play button keeps the user on Home and only shows the closed
            // message.
            b.kalyanPlay.performClick()
            pause()
            assertEquals("homeFragment", destination(home))
            assertTrue(AppDriver.texts(home.window.decorView).any { it.startsWith("Game is closed for today!") })

            b.ffMumbaiPlay.performClick()
            pause()
            assertEquals("betSelection", destination(home))
            assertEquals("Madhuri", fragment(home).requireArguments().getString("name"))
            assertTrue(pref(home, "GAME_DETAILS").contains("\"jodi_min_bid\":\"10\""))
        } finally {
            AppDriver.server.setMarket(4, "open", true)
            AppDriver.server.setMarket(6, "open", true)
        }
    }

    @Test
    fun promotionPopupLeadsToLotoAndClosedDepositsAreRefused() {
        AppDriver.server.setHomeSwitches(true, "loto", false, true)
        try {
            val home = openHome("9800000109", 500.0)
            AppDriver.waitUntil { showing().any { showingText(it).contains("every 3 minutes") } }
            val popup = showing().single { showingText(it).contains("every 3 minutes") }
            // Continue opens LotoActivity and closes the popup.
            popup.findViewById<View>(R.id.btContinue).performClick()
            nextStarted(home) { it.component?.className == LotoActivity::class.java.name }
            assertFalse(popup.isShowing)

            (fragment(home) as HomeFragment).binding.btAddMoney.performClick()
            pause()
            // The alert's texts are joined with newlines, so this checks its title, message and
            // button together.
            assertEquals("Alert\nAdd money is closed now!\nOkay", showingText(showing().last()))
            assertEquals("homeFragment", destination(home))
        } finally {
            AppDriver.server.setHomeSwitches(false, "loto", true, true)
        }
    }

    @Test
    fun homeButtonsReachTheirScreens() {
        val home = openHome("9800000101", 500.0)
        val routes = listOf(
            R.id.btAddMoney to "depositMoney", R.id.btWithDraw to "kycInfo", // no bank details yet
            R.id.btTransaction to "transactionHistory", R.id.btBidHistory to "bidHistory",
            R.id.clockKff to "gameResultWebView", R.id.playKff to "betSelection"
        )
        // Each button must reach its screen; popping back to homeFragment keeps Home itself on the
        // stack for the next button.
        for ((id, screen) in routes) {
            fragment(home).requireView().findViewById<View>(id).performClick()
            pause()
            assertEquals(screen, destination(home))
            if (screen == "gameResultWebView") {
                // The result page gets the server's base URL plus "results/1".
                assertEquals(AppDriver.server.baseUrl() + "results/1", fragment(home).requireArguments().getString("url"))
            }
            nav(home).popBackStack(R.id.homeFragment, false)
            pause()
        }
        val tiles = listOf(R.id.btDearLottery to DearActivity::class.java, R.id.btLoto to LotoActivity::class.java,
            (fragment(home) as HomeFragment).binding.clChicken.id to GamesActivity::class.java)
        // These tiles start separate activities instead of navigating inside Home.
        for ((id, cls) in tiles) {
            fragment(home).requireView().findViewById<View>(id).performClick()
            nextStarted(home) { it.component?.className == cls.name }
        }
    }

    @Test
    fun lowBalanceDialogShowsOnceAndRechargeOpensAddMoney() {
        val warned = Constant.LOW_WARNING
        Constant.LOW_WARNING = false                        // a fresh app process
        try {
            val home = openHome("9800000102", 5.0)
            val lowBalance = { showing().filter { showingText(it).contains("Your wallet balance is too low") } }
            // With the flag off and ₹5 in the wallet, opening Home shows the warning once.
            assertEquals(1, lowBalance().size)

            (fragment(home) as HomeFragment).binding.refresh.performClick()   // home data again: balance still low
            pause(1500)
            // getShownDialogs also keeps closed dialogs, so this count proves the refresh never
            // built a second warning.
            assertEquals(1, ShadowDialog.getShownDialogs().count { showingText(it).contains("Your wallet balance is too low") })

            // Recharge leads to depositMoney and closes the warning.
            lowBalance().single().findViewById<View>(R.id.btRecharge).performClick()
            pause()
            assertEquals("depositMoney", destination(home))
            assertTrue(lowBalance().isEmpty())
        } finally {
            Constant.LOW_WARNING = warned
        }
    }

    @Test
    fun updateDialogDownloadsTheApkFromTheServersLink() {
        val warned = Constant.LOW_WARNING
        Constant.LOW_WARNING = false
        // A newer version on the server than the app's makes the update dialog appear; the finally
        // block puts back 10.
        AppDriver.server.setLatestAppVersion(11)
        try {
            val home = openHome("9800000103", 0.0)          // low balance too: the update comes first
            val dialog = showing().single { showingText(it).startsWith("New Version Available!") }
            // While the update dialog is up, the low-balance warning is not shown even with a zero
            // wallet.
            assertTrue(showing().none { showingText(it).contains("Your wallet balance is too low") })
            dialog.findViewById<View>(R.id.btContinue).performClick()

            // The download is handed to an installer as a package-archive intent through the app's
            // provider URI.
            val install = nextStarted(home) { it.type == "application/vnd.android.package-archive" }
            assertEquals(Intent.ACTION_VIEW, install.action)
            assertEquals("content://app.vip24.provider/cache/update.apk", install.data.toString())
            // The APK is a zip, and its README proves the file came from the server's version-11
            // build.
            ZipFile(File(home.cacheDir, "update.apk")).use { zip ->
                val readme = zip.getInputStream(zip.getEntry("README.txt")).reader().readText()
                assertTrue(readme.contains("versionCode 11"))
            }
            assertTrue(dialog.isShowing)                     // the update cannot be skipped

            dialog.findViewById<View>(R.id.btWhatsapp).performClick()
            val help = nextStarted(home) { it.action == Intent.ACTION_VIEW && it.data?.host == "api.whatsapp.com" }
            // The help link opens a WhatsApp chat with the number sent by the server.
            assertEquals("919876500000", help.data!!.getQueryParameter("phone"))
        } finally {
            AppDriver.server.setLatestAppVersion(10)
            Constant.LOW_WARNING = warned
        }
    }

    @Test
    fun drawerItemsLeadWhereTheirIdsSayForAnAgent() {
        // User type "3" is the one that shows the agent items in the drawer.
        val home = openHome("9800000104", 500.0, userType = "3")
        val drawer = home.binding!!.drawerLayout
        (fragment(home) as HomeFragment).binding.openDrawer.performClick()
        AppDriver.waitUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }   // the slide runs on draw

        val menu = home.binding!!.navView.menu
        // Each of these items must open the destination whose entry name equals its own id name.
        for (id in listOf(R.id.myAccount, R.id.kycInfo, R.id.referEarn, R.id.depositHistory, R.id.withDrawHistory,
                R.id.myCommission, R.id.myCustomers)) {
            menu.performIdentifierAction(id, 0)
            pause()
            assertEquals(home.resources.getResourceEntryName(id), destination(home))
        }
        nav(home).popBackStack(R.id.homeFragment, false)
        // Rules and timings open the CMS screen with "type" "2" and "3" instead.
        for ((id, type) in listOf(R.id.gameRules to "2", R.id.gameTimings to "3")) {
            menu.performIdentifierAction(id, 0)
            val cms = nextStarted(home) { it.component?.className == CommonCMSActivity::class.java.name }
            assertEquals(type, cms.getStringExtra("type"))
        }
        menu.performIdentifierAction(R.id.appSettings, 0)
        nextStarted(home) { it.component?.className == AppSettingsActivity::class.java.name }
        menu.performIdentifierAction(R.id.logout, 0)
        pause()
        // Logout asks for confirmation first; "No" keeps the session.
        assertTrue(showingText(showing().single()).contains("Are you sure?"))
        showing().single().findViewById<View>(R.id.btNo).performClick()

        (fragment(home) as HomeFragment).binding.notification.performClick()
        pause()
        assertEquals("notification", destination(home))
        // Back from an inner screen returns to homeFragment.
        home.onBackPressed()
        pause()
        assertEquals("homeFragment", destination(home))
        // On Home, the first back press only shows the exit toast; the second leaves to the
        // launcher.
        home.onBackPressed()
        assertEquals(listOf("Press again to exit."), AppDriver.texts(ShadowToast.getLatestToast().view!!))
        home.onBackPressed()
        nextStarted(home) { it.hasCategory(Intent.CATEGORY_HOME) }
    }

    @Test
    fun drawerHidesTheAgentItemsFromOtherUsers() {
        // Both a type of "1" and a type never saved hide the agent items, while refer-and-earn
        // stays.
        for ((mobile, type) in listOf("9800000105" to "1", "9800000106" to "")) {   // "" = type never saved
            val menu = openHome(mobile, 500.0, userType = type).binding!!.navView.menu
            assertFalse(menu.findItem(R.id.myCommission).isVisible)
            assertFalse(menu.findItem(R.id.myCustomers).isVisible)
            assertTrue(menu.findItem(R.id.referEarn).isVisible)
        }
    }

    @Test
    fun supportLinksOpenWhatTheServerSent() {
        val home = openHome("9800000107", 500.0)
        val b = (fragment(home) as HomeFragment).binding
        b.whatsapp.performClick()
        assertEquals("https://api.whatsapp.com/send?phone=919876500000", nextStarted(home) { it.data != null }.data.toString())
        b.telegram.performClick()                           // the home button opens the "dear lottery" link in Chrome
        val dear = nextStarted(home) { it.data != null }
        assertEquals(AppDriver.server.baseUrl() + "social/dear", dear.data.toString())
        // The intent names Chrome's package, so the link opens in that browser.
        assertEquals("com.android.chrome", dear.`package`)

        home.binding!!.navView.menu.performIdentifierAction(R.id.youtube, 0)
        assertEquals(AppDriver.server.baseUrl() + "social/youtube", nextStarted(home) { it.data != null }.data.toString())

        b.play.performClick()                               // Star Line -> bet selection's Telegram button
        AppDriver.waitUntil { destination(home) == "betSelection" }
        fragment(home).requireView().findViewById<View>(R.id.telegram).performClick()
        assertEquals(AppDriver.server.baseUrl() + "social/telegram", nextStarted(home) { it.data != null }.data.toString())
    }

    @Test
    fun walletRefreshReadsTheServerAndOneCollectorServesEveryTap() {
        val mobile = "9800000108"
        val home = openHome(mobile, 250.0)
        AppDriver.server.setWallet(mobile, 777.5)
        home.binding!!.appBarNav.refresh.performClick()
        // The toolbar's refresh reads the server wallet again and saves it as WALLET_BAL.
        AppDriver.waitUntil { home.binding!!.appBarNav.walletBal.text.toString() == "777.5" }
        assertEquals("777.5", pref(home, "WALLET_BAL"))

        (fragment(home) as HomeFragment).binding.play.performClick()
        AppDriver.waitUntil { destination(home) == "betSelection" }
        val inner = fragment(home).requireView()
        AppDriver.server.setWallet(mobile, 120.0)
        inner.findViewById<View>(R.id.refresh).performClick()
        // The bet-selection screen's refresh shows 120.0 as "120" while 777.5 keeps its decimal.
        AppDriver.waitUntil { inner.findViewById<android.widget.TextView>(R.id.walletBal).text.toString() == "120" }

        SharedPref(home).saveData("ACCESS_TOKEN", "expired")     // the session ends before the third tap
        // Waits out the debounce so this tap counts as a separate press.
        pause()
        inner.findViewById<View>(R.id.refresh).performClick()
        // With the token rejected, the refresh sends the user to Login.
        nextStarted(home) { it.component?.className == LoginActivity::class.java.name }
        assertEquals(1, showing().count { showingText(it).contains("Authentication failed") })   // one alert, not one per tap
    }
}
