package app.vip24.dear

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.dear.*
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DearExploreTest {
    private fun rows(rv: RecyclerView): List<View> {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 20000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    @Test
    fun explore() {
        AppDriver.loggedIn("9600000001")
        AppDriver.server.setWallet("9600000001", 500.0)
        val splash = AppDriver.launch(SplashActivity::class.java)
        val home = AppDriver.follow(splash, HomeActivity::class.java)
        AppDriver.waitUntil { home.findViewById<View>(R.id.btDearLottery) != null }
        Thread.sleep(1000); AppDriver.waitUntil { true }
        println("HOME dialog: " + AppDriver.latestDialogText())
        home.findViewById<View>(R.id.btDearLottery).performClick()
        val dear = AppDriver.follow(home, DearActivity::class.java)
        AppDriver.waitUntil { dear.binding.rvGames.adapter!!.itemCount >= 3 }
        rows(dear.binding.rvGames).forEach { println("GAME ROW: " + AppDriver.texts(it)) }
        println("DEAR: " + AppDriver.texts(dear.binding.root))
        rows(dear.binding.rvGames)[0].performClick()
        val t = AppDriver.follow(dear, DearTicketsActivity::class.java)
        println("extras " + t.intent.extras?.keySet()?.map { it + "=" + t.intent.extras?.get(it) })
        val rv = t.findViewById<RecyclerView>(R.id.rvTickets)
        AppDriver.waitUntil { rv.adapter!!.itemCount > 0 }
        println("TICKETS: " + AppDriver.texts(t.window.decorView).take(40))
        val r = rows(rv)
        println("rows " + r.size)
        r[0].findViewById<View>(R.id.tcard).performClick()
        r[1].findViewById<View>(R.id.tcard).performClick()
        AppDriver.waitUntil { true }
        println("SEL: " + AppDriver.texts(t.findViewById(R.id.bottomBar)))
        t.findViewById<View>(R.id.btBuy).performClick()
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("book") }
        println("DIALOG: " + AppDriver.latestDialogText())
        println("wallet " + AppDriver.server.walletOf("9600000001"))
        AppDriver.waitUntil(3000) { false.also { } || true }
        println("TICKETS after: " + AppDriver.texts(t.window.decorView).take(10))
    }
}
