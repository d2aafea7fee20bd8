package app.vip24.loto

import android.os.Looper
import android.view.View
import app.vip24.AppDriver
import app.vip24.AppDriver.server
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.loto.LotoActivity
import app.vip24.ui.loto.LotoDigitAdapter
import app.vip24.ui.splash.SplashActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LotoJobTest {
    @Test
    fun clocks() {
        val token = AppDriver.loggedIn("9500000999")
        println("XA test cTM=${System.currentTimeMillis()} real=${java.time.Instant.now().toEpochMilli()} ms_left=${home(token)["ms_left"]}")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        println("XB test cTM=${System.currentTimeMillis()} real=${java.time.Instant.now().toEpochMilli()} ms_left=${home(token)["ms_left"]}")
        Thread.sleep(2000)
        println("XC test cTM=${System.currentTimeMillis()} real=${java.time.Instant.now().toEpochMilli()} ms_left=${home(token)["ms_left"]}")
    }

    @Test
    fun journey() {
        val mobile = "9500000001"
        val token = AppDriver.loggedIn(mobile)
        server.setWallet(mobile, 1000.0)
        server.advanceClock(home(token)["ms_left"].asLong / 1000 + 1)
        val splash = AppDriver.launch(SplashActivity::class.java)
        val homeA = AppDriver.follow(splash, HomeActivity::class.java)
        var tile: View? = null
        AppDriver.waitUntil { tile = homeA.findViewById(R.id.btLoto); tile?.isShown == true }
        tile!!.performClick()
        val loto = AppDriver.follow(homeA, LotoActivity::class.java)
        val b = loto.binding
        AppDriver.waitUntil { b.btPlaceBet.isEnabled }
        dump("opened", loto)
        b.edtAmount.setText("50")
        b.btAll.performClick()
        dump("staged", loto)
        b.btPlaceBet.performClick()
        AppDriver.waitUntil { server.walletOf(mobile) == 500.0 }
        AppDriver.waitUntil(3000) { false.also { } ; b.txtSelectionInfo.text.startsWith("Already") }
        dump("placed", loto)
        val secs = home(token)["ms_left"].asLong / 1000
        server.advanceClock(secs - 3)
        b.refresh.performClick()
        val seen = LinkedHashSet<String>()
        val start = System.currentTimeMillis()
        try {
            AppDriver.waitUntil(40000) {
                val t = AppDriver.texts(loto.window.decorView)
                t.forEach { if (seen.add(it)) println("XT +${System.currentTimeMillis() - start} $it  | timer=${b.txtTimer.text} label=${b.txtTimerLabel.text}") }
                false
            }
        } catch (e: AssertionError) {}
        dump("after", loto)
        println("XW wallet=${server.walletOf(mobile)}")
    }

    private fun dump(tag: String, a: LotoActivity) = println("XD $tag: " + AppDriver.texts(a.window.decorView).joinToString(" | "))

    private fun home(token: String): JsonObject {
        val c = URL(server.baseUrl() + "lotoHome").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("{\"token\":\"$token\"}".toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject["data"].asJsonObject
    }
}
