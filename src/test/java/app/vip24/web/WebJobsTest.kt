/*
 * Drives the app under Robolectric to check its web-backed screens: market result pages, CMS
 * pages, the app settings screen, the games zone with its game web pages, and push notifications.
 * Each test logs in and launches or follows activities through AppDriver. It then acts on WebView
 * clients, JavaScript bridges, views and shared preferences directly through Robolectric shadows.
 * Network state lives in the ConnectivityManager shadow and is switched with setOnline. Time is
 * moved forward with pass, which waits on the uptime clock rather than sleeping. Offline pages are
 * detected as loadDataWithBaseURL calls on WebOffline.BASE, and their retry and back links are
 * custom-scheme URLs passed to shouldOverrideUrlLoading.
 */
package app.vip24.web

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.service.FCMService
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.cms.CommonCMSActivity
import app.vip24.ui.dear.DearActivity
import app.vip24.ui.games.GameWebActivity
import app.vip24.ui.games.GamesActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.loto.LotoActivity
import app.vip24.ui.settings.AppSettingsActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref
import app.vip24.utils.WebOffline
import com.google.android.material.navigation.NavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Result pages, CMS pages, app settings, games zone and web games, push notifications. */
@RunWith(RobolectricTestRunner::class)
class WebJobsTest {
    /**
     * A getter, so the application is fetched again on every use.
     */
    private val ctx: Context get() = RuntimeEnvironment.getApplication()
    /**
     * A new SharedPref is built on every read, so each assertion goes through a fresh wrapper for
     * the stored values.
     */
    private val pref get() = SharedPref(ctx)
    private val base = Constant.BASE_URL

    /**
     * Every test starts with a default network that has the internet capability, whatever an
     * earlier step switched off.
     */
    @Before
    fun online() = setOnline(true)

    // ---- market result page ----

