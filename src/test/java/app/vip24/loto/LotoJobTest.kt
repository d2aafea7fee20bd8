/*
 * Drives the Loto screen under Robolectric against a local HTTP test server, whose round clock the
 * tests move with advanceClock. Each test logs in a fresh mobile number and sets its wallet. It
 * then reaches LotoActivity through openFromHomeTile, which first steps the server to the start of
 * a new round so betting is open. The tests tap the screen's views and check the selection line,
 * the server's wallet and the dialogs shown. The home helper posts to lotoHome for the round code
 * and time left, and live runs the main looper in step with real time so the countdown, wheel and
 * payout play out.
 */
package app.vip24.loto

import android.content.Context
import android.media.SoundPool
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.vip24.AppDriver
import app.vip24.AppDriver.server
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.loto.LotoActivity
import app.vip24.ui.loto.LotoDigitAdapter
import app.vip24.ui.loto.LotoSound
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Loto: Home's Loto tile -> LotoActivity against the stand-in's rounds (3 min, bets close 15 s before the end). */
@RunWith(RobolectricTestRunner::class)
class LotoJobTest {

    @Test
    fun playsARoundFromTheHomeTile() {
        val mobile = "9500000001"
        val token = AppDriver.loggedIn(mobile)
        server.setWallet(mobile, 1000.0)
        val loto = openFromHomeTile(token)
        val b = loto.binding
        // Chip 50 then All stakes 50 on each of the ten digits, so the total is 10 x 50 = 500.
        b.chip50.performClick()
        b.btAll.performClick()
        assertEquals("Selected 0, 1, 2, 3, 4, 5, 6, 7, 8, 9   ·   Total 500", b.txtSelectionInfo.text.toString())
        b.btPlaceBet.performClick()
        // The bet goes out over HTTP, so the test waits for the selection line to switch to the
        // placed-this-round text before reading the wallet.
        AppDriver.waitUntil { b.txtSelectionInfo.text.startsWith("Already placed this round 500") }
        // 1000 minus the 500 staked.
        assertEquals(500.0, server.walletOf(mobile), 0.0)
        assertEquals("500", b.txtBalance.text.toString())
        // The cell for digit 4 shows the digit and a tick with the 50 placed on it.
        assertEquals(listOf("4", "✓50"), cell(loto, 4))

        // The round runs out at the device's pace: the countdown closes betting, the wheel lands
        // on the round's result, the win shows 50 x 9 and the next round opens.
        val now = home(token)
        val round = now["round_code"].asString
        // Moves the server to 17 s before the round ends; with bets closing 15 s before the end,
        // about 2 s of betting remain when the live loop starts.
        server.advanceClock(now["ms_left"].asLong / 1000 - 17)
        // Refresh makes the screen fetch the moved clock; without it the countdown would keep
        // counting from the round's start.
        b.refresh.performClick()
        val seen = LinkedHashSet<String>()
        // Stops once the payout text has been seen, the timer label reads NEXT RESULT and the
        // activity holds a new round code.
        live(loto, seen) { "+₹450" in seen && b.txtTimerLabel.text == "NEXT RESULT" && loto.currentRound != round }
        val order = listOf("GAME CLOSED", "BETTING CLOSED", "DRAWING", "Round $round", "+₹450")
        // Filtering the seen texts down to these five checks that each first appeared in this
        // order: closing, drawing, the round's result, then the win.
        assertEquals(order, seen.filter { it in order })
        // 500 left after the bet plus the 450 win.
        assertEquals(950.0, server.walletOf(mobile), 0.0)
        // Waits for the settled round's short code to appear in the first row of the tab list.
        AppDriver.waitUntil { "#" + now["round_short"].asString in texts(b.rvTab.getChildAt(0)) }
        b.tabHistory.performClick()
        var rows = emptyList<List<String>>()
        AppDriver.waitUntil {
            rows = (0 until b.rvTab.childCount).map { texts(b.rvTab.getChildAt(it)) }
            // One history row per digit bet, so ten rows read Played 50 on.
            rows.count { r -> r.any { it.startsWith("Played 50 on") } } == 10
        }
        // Only the drawn digit wins, so one row shows +450 and the other nine show LOSS.
        assertEquals(1, rows.count { "+450" in it })
        assertEquals(9, rows.count { "LOSS" in it })
        // Reads the private pool field of the screen's LotoSound so Robolectric's SoundPool shadow
        // can report which sounds were played.
        val pool = LotoSound::class.java.getDeclaredField("pool").apply { isAccessible = true }.get(loto.sound) as SoundPool
        listOf(R.raw.loto_coin, R.raw.loto_tap, R.raw.loto_beep, R.raw.loto_tick, R.raw.loto_ding, R.raw.loto_win)
            .forEach { assertTrue(shadowOf(pool).wasResourcePlayed(it)) }
    }

