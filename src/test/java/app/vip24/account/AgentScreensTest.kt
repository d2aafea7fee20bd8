/*
 * Drives the agent-only screens, commission history and my customers, and checks that their menu
 * entries are hidden from a non-agent. Each agent test first seeds the server through
 * agentWithBids, which adds the user, opens a market, funds the wallet and places one bid per
 * player. It then opens home for userType "3", goes through the drawer and waits for the list with
 * AppDriver.waitUntil before reading rows. pickDay drives the date picker dialog so that a new
 * date is shown to restart paging. Each test uses its own agent and player mobiles.
 */
package app.vip24.account

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.account.AccountSteps.bids
import app.vip24.account.AccountSteps.call
import app.vip24.account.AccountSteps.day
import app.vip24.account.AccountSteps.drawer
import app.vip24.account.AccountSteps.home
import app.vip24.account.AccountSteps.onTheAppsClock
import app.vip24.account.AccountSteps.pref
import app.vip24.account.AccountSteps.rows
import app.vip24.account.AccountSteps.screen
import app.vip24.account.AccountSteps.tap
import app.vip24.account.AccountSteps.toast
import app.vip24.account.AccountSteps.token
import app.vip24.account.AccountSteps.view
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Commission history and my customers (agents, userType "3"). */
@RunWith(RobolectricTestRunner::class)
class AgentScreensTest {

    @Test
    fun commissionHistoryListsTheAgentsCommissionsWithTheirPlayers() = onTheAppsClock {
        val agent = "9400000030"
        // Two players get one bid each, so the commission list should hold exactly two rows, one
        // per player.
        agentWithBids(agent, listOf("Ravi Das" to "9400000031", "Mita Roy" to "9400000032"))
        val home = home(agent, "Gita Bose", "3")
        drawer(home, R.id.myCommission)
        val f = screen(home, R.id.myCommission)
        val list = view<RecyclerView>(f, R.id.rvDepositHistory)
        // The list fills asynchronously, so both rows are awaited before any row is read.
        AppDriver.waitUntil { list.adapter!!.itemCount == 2 }
        val shown = rows(list).map { it.joinToString(" ") }
        // Row 0 is the second player's bid and row 1 the first's. Each row shows the player's
        // mobile and a +₹0.5 commission, which is 5% of the ₹10 bid.
        assertTrue(shown.toString(), shown[0].contains("9400000032") && shown[0].contains("+₹0.5"))
        assertTrue(shown.toString(), shown[1].contains("9400000031") && shown[1].contains("+₹0.5"))
    }