    @Test
    fun resultButtonShowsServedPageJoriSecondPageAndBackGoesHome() {
        val home = home("9700000001")
        val page = openResult(home, R.id.clockKff)
        val web = page.requireView().requireViewById<WebView>(R.id.web)
        val jori = page.requireView().requireViewById<WebView>(R.id.web_jori)
        assertEquals("Kolkata Fatafat Result", page.requireView().requireViewById<TextView>(R.id.title).text.toString())
        assertEquals(base + "results/1", shadowOf(web).lastLoadedUrl)
        // The second (jodi) WebView stays empty until its own button is pressed.
        assertNull(shadowOf(jori).lastLoadedUrl)
        // the page finished: the cover goes, the page shows
        shadowOf(web).webViewClient.onPageFinished(web, base + "results/1")
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.loadCover).visibility)
        assertEquals(View.VISIBLE, web.visibility)

        // Jodi loads the same result URL with view=jodi into the second WebView and hides the
        // first one.
        page.requireView().requireViewById<View>(R.id.btJoriResult).performClick()
        assertEquals(base + "results/1?view=jodi", shadowOf(jori).lastLoadedUrl)
        assertEquals(View.GONE, web.visibility)
        // a page that never finishes is uncovered after 15 s
        assertEquals(View.VISIBLE, page.requireView().requireViewById<View>(R.id.loadCover).visibility)
        // The jodi page never gets onPageFinished, so only the 15000 ms timeout can remove the
        // cover.
        pass(15000)
        assertEquals(View.GONE, page.requireView().requireViewById<View>(R.id.loadCover).visibility)
        assertEquals(View.VISIBLE, jori.visibility)

        // Back from the result destination must pop to homeFragment.
        home.onBackPressedDispatcher.onBackPressed()
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun unreachableResultPageShowsOfflinePageAndRetryLoadsItAgain() {
        val home = home("9700000002")
        val page = openResult(home, R.id.clock)
        val web = page.requireView().requireViewById<WebView>(R.id.web)
        val client = shadowOf(web).webViewClient
        // The R.id.clock button leads to results/2, as the link the home data gave for it.
        val url = base + "results/2"
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // a failed image does not replace the page; a 404 page is shown as returned
        client.onReceivedError(web, request(base + "img/x.png", main = false), error())
        client.onReceivedHttpError(web, request(url), WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null))
        assertNull(shadowOf(web).lastLoadDataWithBaseURL)

        // Only a main-frame connection error swaps in the offline HTML with the "Server not
        // responding" text.
        client.onReceivedError(web, request(url), error())
        val offline = shadowOf(web).lastLoadDataWithBaseURL
        assertEquals(WebOffline.BASE, offline.baseUrl)
        assertTrue(offline.data.contains("Server not responding"))
        // Returning true keeps the WebView from following the retry link; the client reloads the
        // original result URL itself.
        assertTrue(client.shouldOverrideUrlLoading(web, request("vip24offline://retry")))
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // a 5xx answer also shows it; "Go back" returns home
        client.onReceivedHttpError(web, request(url), WebResourceResponse("text/html", "utf-8", 503, "Unavailable", null, null))
        // A reference check, because the new offline page may have the same content: what is
        // asserted is that a new loadDataWithBaseURL call happened.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL !== offline)
        assertTrue(client.shouldOverrideUrlLoading(web, request("vip24offline://back")))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.homeFragment }
    }

    @Test
    fun resultPageOpenedOfflineWaitsForTheNetwork() {
        val home = home("9700000003")
        // The network is cut after home is up, so the home data and its result links already
        // exist.
        setOnline(false)
        val page = openResult(home, R.id.btGameResultKY)
        val web = page.requireView().requireViewById<WebView>(R.id.web)
        val client = shadowOf(web).webViewClient
        // Opening offline loads nothing and shows the "No Internet Connection" variant, unlike the
        // server-error text above.
        assertNull(shadowOf(web).lastLoadedUrl)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("No Internet Connection"))
        assertTrue(client.shouldOverrideUrlLoading(web, request("vip24offline://retry")))
        // Retry while still offline does not start a load.
        assertNull(shadowOf(web).lastLoadedUrl)
        setOnline(true)
        client.shouldOverrideUrlLoading(web, request("vip24offline://retry"))
        // The KY result button's link carries view=month, and it is loaded once the network is
        // back.
        assertEquals(base + "results/4?view=month", shadowOf(web).lastLoadedUrl)
    }

    // ---- CMS pages ----

    @Test
    fun termsFromLoginAndRulesAndTimingsFromDrawerShowServerContent() {
        // No user is logged in at this point, so Splash leads to Login.
        val login = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), LoginActivity::class.java)
        login.requireViewById<View>(R.id.tvTerms).performClick()
        val terms = AppDriver.follow(login, CommonCMSActivity::class.java)
        // CMS content is fetched first and then shown as data, so the test waits for the first
        // loadDataWithBaseURL.
        AppDriver.waitUntil { shadowOf(terms.binding.wv).lastLoadDataWithBaseURL != null }
        assertEquals("Terms and Conditions", terms.binding.title.text.toString())
        assertTrue(shadowOf(terms.binding.wv).lastLoadDataWithBaseURL.data.contains("18 years or older"))

        val home = home("9700000004")
        // Each triple holds the drawer item, the expected title and a piece of the expected server
        // HTML.
        for ((item, title, text) in listOf(
            Triple(R.id.gameRules, "Game Rules", "Loto: a round every 3 minutes"),
            Triple(R.id.gameTimings, "Game Timings", "<h3>Game Timings</h3>"))) {
            // performIdentifierAction with flags 0 runs the drawer's item handler as a tap would.
            home.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
            val cms = AppDriver.follow(home, CommonCMSActivity::class.java)
            AppDriver.waitUntil { shadowOf(cms.binding.wv).lastLoadDataWithBaseURL != null }
            assertEquals(title, cms.binding.title.text.toString())
            assertTrue(shadowOf(cms.binding.wv).lastLoadDataWithBaseURL.data.contains(text))
        }
    }

    @Test
    fun cmsOfflineShowsOfflinePageRetryFetchesAndUnknownTypeShowsError() {
        setOnline(false)
        // The type extra picks the CMS page; type "2" later shows content with "Game Rules".
        val cms = AppDriver.launch(CommonCMSActivity::class.java, Intent().putExtra("type", "2"))
        val wv = cms.binding.wv
        val client = shadowOf(wv).webViewClient
        AppDriver.waitUntil { shadowOf(wv).lastLoadDataWithBaseURL != null }
        val offline = shadowOf(wv).lastLoadDataWithBaseURL
        assertEquals(WebOffline.BASE, offline.baseUrl)
        assertTrue(offline.data.contains("No Internet Connection"))
        client.shouldOverrideUrlLoading(wv, request("vip24offline://retry"))
        pass(1000)
        // After a second the same offline object is still the last data load, so an offline retry
        // fetched nothing.
        assertTrue(shadowOf(wv).lastLoadDataWithBaseURL === offline)

        setOnline(true)
        client.shouldOverrideUrlLoading(wv, request("vip24offline://retry"))
        AppDriver.waitUntil { shadowOf(wv).lastLoadDataWithBaseURL.data.contains("Game Rules") }
        // The offline page's back link finishes the CMS activity.
        client.shouldOverrideUrlLoading(wv, request("vip24offline://back"))
        assertTrue(cms.isFinishing)

        // A type the screen does not know ends in the generic error dialog instead of a page.
        AppDriver.launch(CommonCMSActivity::class.java, Intent().putExtra("type", "9"))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Something went wrong. Please try again") }
    }

    // ---- app settings ----

    @Test
    fun settingsSwitchesAreSavedAndTheMasterSwitchDimsTheTypes() {
        val home = home("9700000005")
        home.requireViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.appSettings, 0)
        val s = AppDriver.follow(home, AppSettingsActivity::class.java)
        // The version line is built from the app's version name.
        assertTrue(AppDriver.texts(s.window.decorView).contains("APP VERSION 10.0.0"))
        // Tapping a whole row toggles its switch in the same way as tapping the switch itself.
        row(s, R.id.rowResult).performClick()
        switchOf(s, R.id.rowMoney).performClick()
        // getData defaults to true here, so false proves the value was written.
        assertEquals(false, pref.getData("NOTIF_RESULT", true))
        assertEquals(false, pref.getData("NOTIF_MONEY", true))

        s.requireViewById<View>(R.id.swAll).performClick()
        assertEquals(false, pref.getData("NOTIF_ALL", true))
        // Turning the master switch off dims the type rows to 0.45 alpha.
        assertEquals(0.45f, row(s, R.id.rowLottery).alpha)
        // The dimmed lottery row ignores taps and stays true, while the sound row still toggles,
        // so the master switch does not gate sound.
        row(s, R.id.rowLottery).performClick()
        row(s, R.id.rowSound).performClick()
        assertEquals(true, pref.getData("NOTIF_LOTTERY", true))
        assertEquals(false, pref.getData("NOTIF_SOUND", true))

        // reopened: the saved choices come back
        val again = AppDriver.launch(AppSettingsActivity::class.java)
        // A fresh activity reads its state back from preferences.
        assertFalse(again.requireViewById<androidx.appcompat.widget.SwitchCompat>(R.id.swAll).isChecked)
        assertFalse(switchOf(again, R.id.rowResult).isChecked)
        assertTrue(switchOf(again, R.id.rowLottery).isChecked)
        // While the master switch is off, each type switch is checked as saved but disabled.
        assertFalse(switchOf(again, R.id.rowLottery).isEnabled)
        again.requireViewById<View>(R.id.swAll).performClick()
        // Turning the master switch on again enables the rows and restores full alpha.
        assertTrue(switchOf(again, R.id.rowLottery).isEnabled)
        assertEquals(1f, row(again, R.id.rowLottery).alpha)
    }

    @Test
    fun settingsOpenSystemNotificationSettingsAndClearTheImageCache() {
        val s = AppDriver.launch(AppSettingsActivity::class.java)
        row(s, R.id.rowSystem).performClick()
        // nextStartedActivity consumes the intent that the system-settings row started.
        val i = shadowOf(s).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, i.action)
        assertEquals("app.vip24", i.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        row(s, R.id.rowCache).performClick()
        // The cache row gives feedback only through a toast.
        assertEquals("Image cache cleared", ShadowToast.getTextOfLatestToast())
    }

    // ---- games zone and web games ----

    @Test
    fun gamesZoneListsServerTilesAndAWebTileOpensItsPageWithTheBridge() {
        val home = home("9700000006")
        // The cl_chicken card on home opens the games zone.
        home.requireViewById<View>(R.id.cl_chicken).performClick()
        val games = AppDriver.follow(home, GamesActivity::class.java)
        val list = games.requireViewById<RecyclerView>(R.id.gzList)
        // The server list gives seven tiles, and the last one is a placeholder with the STAY TUNED
        // label.
        AppDriver.waitUntil { list.adapter!!.itemCount == 7 }
        assertTrue(AppDriver.texts(tile(list, 6)).contains("◷  STAY TUNED"))
        tile(list, 0).performClick()
        // peek leaves the intent queued so that follow can still start GameWebActivity from it.
        val intent = shadowOf(games).peekNextStartedActivity()
        assertEquals(base + "public/wingo/index.html", intent.getStringExtra("url"))
        val game = AppDriver.follow(games, GameWebActivity::class.java)
        assertFalse(game.isFinishing)
        val wv = webViewIn(game)
        // A ?t= query is appended to the game URL, so only the prefix is fixed.
        assertTrue(shadowOf(wv).lastLoadedUrl.startsWith(base + "public/wingo/index.html?t="))
        assertEquals(View.GONE, game.requireViewById<View>(R.id.gwOffline).visibility)

        val bridge = shadowOf(wv).getJavascriptInterface("VipApp")
        // The bridge returns an empty token until a page inside the game folder has started.
        assertEquals("", call(bridge, "getToken"))
        shadowOf(wv).webViewClient.onPageStarted(wv, shadowOf(wv).lastLoadedUrl, null)
        assertEquals(pref.getData("ACCESS_TOKEN", "").toString(), call(bridge, "getToken"))
        call(bridge, "vibrate", "70,50,x,150")
        // "70,50,x,150" drops the non-numeric entry, and a 0 start delay is put in front, giving
        // 0, 70, 50, 150.
        assertEquals(listOf(0L, 70L, 50L, 150L), shadowOf(ctx.getSystemService(Vibrator::class.java)).pattern.toList())
        // openAddMoney finishes the game and opens Home at the depositMoney destination.
        call(bridge, "openAddMoney")
        AppDriver.waitUntil { game.isFinishing }
        val back = AppDriver.follow(game, HomeActivity::class.java)
        AppDriver.waitUntil { nav(back).currentDestination?.id == R.id.depositMoney }
    }

    @Test
    fun gameTilesOpenLotoDearAndMoreAndTheFallbackTilesWhenTheListFails() {
        AppDriver.loggedIn("9700000007")
        // An invalid token makes the games list request fail, so after two seconds the six
        // built-in fallback tiles are shown.
        pref.saveData("ACCESS_TOKEN", "not-a-token")
        val games = AppDriver.launch(GamesActivity::class.java)
        val list = games.requireViewById<RecyclerView>(R.id.gzList)
        pass(2000)
        assertEquals(6, list.adapter!!.itemCount)
        tile(list, 1).performClick()
        // Each nextStartedActivity call consumes one intent, so every tile is checked against its
        // own start.
        assertEquals(LotoActivity::class.java.name, shadowOf(games).nextStartedActivity.component!!.className)
        tile(list, 2).performClick()
        assertEquals(DearActivity::class.java.name, shadowOf(games).nextStartedActivity.component!!.className)
        tile(list, 3).performClick()
        val chicken = AppDriver.follow(games, GameWebActivity::class.java)
        assertFalse(chicken.isFinishing)
        assertTrue(shadowOf(webViewIn(chicken)).lastLoadedUrl.startsWith(base + "public/chicken/index.html?t="))
        // The bridge's close method finishes the game activity.
        call(shadowOf(webViewIn(chicken)).getJavascriptInterface("VipApp"), "close")
        AppDriver.waitUntil { chicken.isFinishing }

        // A valid token is restored first, so the Home that More opens can load its data.
        pref.saveData("ACCESS_TOKEN", AppDriver.server.user("9700000007")["token"].toString())
        // More finishes the games zone and opens Home at the referEarn destination.
        games.requireViewById<View>(R.id.gzMore).performClick()
        val refer = AppDriver.follow(games, HomeActivity::class.java)
        assertTrue(games.isFinishing)
        AppDriver.waitUntil { nav(refer).currentDestination?.id == R.id.referEarn }
    }

    @Test
    fun webGamesOutsideTheGameFolderAreRefused() {
        AppDriver.loggedIn("9700000008")
        // The three refused inputs are another host, a path that climbs out of the public folder
        // with .., and an empty string; each must finish at once.
        for (bad in listOf("https://api.tilezone.example/public/wingo/index.html", base + "public/wingo/../../admin/index.html", "")) {
            val g = AppDriver.launch(GameWebActivity::class.java, Intent().putExtra("url", bad))
            // The URL is the assertion message, so a failure names the input.
            assertTrue(bad, g.isFinishing)
        }
        val g = AppDriver.launch(GameWebActivity::class.java, Intent().putExtra("url", base + "public/headtail/index.html"))
        val wv = webViewIn(g)
        val client = shadowOf(wv).webViewClient
        // false lets the WebView follow a link in the same game folder. A link to another game
        // folder or to another host is blocked with true.
        assertFalse(client.shouldOverrideUrlLoading(wv, request(base + "public/headtail/level2.html")))
        assertTrue(client.shouldOverrideUrlLoading(wv, request(base + "public/wingo/index.html")))
        assertTrue(client.shouldOverrideUrlLoading(wv, request("https://evil.example/")))
        // null means a same-folder resource loads normally, while a foreign-host resource gets an
        // empty response body.
        assertNull(client.shouldInterceptRequest(wv, request(base + "public/headtail/app.js", main = false)))
        val blocked = client.shouldInterceptRequest(wv, request("https://tracker.example/t.js", main = false))!!
        assertEquals(0, blocked.data.available())
        // a page outside the folder gets no token
        client.onPageStarted(wv, base + "public/wingo/index.html", null)
        assertEquals("", call(shadowOf(wv).getJavascriptInterface("VipApp"), "getToken"))
        // a main-frame failure shows the offline card, its retry loads the page again
        client.onReceivedError(wv, request(base + "public/headtail/index.html"), error())
        assertEquals(View.VISIBLE, g.requireViewById<View>(R.id.gwOffline).visibility)
        assertEquals("Server not responding", g.requireViewById<TextView>(R.id.gwOffTitle).text.toString())
        // Retry hides the card and reloads the game URL with a new t parameter.
        g.requireViewById<View>(R.id.gwOffRetry).performClick()
        assertEquals(View.GONE, g.requireViewById<View>(R.id.gwOffline).visibility)
        assertTrue(shadowOf(wv).lastLoadedUrl.startsWith(base + "public/headtail/index.html?t="))
    }

    @Test
    fun gamePageWaitingForReadyIsRevealedByTheBridgeAndAnOfflineStartLoadsWhenTheNetworkReturns() {
        AppDriver.loggedIn("9700000011")
        val url = base + "public/andarbahar/index.html"
        val g = AppDriver.launch(GameWebActivity::class.java, Intent().putExtra("url", url))
        val wv = webViewIn(g)
        // When the page becomes visible, the client asks the page whether it waits for a ready
        // signal.
        shadowOf(wv).webViewClient.onPageCommitVisible(wv, shadowOf(wv).lastLoadedUrl)
        assertEquals("window.VIP_WAIT_READY === 1", shadowOf(wv).lastEvaluatedJavascript)
        // "true" keeps the WebView at alpha 0, and after a second it is still hidden.
        shadowOf(wv).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        pass(1000)
        assertEquals(0f, wv.alpha)
        // Only the bridge's ready call reveals the page.
        call(shadowOf(wv).getJavascriptInterface("VipApp"), "ready")
        AppDriver.waitUntil { wv.alpha == 1f }

        setOnline(false)
        val off = AppDriver.launch(GameWebActivity::class.java, Intent().putExtra("url", url))
        // Launched offline, the game loads nothing and shows the offline card instead.
        assertNull(shadowOf(webViewIn(off)).lastLoadedUrl)
        assertEquals("No Internet Connection", off.requireViewById<TextView>(R.id.gwOffTitle).text.toString())
        off.requireViewById<View>(R.id.gwOffRetry).performClick()
        assertNull(shadowOf(webViewIn(off)).lastLoadedUrl)
        setOnline(true)
        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        // Each registered network callback gets onAvailable, as the system would send it, and this
        // starts the delayed load.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        AppDriver.waitUntil { shadowOf(webViewIn(off)).lastLoadedUrl?.startsWith("$url?t=") == true }
        assertEquals(View.GONE, off.requireViewById<View>(R.id.gwOffline).visibility)
    }

    // ---- push notifications ----

    @Test
    fun pushMessageShowsNotificationWhoseTapOpensTheNotificationList() {
        AppDriver.loggedIn("9700000009")
        val fcm = fcmService()
        fcm.onMessageReceived(message(notification = "Kalyan result declared" to "Open 123-6 is out"))
        pass(500)
        // result_data is not JSON here, but the message key holds a JSON title and body, and those
        // still make a notification.
        fcm.onMessageReceived(message(data = mapOf("result_data" to "oops", "message" to JSONObject()
            .put("title", "Wallet").put("body", "Rs 500 credited to your wallet").toString())))
        val shown = notifications()
        assertEquals(2, shown.size)
        // The two are picked by title, so the order in the shadow's list does not matter.
        val n = shown.first { it.extras.getString(Notification.EXTRA_TITLE) == "Kalyan result declared" }
        assertEquals(ctx.getString(R.string.default_notification_channel_id), n.channelId)
        // With default settings the notification goes to the default channel, and that channel
        // vibrates.
        assertTrue(ctx.getSystemService(NotificationManager::class.java).getNotificationChannel(n.channelId).shouldVibrate())
        assertEquals("Open 123-6 is out", bigText(n))
        assertEquals("Rs 500 credited to your wallet", bigText(shown.first { it !== n }))

        // The tap opens Splash with the Flag extra, and this routes Home to the notification
        // destination.
        val tap = shadowOf(n.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("Notification List", tap.getStringExtra("Flag"))
        val splash = AppDriver.launch(SplashActivity::class.java, tap)
        val home = AppDriver.follow(splash, HomeActivity::class.java)
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.notification }
    }

    @Test
    fun pushMessagesAreFilteredBySettingsAndDataPayloadsFillTheText() {
        val fcm = fcmService()
        // Result notifications are off, so the result_data message is dropped.
        pref.saveData("NOTIF_RESULT", false)
        for (data in listOf(
            mapOf("result_data" to JSONObject().put("title", "Madhuri").put("body", "Result 456").toString()),
            mapOf("moredata" to JSONObject().put("title", "Dear 1 PM").put("notification", "Your ticket won").toString()),
            mapOf("other" to "x"))) {
            // handleIntent with the RECEIVE action goes through Firebase's own dispatch instead of
            // calling onMessageReceived directly.
            fcm.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message(data = data).toIntent()))
        }
        val shown = notifications()
        assertEquals(1, shown.size)
        assertEquals("Dear 1 PM", shown[0].extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your ticket won", bigText(shown[0]))

        pref.saveData("NOTIF_RESULT", true)
        // With the master setting off, even a notification payload is not shown, so the count
        // stays at one.
        pref.saveData("NOTIF_ALL", false)
        pass(500)
        fcm.onMessageReceived(message(notification = "Kalyan result" to "Close 789-4"))
        assertEquals(1, notifications().size)

        // sound and vibration off: the notification goes to a silent, still channel
        pref.saveData("NOTIF_ALL", true)
        pref.saveData("NOTIF_SOUND", false)
        pref.saveData("NOTIF_VIBRATE", false)
        pass(500)
        fcm.onMessageReceived(message(notification = "Kalyan result" to "Close 789-4"))
        val quiet = notifications().first { it.extras.getString(Notification.EXTRA_TITLE) == "Kalyan result" }
        val channel = ctx.getSystemService(NotificationManager::class.java).getNotificationChannel(quiet.channelId)
        assertNull(channel.sound)
        assertFalse(channel.shouldVibrate())
    }

    @Test
    fun aNewTokenClearsTheLastSentOneAndAFailedTokenCallSendsNothing() {
        AppDriver.loggedIn("9700000010")
        pref.saveData("LAST_FCM_SENT", "old-token")
        // The NEW_TOKEN intent reaches the service's new-token handler through Firebase's
        // dispatch.
        fcmService().handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "new-token"))
        // Read with an "x" default, "" shows the key was set to empty rather than removed.
        assertEquals("", pref.getData("LAST_FCM_SENT", "x"))

        // Without Play services the token call fails here: Home then sends nothing and stays usable.
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        // This is the token task for the call Home makes, and the test waits for it to finish with
        // a failure.
        val token = FirebaseMessaging.getInstance().token
        AppDriver.waitUntil { token.isComplete }
        assertFalse(token.isSuccessful)
        pass(500)
        // After the failed token call, nothing reaches the server and nothing is recorded as sent.
        assertEquals("", AppDriver.server.user("9700000010")["fcm_token"])
        assertEquals("", pref.getData("LAST_FCM_SENT", "x"))
        assertEquals(R.id.homeFragment, nav(home).currentDestination?.id)
    }

    // ---- helpers ----

    private fun setOnline(on: Boolean) {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)!!
        // Going offline only makes the default network inactive; going online also gives the
        // active network the internet capability that the app checks.
        shadowOf(cm).setDefaultNetworkActive(on)
        if (on) {
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
    }

    private fun home(mobile: String): HomeActivity {
        AppDriver.loggedIn(mobile)
        // Splash is followed to Home only after the user is stored as logged in.
        return AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
    }

    /** Lets [ms] of the app's clock (and some real time) go by. */
    private fun pass(ms: Long) {
        // The end point is fixed from uptime before waiting, so the full ms have passed once
        // waitUntil returns.
        val end = SystemClock.uptimeMillis() + ms
        AppDriver.waitUntil { SystemClock.uptimeMillis() >= end }
    }

    private fun nav(home: HomeActivity) = Navigation.findNavController(home, R.id.nav_host_fragment_content_nav)

    /**
     * The last child fragment of the nav host is the fragment of the current destination.
     */
    private fun current(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)!!.childFragmentManager.fragments.last()

    /** Presses a result button once the home data gave its link, and returns the result page. */
    private fun openResult(home: HomeActivity, button: Int): Fragment {
        // txtBidStatusKff becoming visible shows that the home data arrived, so the result buttons
        // have their links.
        AppDriver.waitUntil { home.requireViewById<View>(R.id.txtBidStatusKff).visibility == View.VISIBLE }
        home.requireViewById<View>(button).performClick()
        // Both the destination and a created fragment view are needed, because the tests read
        // WebViews from that view at once.
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.gameResultWebView && current(home).view != null }
        return current(home)
    }

    /**
     * A plain GET request with no headers; main defaults to true, so only sub-resources need main
     * = false.
     */
    private fun request(url: String, main: Boolean = true) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = main
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * A connection-refused error, which the clients handle as a server that does not respond.
     */
    private fun error() = object : WebResourceError() {
        override fun getErrorCode() = android.webkit.WebViewClient.ERROR_CONNECT
        override fun getDescription(): CharSequence = "net::ERR_CONNECTION_REFUSED"
    }

    private fun row(a: AppCompatActivity, id: Int): View = a.requireViewById(id)

    /**
     * Each settings row holds its own switch under the rowSwitch id.
     */
    private fun switchOf(a: AppCompatActivity, id: Int): androidx.appcompat.widget.SwitchCompat =
        row(a, id).requireViewById(R.id.rowSwitch)

    private fun tile(list: RecyclerView, position: Int): View {
        // The row is scrolled to first, because RecyclerView has no holder for a position that is
        // not laid out.
        list.scrollToPosition(position)
        AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun webViewIn(a: AppCompatActivity): WebView {
        // A depth-first search that returns the first WebView found in the view tree.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)!!
    }

    /** Calls a method of the page's JS bridge object, as the page's script would. */
    private fun call(bridge: Any, name: String, vararg args: String): Any? {
        // The first declared method with that name is used, so overloads are not told apart, and
        // every argument is passed as a String.
        val m = bridge.javaClass.declaredMethods.first { it.name == name }
        // Needed so that reflection can call a bridge method that is not public.
        m.isAccessible = true
        return m.invoke(bridge, *args)
    }

    /** A message as Firebase hands it to the service: notification keys under gcm.n.*, data keys as they are. */
    private fun message(notification: Pair<String, String>? = null, data: Map<String, String> = emptyMap()): RemoteMessage {
        val b = Bundle()
        // Every test message claims to come from the game_result topic.
        b.putString("from", "/topics/game_result")
        if (notification != null) {
            // The notification keys go under gcm.n.*, as the doc comment says, so RemoteMessage
            // sees a notification payload; without them it holds only data.
            b.putString("gcm.n.e", "1")
            b.putString("gcm.n.title", notification.first)
            b.putString("gcm.n.body", notification.second)
        }
        data.forEach { (k, v) -> b.putString(k, v) }
        return RemoteMessage(b)
    }

    private fun notifications(): List<Notification> =
        shadowOf(ctx.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * null when the notification has no big-text style.
     */
    private fun bigText(n: Notification) = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT)?.toString()

    /**
     * create() runs the service's onCreate before the test calls its handlers.
     */
    private fun fcmService() = Robolectric.buildService(FCMService::class.java).create().get()
}