    @Test
    fun stagingRules() {
        val mobile = "9500000002"
        val token = AppDriver.loggedIn(mobile)
        server.setWallet(mobile, 1000.0)
        val loto = openFromHomeTile(token)
        val b = loto.binding
        b.edtAmount.setText("5")                                   // under the minimum of 10
        digit(loto, 3).performClick()
        // Tapping a digit raises a stake below the minimum to 10 before using it.
        assertEquals("10", b.edtAmount.text.toString())
        // A second tap on 3 adds another 10, so digit 3 carries 20.
        digit(loto, 3).performClick()
        b.chip30.performClick()
        digit(loto, 7).performClick()
        // Digit 3's cell shows +20 and Remove; 3 at 20 plus 7 at 30 gives the total of 50.
        assertEquals(listOf("3", "+20", "Remove"), cell(loto, 3))
        assertEquals("Selected 3, 7   ·   Total 50", b.txtSelectionInfo.text.toString())
        // The long press drops digit 3; Low then adds 1 to 5 at the current 30 each, so the total
        // is 5 x 30 + 30 for digit 7 = 180.
        digit(loto, 3).performLongClick()
        b.btLow.performClick()
        assertEquals("Selected 1, 2, 3, 4, 5, 7   ·   Total 180", b.txtSelectionInfo.text.toString())
        // A second Low takes 1 to 5 off again, leaving only 7 at 30.
        b.btLow.performClick()
        assertEquals("Selected 7   ·   Total 30", b.txtSelectionInfo.text.toString())
        b.btClear.performClick()
        b.btPlaceBet.performClick()
        // With nothing staged, placing a bet only shows an alert, and the wallet stays at 1000.
        assertTrue(AppDriver.latestDialogText().contains("Please select at least one number"))
        assertEquals(1000.0, server.walletOf(mobile), 0.0)
    }

    @Test
    fun aBetTheServerRefusesIsShownAndKept() {
        val mobile = "9500000003"
        val token = AppDriver.loggedIn(mobile)
        server.setWallet(mobile, 1000.0)
        val loto = openFromHomeTile(token)
        // Two taps at the default stake of 10 each give the total of 20 checked below.
        digit(loto, 2).performClick()
        digit(loto, 8).performClick()
        server.advanceClock(170)                                    // the server closes betting; the screen has not heard yet
        loto.binding.btPlaceBet.performClick()
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Betting is closed for this round. Please wait for the next round.") }
        // The refusal comes from the server; the staged digits stay and nothing is charged.
        assertEquals("Selected 2, 8   ·   Total 20", loto.binding.txtSelectionInfo.text.toString())
        assertEquals(1000.0, server.walletOf(mobile), 0.0)
    }