    @Test
    fun aNewDateOrSearchStartsTheCommissionListFromPageZero() = onTheAppsClock {
        val agent = "9400000033"
        // The 25 bids alternate between two players. The 13 even indices go to ...34 and the 12
        // odd indices to ...35, and the search step below relies on that 12.
        agentWithBids(agent, (0 until 25).map { (if (it % 2 == 0) "Ravi Das" to "9400000034" else "Mita Roy" to "9400000035") })
        val home = home(agent, "Hari Sen", "3")
        drawer(home, R.id.myCommission)
        val f = screen(home, R.id.myCommission)
        val list = view<RecyclerView>(f, R.id.rvDepositHistory)
        // The first page holds 20 rows. Scrolling to row 19, the last of them, loads the remaining
        // 5, so a count of 25 proves a second page was fetched.
        AppDriver.waitUntil { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        AppDriver.waitUntil { list.adapter!!.itemCount == 25 }

        // Yesterday has no bids, so the list must empty instead of keeping today's 25 rows.
        pickDay(f, -1)
        AppDriver.waitUntil { view<View>(f, R.id.cl_no_data).visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)

        // Returning to today must restart at page zero: the list shows 20, not 25 or 45, and
        // paging again reaches 25.
        pickDay(f, 0)
        AppDriver.waitUntil { list.adapter!!.itemCount == 20 }
        list.scrollToPosition(19)
        AppDriver.waitUntil { list.adapter!!.itemCount == 25 }
        val search = view<EditText>(f, R.id.etPhoneNumber)
        search.setText(" 9400000035 ") // stray spaces are trimmed
        // The search is submitted through the keyboard's search action on the phone box.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Only the 12 odd-index bids belong to ...35. Because the search restarts at page zero,
        // the filtered list holds exactly 12 rows and not 12 added to the earlier 25.
        AppDriver.waitUntil { list.adapter!!.itemCount == 12 }
        assertTrue(rows(list).all { it.joinToString(" ").contains("9400000035") })
    }

    @Test
    fun agentMenuItemsAreHiddenFromOtherUsers() {
        // userType "1" is not an agent, so both agent entries are hidden while My Account stays
        // visible.
        val home = home("9400000036", "Ila Nag", "1")
        val menu = home.binding!!.navView.menu
        assertFalse(menu.findItem(R.id.myCommission).isVisible)
        assertFalse(menu.findItem(R.id.myCustomers).isVisible)
        assertTrue(menu.findItem(R.id.myAccount).isVisible)
    }

    @Test
    fun customerEditChecksTheNumberAndSavesOnTheServer() {
        val agent = "9400000040"
        agentWithBids(agent, listOf("Ravi Das" to "9400000041", "Mita Roy" to "9400000042"))
        val home = home(agent, "Joy Dutta", "3")
        drawer(home, R.id.myCustomers)
        val f = screen(home, R.id.myCustomers)
        val list = view<RecyclerView>(f, R.id.rvCustomers)
        AppDriver.waitUntil { list.adapter!!.itemCount == 2 }
        // Each bidding player becomes a customer, listed in bid order as name then mobile.
        assertEquals(listOf(listOf("Ravi Das", "9400000041"), listOf("Mita Roy", "9400000042")), rows(list))

        // The edit icon of row 0 opens a dialog prefilled with that customer's number and name.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_edit_customer)!!)
        val dialog = ShadowDialog.getLatestDialog()
        val number = dialog.findViewById<EditText>(R.id.edt_contact_numbers)!!
        val name = dialog.findViewById<EditText>(R.id.edt_name)!!
        assertEquals(listOf("9400000041", "Ravi Das"), listOf(number.text.toString(), name.text.toString()))
        // Nine digits fail the number check, so a toast shows and the dialog stays open.
        number.setText("940000004") // nine digits
        tap(dialog.findViewById<View>(R.id.btn_continue)!!)
        assertEquals("Please write valid contact number", toast())
        assertTrue(dialog.isShowing)

        // A ten-digit number passes. Saving closes the dialog and updates row 0 in place.
        number.setText("9400000043")
        name.setText("Ravi Kumar Das")
        tap(dialog.findViewById<View>(R.id.btn_continue)!!)
        AppDriver.waitUntil { toast() == "Customer updated successfully" }
        assertFalse(dialog.isShowing)
        assertEquals(listOf("Ravi Kumar Das", "9400000043"), rows(list)[0])
        // The customers are read back from the server with the agent's token, so the change is
        // checked outside the screen's own list. The second customer must be unchanged.
        val saved = call("getContactDetails", JsonObject().apply { addProperty("token", token(agent)) })["customers"].asJsonArray
            .map { it.asJsonObject["name"].asString + " " + it.asJsonObject["mobile"].asString }
        assertEquals(listOf("Ravi Kumar Das 9400000043", "Mita Roy 9400000042"), saved)
        // The edited number is also written to the PLAYER_NUMBER preference.
        assertEquals("9400000043", pref(home, "PLAYER_NUMBER"))
    }

    /** An agent who has placed one ₹10 bid for each player (each earns a commission and makes a customer). */
    private fun agentWithBids(agent: String, players: List<Pair<String, String>>) {
        // Adds the agent as userType "3", opens market 1 and funds the wallet so that every bid
        // can be paid.
        AppDriver.server.addUser(agent, "Agent", "3")
        AppDriver.server.setMarket(1, "open", true)
        // ₹1000 covers the largest use in this file: 25 bids of ₹10 make ₹250.
        AppDriver.server.setWallet(agent, 1000.0)
        // Every bid uses the same market and arguments. Only the player pair differs, and it is
        // passed as the last argument.
        players.forEach { bids(agent, "1", "108", listOf("7"), it) }
    }

    private fun pickDay(f: androidx.fragment.app.Fragment, offset: Int) {
        tap(view(f, R.id.date))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // day(offset) is split on '-' into year, month and day. DatePickerDialog.updateDate takes
        // a 0-based month, hence d[1] - 1.
        val d = day(offset).split("-").map { it.toInt() }
        picker.updateDate(d[0], d[1] - 1, d[2])
        // Pressing the positive button confirms the pick, and the screen reloads for that day.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}
