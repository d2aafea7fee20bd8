/*
 * Drives the Dear lottery screens under Robolectric: the game list with its countdowns, ticket
 * picking and booking, the result screen and the user's booked tickets. Each test logs a number in
 * through AppDriver, sets that user's wallet on AppDriver.server, opens DearActivity and moves on
 * to the tickets, result or my-tickets screens, then checks both the screen and the server's
 * wallet. Two tests move the server clock forward 48 hours so draws exist for the booked day. The
 * helpers lay out RecyclerViews on a tall page, find chips by their label, press debounced buttons
 * after the debounce wait, and set dates through the real DatePickerDialog.
 */
package app.vip24.dear

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.AppDriver.server
import app.vip24.AppDriver.texts
import app.vip24.AppDriver.waitUntil
import app.vip24.R
import app.vip24.ui.dear.DearActivity
import app.vip24.ui.dear.DearMyTicketsActivity
import app.vip24.ui.dear.DearResultActivity
import app.vip24.ui.dear.DearTicketsActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.time.LocalDate

/** The Dear game list, tickets and booking, results, and my tickets, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class DearJobTest {

    @Test
    fun homeDearTileBooksTwoTicketsAndTheServerWalletGoesDown() {
        val mobile = "9600000010"
        AppDriver.loggedIn(mobile)
        server.setWallet(mobile, 500.0)
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        waitUntil { home.findViewById<View>(R.id.btDearLottery) != null }
        home.findViewById<View>(R.id.btDearLottery).performClick()
        val dear = AppDriver.follow(home, DearActivity::class.java)
        // The list loads asynchronously; a 500.0 wallet is shown as "500", with no decimals.
        waitUntil { rows(dear.binding.rvGames).size == 3 && dear.binding.txtBalance.text.toString() == "500" }
        val games = rows(dear.binding.rvGames).map { texts(it) }
        assertEquals(listOf("Dear 1 PM", "Dear 6 PM", "Dear 8 PM"), games.map { it[0] })
        assertTrue(games.all { it[1].startsWith("Closes in ") && it.last() == "BUY" })

        rows(dear.binding.rvGames)[0].performClick()
        val t = AppDriver.follow(dear, DearTicketsActivity::class.java)
        // Tapping the first row hands the tickets screen its game id, name and slot as string
        // extras.
        assertEquals(listOf("1", "Dear 1 PM", "1pm"), listOf("game_id", "game_name", "slot").map { t.intent.getStringExtra(it) })
        val rv = t.findViewById<RecyclerView>(R.id.rvTickets)
        waitUntil { cards(rv).size > 2 }
        cards(rv)[0].performClick()
        cards(rv)[1].performClick()
        // Each piece costs ₹6 here: two single tickets give "2 selected" and "Total ₹12", and the
        // buy takes 500 − 12 = 488 from the wallet.
        assertEquals(listOf("2 selected", "Total ₹12"), texts(t.findViewById(R.id.bottomBar)).take(2))

        t.findViewById<View>(R.id.btBuy).performClick()
        waitUntil { dialog().contains("2 ticket(s) booked successfully") }
        assertEquals(488.0, server.walletOf(mobile), 0.001)
        // The available count and the balance refresh on their own after the booking, and the
        // selection is cleared.
        waitUntil { text(t, R.id.txtAvailable) == "Available tickets: 998" }
        assertEquals("488", text(t, R.id.txtBalance))
        assertEquals("0 selected", text(t, R.id.txtSummary))
    }

    @Test
    fun bookingRefusalsShowTheServersMessageAndKeepTheWallet() {
        val mobile = "9600000011"
        // Row 1 is the Dear 6 PM game.
        val t = ticketsOf(dearList(mobile, 1000.0), 1)
        val rv = t.findViewById<RecyclerView>(R.id.rvTickets)
        waitUntil { cards(rv).isNotEmpty() }

        // Pressed with nothing selected, so the app refuses before asking the server.
        press(t, R.id.btBuy)
        waitUntil { dialog().contains("Please select at least one ticket") }

        // A search that matches no loaded number shows the empty box.
        t.findViewById<EditText>(R.id.edtSearch).setText("zzz")
        assertEquals(View.VISIBLE, t.findViewById<View>(R.id.txtEmpty).visibility)
        t.findViewById<EditText>(R.id.edtSearch).setText("")
        assertEquals(View.GONE, t.findViewById<View>(R.id.txtEmpty).visibility)

        // Eleven whole books are 110 pieces, over the limit of 100.
        chip(t, R.id.sameRow, "10").performClick()
        // Switching the SAME chip reloads the list; the wait lasts until every first card carries
        // the "10 SAME" badge.
        waitUntil { cards(rv).size >= 11 && badge(cards(rv)[0]) == "10 SAME" }
        // rows includes non-card rows such as this header, which names the full-book mode.
        assertTrue(texts(rows(rv)[0]).first().contains("FULL BOOK"))
        // Traced: 11 cards × 10 pieces = 110 selected, and 110 × ₹6 = ₹660.
        cards(rv).take(11).forEach { it.performClick() }
        assertEquals(listOf("110 selected", "Total ₹660"), texts(t.findViewById(R.id.bottomBar)).take(2))
        press(t, R.id.btBuy)
        waitUntil { dialog().contains("You can book at most 100 tickets at a time") }

        // Only the server wallet drops to 5; the screen still believes the earlier balance, so the
        // refusal must come from the server.
        server.setWallet(mobile, 5.0)
        chip(t, R.id.sameRow, "1").performClick()
        // Going back to single pieces drops the badge and clears the 110-piece selection.
        waitUntil { cards(rv).isNotEmpty() && badge(cards(rv)[0]) == null && text(t, R.id.txtSummary) == "0 selected" }
        cards(rv)[0].performClick()
        press(t, R.id.btBuy)
        // One piece at ₹6 exceeds the ₹5 wallet, and the message gives both amounts.
        waitUntil { dialog().contains("Insufficient balance. You need ₹6 but your wallet has ₹5. Please add money.") }
        assertEquals(5.0, server.walletOf(mobile), 0.001)
    }

    @Test
    fun pausedBookingShowsItsNoticeAndARowTapOnlyAlerts() {
        val mobile = "9600000012"
        AppDriver.loggedIn(mobile)
        // Reset in finally so later tests see booking open again.
        server.setDearBookingOpen(false)
        try {
            val dear = AppDriver.launch(DearActivity::class.java)
            waitUntil { rows(dear.binding.rvGames).size == 3 && dear.binding.txtNotice.visibility == View.VISIBLE }
            assertEquals("Booking is paused right now. Please try again later.", dear.binding.txtNotice.text.toString())
            rows(dear.binding.rvGames)[1].performClick()
            assertTrue(dialog().contains("Booking is paused right now. Please try later."))
            // A tap on a paused game only shows the alert and starts no screen.
            assertNull(shadowOf(dear).nextStartedActivity)
        } finally {
            server.setDearBookingOpen(true)
        }
    }

    @Test
    fun aRowClosesWhenItsCountdownRunsOut() {
        val mobile = "9600000013"
        AppDriver.loggedIn(mobile)
        var dear = AppDriver.launch(DearActivity::class.java)
        waitUntil { rows(dear.binding.rvGames).size == 3 }
        // Reads the countdown as "HH:MM:SS" after the prefix and turns it into hours, minutes and
        // seconds.
        val hms = texts(rows(dear.binding.rvGames)[0])[1].removePrefix("Closes in ").take(8).split(":").map { it.toLong() }
        // Bring the server to 6 s before the 1 PM game closes; the total shift is one day, so the hour stays.
        val shift = maxOf(0L, hms[0] * 3600 + hms[1] * 60 + hms[2] - 6)
        // When fewer than six seconds remain, maxOf leaves the clock where it is.
        server.advanceClock(shift)
        try {
            // A fresh launch so the list reads the moved server clock.
            dear = AppDriver.launch(DearActivity::class.java)
            waitUntil { rows(dear.binding.rvGames).size == 3 }
            assertTrue(texts(rows(dear.binding.rvGames)[0]).last() == "BUY")
            // The countdown runs out after about six seconds, turning the row's action into CLOSED
            // and its status into "Opening soon".
            waitUntil { texts(rows(dear.binding.rvGames)[0]).last() == "CLOSED" }
            assertEquals("Opening soon", texts(rows(dear.binding.rvGames)[0])[1])
            rows(dear.binding.rvGames)[0].performClick()
            assertNull(shadowOf(dear).nextStartedActivity)
        } finally {
            // Adding the rest of the 86400 seconds to shift completes the day, even if the test
            // failed.
            server.advanceClock(86400 - shift)
        }
    }

    @Test
    fun resultShowsTheChosenSlotAndDayWithTheUsersPieces() {
        val mobile = "9600000014"
        val dear = dearList(mobile, 1000.0)
        // Row 2 is the Dear 8 PM game.
        val t = ticketsOf(dear, 2)
        val rv = t.findViewById<RecyclerView>(R.id.rvTickets)
        waitUntil { cards(rv).isNotEmpty() }
        chip(t, R.id.sameRow, "10").performClick()
        waitUntil { cards(rv).isNotEmpty() && badge(cards(rv)[0]) == "10 SAME" }
        cards(rv)[0].performClick()
        press(t, R.id.btBuy)
        waitUntil { dialog().contains("10 ticket(s) booked successfully") }
        val date = t.intent.getStringExtra("date")!!
        val paid = server.walletOf(mobile)
        // Ten pieces at ₹6 cost ₹60, so 1000 − 60 = 940.
        assertEquals(940.0, paid, 0.001)
        // Forty-eight hours on, the booked day's draws have results.
        server.advanceClock(48 * 3600)
        // Closing the tickets screen brings the Dear list back to the front for the result button.
        t.finish()

        press(dear, R.id.btResult)
        val res = AppDriver.follow(dear, DearResultActivity::class.java)
        // The first load may show a draw or the empty box, depending on the default date.
        waitUntil { text(res, R.id.txtDateSub).startsWith("Draw D") || res.findViewById<View>(R.id.txtEmpty).visibility == View.VISIBLE }
        pickDate(res, date)
        val day = date.replace("-", "")
        // The 1 PM draw id is "D1-" followed by the ISO date with its dashes removed.
        waitUntil { text(res, R.id.txtDateSub) == "Draw D1-$day  ·  01:00 PM" }
        // Nothing was booked on the 1 PM draw, so no winners banner.
        assertEquals(View.GONE, res.findViewById<View>(R.id.winnersBanner).visibility)
        res.findViewById<View>(R.id.slot8pm).performClick()
        waitUntil { text(res, R.id.txtDateSub) == "Draw D3-$day  ·  08:00 PM" }
        assertEquals(View.VISIBLE, res.findViewById<View>(R.id.winnersBanner).visibility)
        val box = texts(res.findViewById(R.id.resultBox))
        val first = box.indexOf("1st Prize  ₹100000")
        // The first two texts in the box, joined by a space, must match the text right after the
        // first-prize label.
        assertEquals("${box[0]} ${box[1]}", box[first + 1])
        assertTrue(box.containsAll(listOf("Consolation Prize  ₹1000", "5th Prize  ₹120")))
        // "10 pieces · ₹<won> · ..." : what the screen says was won is what the server credited.
        val sub = text(res, R.id.txtWinnersSub)
        assertTrue(sub.startsWith("10 pieces"))
        // The amount is read between "₹" and the next space of the winners line.
        val won = sub.substringAfter("₹").substringBefore(" ").toDouble()
        assertEquals(paid + won, server.walletOf(mobile), 0.001)

        // Three days after the booked day no draw has run, so the screen must clear every part of
        // the earlier result.
        pickDate(res, LocalDate.parse(date).plusDays(3).toString())
        waitUntil { text(res, R.id.txtEmpty) == "Result is not available yet" && res.findViewById<View>(R.id.txtEmpty).visibility == View.VISIBLE }
        assertEquals("", text(res, R.id.txtDateSub))
        assertEquals(0, res.findViewById<ViewGroup>(R.id.resultBox).childCount)
        assertEquals(View.GONE, res.findViewById<View>(R.id.winnersBanner).visibility)
    }

    @Test
    fun myTicketsShowsTheDaysBookingsTheirSeriesAndAnEmptyDay() {
        val mobile = "9600000015"
        val dear = dearList(mobile, 1000.0)
        val t = ticketsOf(dear, 0)
        val rv = t.findViewById<RecyclerView>(R.id.rvTickets)
        // SAME 5 around the middle letter J books the second half series G H J K L.
        chip(t, R.id.sameRow, "5").performClick()
        waitUntil { cards(rv).isNotEmpty() && badge(cards(rv)[0]) == "5 SAME" }
        chip(t, R.id.middleGrid, "J").performClick()
        // Waits until every card's top series ends with the picked letter J.
        waitUntil { cards(rv).isNotEmpty() && cards(rv).all { series(it).endsWith("J") } }
        cards(rv)[0].performClick()
        // Five pieces at ₹6 give ₹30.
        assertEquals(listOf("5 selected", "Total ₹30"), texts(t.findViewById(R.id.bottomBar)).take(2))
        press(t, R.id.btBuy)
        waitUntil { dialog().contains("5 ticket(s) booked successfully") }
        // the list reloads after a booking: let that answer land before asking for another list
        try { waitUntil(2000) { false } } catch (e: AssertionError) { }
        chip(t, R.id.sameRow, "10").performClick()
        waitUntil { cards(rv).isNotEmpty() && badge(cards(rv)[0]) == "10 SAME" }
        cards(rv)[0].performClick()
        press(t, R.id.btBuy)
        waitUntil { dialog().contains("10 ticket(s) booked successfully") }
        val date = t.intent.getStringExtra("date")!!
        // Traced: 1000 − 30 − 60 = 910.
        assertEquals(910.0, server.walletOf(mobile), 0.001)
        server.advanceClock(48 * 3600)
        t.finish()

        press(dear, R.id.btMyTickets)
        val my = AppDriver.follow(dear, DearMyTicketsActivity::class.java)
        val list = my.findViewById<RecyclerView>(R.id.rvMyTickets)
        waitUntil { rows(list).isNotEmpty() || my.findViewById<View>(R.id.emptyBox).visibility == View.VISIBLE }
        pickDate(my, date)
        waitUntil { rows(list).size == 2 }
        val shown = rows(list).map { texts(it) }
        assertTrue(shown.all { it.contains("Dear 1 PM") && (it.contains("🏆 WON") || it.contains("✕ LOST")) })
        // The later booking, ten pieces, is listed first.
        assertEquals(listOf("10 pieces · ₹60", "5 pieces · ₹30"), shown.map { r -> r.first { it.contains("pieces") } })
        assertEquals(listOf("View all 10 tickets  ▾", "View all 5 tickets  ▾"), shown.map { it.last() })
        // The prizes on the won rows are what the server credited.
        val prizes = shown.filter { it.contains("🏆 WON") }.sumOf { r -> r.first { it.startsWith("🏆  ₹") }.substringAfter("₹").toDouble() }
        assertEquals(910.0 + prizes, server.walletOf(mobile), 0.001)

        // Row 1 is the earlier five-piece booking, whose dialog lists its series.
        rows(list)[1].findViewById<View>(R.id.btnViewAll).performClick()
        assertTrue(dialog().startsWith("5 Tickets in this book"))
        assertTrue(dialog().contains("Series G H J K L"))
        ShadowDialog.getLatestDialog().dismiss()

        // The next day has no bookings; going back a day shows the same two again.
        my.findViewById<View>(R.id.btNextDay).performClick()
        waitUntil { my.findViewById<View>(R.id.emptyBox).visibility == View.VISIBLE }
        assertEquals(0, rows(list).size)
        my.findViewById<View>(R.id.btPrevDay).performClick()
        waitUntil { rows(list).size == 2 && my.findViewById<View>(R.id.emptyBox).visibility == View.GONE }
    }

    /**
     * Logs in, funds the server wallet and waits until all three games are listed.
     */
    private fun dearList(mobile: String, wallet: Double): DearActivity {
        AppDriver.loggedIn(mobile)
        server.setWallet(mobile, wallet)
        val dear = AppDriver.launch(DearActivity::class.java)
        waitUntil { rows(dear.binding.rvGames).size == 3 }
        return dear
    }

    private fun ticketsOf(dear: DearActivity, row: Int): DearTicketsActivity {
        rows(dear.binding.rvGames)[row].performClick()
        return AppDriver.follow(dear, DearTicketsActivity::class.java)
    }

    /** The list's rows, laid out on a tall page so that all loaded rows are bound. */
    private fun rows(rv: RecyclerView): List<View> {
        // An exact 1080 × 40000 layout makes the RecyclerView bind every row that fits in that
        // height, not only a phone screen's worth.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 40000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    /**
     * Ticket cards are the rows with id tcard; other rows, such as headers, are left out.
     */
    private fun cards(rv: RecyclerView) = rows(rv).filter { it.id == R.id.tcard }

    /**
     * Null while the badge is hidden, so callers can compare against null for plain tickets.
     */
    private fun badge(card: View) = card.findViewById<TextView>(R.id.sameBadge).takeIf { it.visibility == View.VISIBLE }?.text?.toString()

    private fun series(card: View) = card.findViewById<TextView>(R.id.topSeries).text.toString()

    private fun chip(a: Activity, box: Int, label: String): View {
        // Depth-first search for the first TextView whose text equals the label; the !! below
        // fails the test when none exists.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == label -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(a.findViewById(box))!!
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun dialog() = AppDriver.latestDialogText()

    /** Presses a debounced button after the debounce interval has passed. */
    private fun press(a: Activity, id: Int) {
        // Seven hundred ms of looper time so an earlier tap's debounce is over before this one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
        a.findViewById<View>(id).performClick()
    }

    private fun pickDate(a: Activity, iso: String) {
        a.findViewById<View>(R.id.btPickDate).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Splits "yyyy-MM-dd" into numbers; DatePicker months start at 0, hence m - 1.
        val (y, m, d) = iso.split("-").map { it.toInt() }
        picker.updateDate(y, m - 1, d)
        // Confirming through the positive button runs the screen's own date listener.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
