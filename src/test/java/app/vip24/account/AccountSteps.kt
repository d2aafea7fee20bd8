package app.vip24.account

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast

/** Steps the account-area tests share (the user's side of the app, and a second client of the stand-in server). */
internal object AccountSteps {

    /** A logged-in user started from SplashActivity, on Home once the home data has arrived. */
    fun home(mobile: String, name: String, userType: String): HomeActivity {
        AppDriver.loggedIn(mobile, name, userType)
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        AppDriver.waitUntil { pref(home, "GAME_ENABLE_FLAGS").isNotEmpty() && nav(home).currentDestination?.id == R.id.homeFragment }
        return home
    }

    fun pref(home: HomeActivity, key: String): String = SharedPref(home).getData(key, "").toString()

    fun nav(home: HomeActivity): NavController = home.findNavController(R.id.nav_host_fragment_content_nav)

    /** The screen now shown in the nav host, once [destination] is reached and its view exists. */
    fun screen(home: HomeActivity, destination: Int): Fragment {
        var f: Fragment? = null
        AppDriver.waitUntil {
            val host = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
            f = host.childFragmentManager.primaryNavigationFragment
            nav(home).currentDestination?.id == destination && f?.view != null && f!!.isResumed
        }
        return f!!
    }

    /** Taps a drawer item, as the user does after opening the drawer. */
    fun drawer(home: HomeActivity, item: Int) {
        home.binding!!.appBarNav.openDrawer.performClick()
        assertTrue(home.binding!!.navView.menu.findItem(item).isVisible)
        home.binding!!.navView.menu.performIdentifierAction(item, 0)
    }

    /** A user's tap: only on a shown, enabled view; then time passes (clicks are debounced). */
    fun tap(v: View) {
        assertTrue("not shown", v.isShown)
        assertTrue("disabled", v.isEnabled)
        v.performClick()
        pause(700)
    }

    /** Lets [ms] of the main looper's clock pass (in AppDriver.waitUntil's 100 ms steps). */
    fun pause(ms: Long) {
        var n = 0L
        AppDriver.waitUntil { ++n * 100 >= ms }
    }

    fun <T : View> view(f: Fragment, id: Int): T = f.requireView().findViewById(id)!!

    /** The texts of each row of the list, scrolling each into view as the user does. */
    fun rows(rv: RecyclerView): List<List<String>> = (0 until rv.adapter!!.itemCount).map { i ->
        rv.scrollToPosition(i)
        var row: View? = null
        AppDriver.waitUntil {
            // The stand-in can answer the next page before the app's call suspends, so the list changes inside
            // the scroll's own layout pass and RecyclerView drops that change's layout; lay it out as a frame would.
            if (rv.hasPendingAdapterUpdates() && !rv.isLayoutRequested) rv.requestLayout()
            row = rv.findViewHolderForAdapterPosition(i)?.itemView; row != null
        }
        AppDriver.texts(row!!)
    }

    /** The text of the app's last (custom-view) toast. */
    fun toast(): String = ShadowToast.getLatestToast()?.view?.let { AppDriver.texts(it).joinToString(" ") } ?: ""

    /**
     * Runs [block] with the stand-in's clock back on this machine's (the app's) clock, so "today" is the same
     * day for both (other tests move the server clock ahead); then moves it ahead again as it was.
     */
    fun onTheAppsClock(block: () -> Unit) {
        val ahead = AppDriver.server.clockOffsetMs() / 1000
        AppDriver.server.advanceClock(-ahead)
        try {
            block()
        } finally {
            AppDriver.server.advanceClock(ahead)
        }
    }

    fun day(offset: Int): String {
        val c = Calendar.getInstance()
        c.add(Calendar.DAY_OF_MONTH, offset)
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)
    }

    /** POST /<method> to the stand-in server, as another client of it would. */
    fun call(method: String, body: JsonObject): JsonObject {
        val c = URL(AppDriver.server.baseUrl() + method).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    fun token(mobile: String): String = AppDriver.server.user(mobile)!!["token"].toString()

    /** Bids placed on the server for [mobile]: one per digit, ₹10 each, on today's list (or [date]). */
    fun bids(mobile: String, gameType: String, gameId: String, digits: List<String>, player: Pair<String, String> = "" to "",
             date: String = day(0)): JsonObject {
        val details = JsonArray()
        digits.forEach { d -> details.add(JsonObject().apply { addProperty("digit", d); addProperty("game_id", gameId); addProperty("amount", "10") }) }
        val body = JsonObject().apply {
            addProperty("token", token(mobile)); addProperty("game_type_id", gameType); addProperty("bid_type_id", "1")
            addProperty("game_id", gameId); addProperty("bid_date", date); addProperty("bid_time", "09:00")
            addProperty("player_name", player.first); addProperty("player_mobile", player.second)
            add("bid_details", details)
        }
        return call("gameAdd", body).also { assertTrue(it.toString(), it["status"].asString == "true") }
    }
}