    @Test
    fun openingFailuresReachTheUser() {
        AppDriver.loggedIn("9500000004")
        // Overwrites the saved token with one the server does not know, so the screen's first call
        // fails authentication.
        SharedPref(RuntimeEnvironment.getApplication()).saveData("ACCESS_TOKEN", "stale-session")
        val stale = AppDriver.launch(LotoActivity::class.java)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Authentication failed") }
        AppDriver.waitUntil { ShadowDialog.getShownDialogs().count { it.isShowing } == 1 }     // the open loader is gone
        ShadowDialog.getLatestDialog().dismiss()
        stale.finish()

        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the default network inactive so the screen reports no connection.
        shadowOf(cm).setDefaultNetworkActive(false)
        AppDriver.launch(LotoActivity::class.java)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("No internet connection") }
        AppDriver.waitUntil { ShadowDialog.getShownDialogs().count { it.isShowing } == 1 }     // the open loader is gone
    }

    /** Splash -> Home -> the Loto tile, at the start of a round on the stand-in. */
    private fun openFromHomeTile(token: String): LotoActivity {
        // Steps the server 1 s past the end of the current round, so the screen opens on a fresh
        // round with almost its full 3 min.
        server.advanceClock(home(token)["ms_left"].asLong / 1000 + 1)
        // The day's last round would be drawn into the next day's (still empty) results list.
        if (home(token)["round_code"].asString.endsWith("2357")) server.advanceClock(180)
        val splash = AppDriver.launch(SplashActivity::class.java)
        val homeScreen = AppDriver.follow(splash, HomeActivity::class.java)
        var tile: View? = null
        // The tile is read inside the wait because Home may not have laid it out yet.
        AppDriver.waitUntil { tile = homeScreen.findViewById(R.id.btLoto); tile?.isShown == true }
        tile!!.performClick()
        val loto = AppDriver.follow(homeScreen, LotoActivity::class.java)
        AppDriver.waitUntil { loto.currentRound.isNotEmpty() && loto.binding.btPlaceBet.isEnabled }   // the round is in
        return loto
    }

    /**
     * Null while the recycler has not bound a view holder at position d, e.g. before layout.
     */
    private fun digitOrNull(loto: LotoActivity, d: Int) =
        (loto.binding.rvDigits.findViewHolderForAdapterPosition(d) as LotoDigitAdapter.VH?)?.b?.txtDigit

    private fun digit(loto: LotoActivity, d: Int): TextView {
        var cell: TextView? = null
        AppDriver.waitUntil { cell = digitOrNull(loto, d); cell != null }
        return cell!!
    }

    /**
     * All texts in the digit's cell, e.g. the digit and its stake marker.
     */
    private fun cell(loto: LotoActivity, d: Int) = texts(digit(loto, d).parent as View)

    /**
     * Null gives an empty list, so a row not yet laid out reads as having no texts.
     */
    private fun texts(v: View?): List<String> = if (v == null) emptyList() else AppDriver.texts(v)

    /** Runs the screen in step with the wall clock (the stand-in's clock), noting each text it shows. */
    private fun live(loto: LotoActivity, seen: MutableSet<String>, done: () -> Boolean) {
        // With the choreographer paused, frames and animations move only when the loop idles the
        // main looper.
        ShadowChoreographer.setPaused(true)
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            val t0 = System.currentTimeMillis()
            if (t0 > end) throw AssertionError("timed out; saw $seen")
            // Each pass advances the looper by 100 ms, records every text on screen, then sleeps
            // out the rest of 100 ms of real time. This keeps screen time and server time in pace,
            // and the loop fails after 60 s of real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            seen.addAll(AppDriver.texts(loto.window.decorView))
            Thread.sleep(maxOf(0L, 100 - (System.currentTimeMillis() - t0)))
        }
    }

    /** The stand-in's lotoHome data for [token] (to place the round's clock). */
    private fun home(token: String): JsonObject {
        val c = URL(server.baseUrl() + "lotoHome").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"token\":\"$token\"}".toByteArray()) }
        // The response wraps the round fields in data; round_code, ms_left and round_short are
        // read from it.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }
}
