/*
 * Checks the bid history screen opened from Home: its market tabs, the status shown for each bid,
 * paging, and the empty-day state. Bids are placed and results declared directly on the server
 * before home opens, so the screen only has to read them. The GAME_ENABLE_FLAGS preference is
 * checked first, because the SF tab is visible when the sixth flag is yes and gone when it is no.
 * Lists fill asynchronously, so every count is awaited with AppDriver.waitUntil before rows are
 * read.
 */
package app.vip24.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.account.AccountSteps.bids
import app.vip24.account.AccountSteps.day
import app.vip24.account.AccountSteps.home
import app.vip24.account.AccountSteps.nav
import app.vip24.account.AccountSteps.onTheAppsClock
import app.vip24.account.AccountSteps.pref
import app.vip24.account.AccountSteps.rows
import app.vip24.account.AccountSteps.screen
import app.vip24.account.AccountSteps.tap
import app.vip24.account.AccountSteps.view
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Home → Bids. */
@RunWith(RobolectricTestRunner::class)
class BidHistoryTest {

    @Test
    fun bidHistoryShowsEachMarketsBidsWithTheirStatus() = onTheAppsClock {
        val mobile = "9400000010"
        AppDriver.server.addUser(mobile, "Bina Das", "1")
        AppDriver.server.setMarket(1, "open", true)
        AppDriver.server.setMarket(6, "open", true)
        AppDriver.server.setWallet(mobile, 1000.0)
        // Two bids on market 6, on digits 1 and 2, and one bid on market 1 on digit 5.
        bids(mobile, "6", "627", listOf("1", "2"))
        bids(mobile, "1", "108", listOf("5"))
        AppDriver.server.declareResult(6, "627", "100") // single 1: the bid on 1 wins, the one on 2 loses

        val home = home(mobile, "Bina Das", "1")
        // All six markets are enabled, so every flag is yes.
        assertEquals("yes,yes,yes,yes,yes,yes", pref(home, "GAME_ENABLE_FLAGS"))
        tap(view(screen(home, R.id.homeFragment), R.id.btBidHistory))
        val f = screen(home, R.id.bidHistory)
        val list = view<RecyclerView>(f, R.id.rvDepositHistory)
        // The default tab lists only the market 1 bid. It has no result yet, so it reads Bid
        // Placed.
        AppDriver.waitUntil { list.adapter!!.itemCount == 1 }
        assertEquals(View.VISIBLE, view<View>(f, R.id.tabSF).visibility)
        assertTrue(rows(list).toString(), rows(list)[0].containsAll(listOf("Single", "8th Baji", "5", "Bid Placed", "₹10")))

        // The SF tab switches to market 6, whose two bids are now settled.
        tap(view(f, R.id.tabSF))
        AppDriver.waitUntil { list.adapter!!.itemCount == 2 }
        val shown = rows(list)
        // Row 0 is the bid on 2 and row 1 the bid on 1. The result declared above decides which
        // one lost and which one won.
        assertTrue(shown.toString(), shown[0].containsAll(listOf("Baji 27", "2", "Bid Lost")))
        assertTrue(shown.toString(), shown[1].containsAll(listOf("Baji 27", "1", "Bid Won")))

        // Opened for one market (the call MultiPlayFragment makes after betting; nothing reaches that screen).
        nav(home).navigate(R.id.bidHistory, Bundle().apply { putString("openGameTypeId", "6") },
            NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build())
        val opened = screen(home, R.id.bidHistory)
        // Navigating with popUpTo the home fragment builds a new bidHistory fragment rather than
        // reusing the open one.
        assertTrue(opened !== f)
        val openedList = view<RecyclerView>(opened, R.id.rvDepositHistory)
        // The openGameTypeId argument starts the screen on market 6, so both settled bids show
        // without tapping the tab.
        AppDriver.waitUntil { openedList.adapter!!.itemCount == 2 }
        assertTrue(rows(openedList)[1].contains("Bid Won"))
    }

    @Test
    fun disabledMarketHasNoTabAndListPagesAndEmptyDayShowsNoData() = onTheAppsClock {
        val mobile = "9400000011"
        AppDriver.server.addUser(mobile, "Charu Sen", "1")
        AppDriver.server.setMarket(1, "open", true)
        AppDriver.server.setWallet(mobile, 1000.0)
        // 25 bids on digits 0 to 9, repeating. That is enough for a first page of 20 and a second
        // page of 5.
        bids(mobile, "1", "108", (0 until 25).map { (it % 10).toString() })
        // Market 6 is disabled only while home loads. The finally block reopens it whether or not
        // loading succeeds.
        AppDriver.server.setMarket(6, "open", false)
        val home = try {
            home(mobile, "Charu Sen", "1")
        } finally {
            AppDriver.server.setMarket(6, "open", true)
        }
        // The sixth flag is no, so the SF tab is gone.
        assertEquals("yes,yes,yes,yes,yes,no", pref(home, "GAME_ENABLE_FLAGS"))
        tap(view(screen(home, R.id.homeFragment), R.id.btBidHistory))
        val f = screen(home, R.id.bidHistory)
        assertEquals(View.GONE, view<View>(f, R.id.tabSF).visibility)
        val list = view<RecyclerView>(f, R.id.rvDepositHistory)
        AppDriver.waitUntil { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        AppDriver.waitUntil { list.adapter!!.itemCount == 25 }

        // A day without bids: the list empties and the no-data view shows; the picker stops at today.
        tap(view(f, R.id.date))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The picker's max date must be no earlier than a minute ago. The minute allows for the
        // time spent since the dialog opened.
        assertTrue(picker.datePicker.maxDate >= System.currentTimeMillis() - 60_000)
        val y = day(-1).split("-").map { it.toInt() }
        // The month from day() is 1-based, while updateDate takes a 0-based month.
        picker.updateDate(y[0], y[1] - 1, y[2])
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { view<View>(f, R.id.cl_no_data).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }
}
