/*
 * Runs the money screens of HomeActivity and GatewayWebViewActivity under Robolectric against the
 * local test server. It covers deposit by UPI intent and by gateway, manual deposit with proof,
 * the deposit, withdraw and transaction histories, withdrawal and bank details. Most tests use
 * home to log in, set the wallet and build HomeActivity through an ActivityController, so a test
 * can pause and resume it to make the screen recheck a gateway order. The current navigation
 * screen is found as the nav host's primary fragment. Server state is set up or moved on directly
 * over HTTP with post, call and get, and checked through AppDriver.server.
 */
package app.vip24.money

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.addMoney.AddMoneyManualFragment
import app.vip24.ui.addMoney.DepositMoneyFragment
import app.vip24.ui.addMoney.GatewayWebViewActivity
import app.vip24.ui.depositHistory.DepositHistoryFragment
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeFragment
import app.vip24.ui.kycDetails.KycDetailsFragment
import app.vip24.ui.splash.SplashActivity
import app.vip24.ui.transactionHistory.TransactionHistoryFragment
import app.vip24.ui.withdrawHistory.WithdrawHistoryFragment
import app.vip24.ui.withdrawal.WithdrawalFragment
import app.vip24.utils.SharedPref
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** Deposit, manual proof, gateway page, histories, withdraw and KYC, run against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    // ---- deposit screen ----

    @Test
    fun depositScreenPaysByUpiIntentAndByGateway() {
        val m = "9300000001"
        val (ctl, home) = home(m, 1000.0)
        tap(home.findViewById(R.id.btAddMoney))
        val dep = screen<DepositMoneyFragment>(home)
        // The limits line appears once the deposit screen has loaded them from the server.
        AppDriver.waitUntil { dep.binding.tvAmountLimit.text.toString() == "Min ₹100  •  Max ₹50,000" }

        dep.binding.edtAmount.setText("50")
        tap(dep.binding.ivGpay)
        // 50 is below the ₹100 minimum, so tapping a UPI app only shows the range alert.
        assertTrue(AppDriver.latestDialogText().contains("Deposit amount should be between ₹100 and ₹50,000."))

        // UPI intent: the server's ref goes to the UPI app, and the app's answer back to the server.
        tap(dep.binding.tv500)
        assertEquals("500", dep.binding.edtAmount.text.toString())
        tap(dep.binding.ivGpay)
        var upi: Intent? = null
        // Takes the first started-for-result intent with the upi scheme; the elvis keeps an intent
        // already found when a later poll returns null.
        AppDriver.waitUntil { upi = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.scheme == "upi" } ?: upi; upi != null }
        val uri = upi!!.data!!
        assertEquals("com.google.android.apps.nbu.paisa.user", upi!!.`package`)
        assertEquals("vip24@upi", uri.getQueryParameter("pa"))
        assertEquals("500", uri.getQueryParameter("am"))
        // tr carries the server's reference, which goes back as txnRef in the UPI app's response
        // so the server can match the payment.
        val ref = uri.getQueryParameter("tr")!!
        shadowOf(home).receiveResult(upi, Activity.RESULT_OK,
            Intent().putExtra("response", "txnId=GP500&responseCode=00&Status=SUCCESS&txnRef=$ref"))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Payment successful. Wallet credited.") }
        // 1000 plus 500.
        assertEquals(1500.0, AppDriver.server.walletOf(m), 0.001)

        // Gateway: the order opens the gateway page; back on the screen its status is asked for.
        tap(dep.binding.tv1000)
        tap(dep.binding.ivQR)
        var gw: Intent? = null
        // The gateway button starts GatewayWebViewActivity with the order id and payment URL as
        // extras.
        AppDriver.waitUntil { gw = shadowOf(home).nextStartedActivity; gw?.component?.className == GatewayWebViewActivity::class.java.name }
        val orderId = gw!!.getStringExtra("extra_order_id")!!
        assertTrue(gw!!.getStringExtra("extra_payment_url")!!.endsWith("gateway/page?order_id=$orderId"))
        get("gateway/pay?order_id=$orderId&result=success")
        // The listener must be set before resume, since the success overlay is added to the
        // content view and later removed.
        val overlays = overlays(home)
        // Pausing and resuming the controller makes the screen ask the server for the order's
        // status.
        ctl.pause().resume()
        AppDriver.waitUntil { overlays.any { AppDriver.texts(it).contains("Payment successful. Wallet credited.") } }
        // 1500 plus the 1000 gateway deposit.
        assertEquals(2500.0, AppDriver.server.walletOf(m), 0.001)
    }

    @Test
    fun depositScreenReportsUnfinishedPayments() {
        val m = "9300000011"
        val (ctl, home) = home(m, 1000.0)
        tap(home.findViewById(R.id.btAddMoney))
        val dep = screen<DepositMoneyFragment>(home)
        AppDriver.waitUntil { dep.maxAmount > 0 }
        tap(dep.binding.tv300)
        // With checkActivities on, Robolectric fails to start intents that no known activity
        // handles, so the Paytm tap finds no UPI app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        tap(dep.binding.ivPaytm)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("No UPI app found.") }
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        tap(dep.binding.ivPhonePe)
        var upi: Intent? = null
        AppDriver.waitUntil { upi = shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.scheme == "upi" } ?: upi; upi != null }
        // A FAILURE status with an empty txnId yields the failed dialog.
        shadowOf(home).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("response", "txnId=&responseCode=ZD&Status=FAILURE"))
        AppDriver.waitUntil { AppDriver.latestDialogText().startsWith("Failed\nPayment failed") }

        tap(dep.binding.ivQR)
        var gw: Intent? = null
        AppDriver.waitUntil { gw = shadowOf(home).nextStartedActivity; gw?.component?.className == GatewayWebViewActivity::class.java.name }
        val orderId = gw!!.getStringExtra("extra_order_id")!!
        val prefs = SharedPref(home)
        ctl.pause().resume()
        idle(1000)
        // While the order is unpaid, the resumed screen keeps its id under
        // PENDING_GATEWAY_ORDER_ID.
        assertEquals(orderId, prefs.getData("PENDING_GATEWAY_ORDER_ID", "").toString())
        get("gateway/pay?order_id=$orderId&result=failure")
        val overlays = overlays(home)
        ctl.pause().resume()
        AppDriver.waitUntil { overlays.any { AppDriver.texts(it).contains("Payment failed. Please try again.") } }
        // Once the server reports failure, the pending id is cleared and the wallet stays at 1000.
        assertEquals("", prefs.getData("PENDING_GATEWAY_ORDER_ID", "").toString())
        assertEquals(1000.0, AppDriver.server.walletOf(m), 0.001)
    }

    // ---- manual deposit ----

    @Test
    fun manualDepositSendsUtrAndProof() {
        val m = "9300000002"
        val (_, home) = home(m, 1000.0)
        tap(home.findViewById(R.id.btAddMoney))
        val dep = screen<DepositMoneyFragment>(home)
        AppDriver.waitUntil { dep.maxAmount > 0 }
        tap(dep.binding.tv300)
        tap(dep.binding.btSubmitProof)
        val manual = screen<AddMoneyManualFragment>(home)
        val v = manual.requireView()
        // The 300 chosen on the deposit screen is carried to the manual screen and shown with two
        // decimals.
        assertEquals("₹300.00", v.findViewById<TextView>(R.id.amount).text.toString())

        tap(v.findViewById(R.id.btConfirm))
        // Confirm first asks for a reference number.
        assertTrue(AppDriver.latestDialogText().contains("Please enter your REF / UTR / Transaction number first"))

        v.findViewById<EditText>(R.id.edtUtrNo).setText("UTR300200100")
        // ImagePicker.nextPick sets what the next pick returns; null makes it report a cancelled
        // pick.
        ImagePicker.nextPick = null
        tap(v.findViewById(R.id.btConfirm))
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
        // A .txt file is rejected by its type.
        ImagePicker.nextPick = File.createTempFile("proof", ".txt").apply { writeText("x") }
        tap(v.findViewById(R.id.btConfirm))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unsupported file type"))

        // A .png file passes the type check and the request is sent.
        ImagePicker.nextPick = File.createTempFile("proof", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 13, 10, 26, 10)) }
        tap(v.findViewById(R.id.btConfirm))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your deposit request has been submitted") }
        // The deposit stays pending until approved; approvePending returns 1 for this one deposit,
        // and the wallet rises by 300 to 1300.
        assertEquals(1, AppDriver.server.approvePending(m))
        assertEquals(1300.0, AppDriver.server.walletOf(m), 0.001)
        // The dialog's btLogout button closes it, and the app returns to HomeFragment.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        AppDriver.waitUntil { screenOrNull(home) is HomeFragment }
    }

    // ---- gateway page ----

    @Test
    fun gatewayPageHandsOnUpiLinksAndCreditsOnSuccess() {
        val m = "9300000003"
        val token = AppDriver.loggedIn(m)
        // Creates the order straight on the server; its payment_url and order_id feed the page.
        val order = post("createGatewayOrder", JsonObject().apply { addProperty("token", token); addProperty("amount", "700") })
        val id = order["order_id"].asString
        online()
        val page = gateway(order["payment_url"].asString, id, token)
        val web = page.findViewById<WebView>(R.id.gw_webview)
        assertEquals(order["payment_url"].asString, shadowOf(web).lastLoadedUrl)

        val client = shadowOf(web).webViewClient
        // The server's own page URL returns false, so the WebView loads it itself.
        assertFalse(client.shouldOverrideUrlLoading(web, request("${AppDriver.server.baseUrl()}gateway/page?order_id=$id")))
        // A upi link is handed to an outside activity with the link as its data.
        assertTrue(client.shouldOverrideUrlLoading(web, request("upi://pay?pa=vip24@upi&am=700")))
        assertEquals("upi://pay?pa=vip24@upi&am=700", shadowOf(page).nextStartedActivity.dataString)
        assertTrue(client.shouldOverrideUrlLoading(web, request("intent://pay?pa=vip24@upi#Intent;scheme=upi;package=com.phonepe.app;end")))
        val fromIntent = shadowOf(page).nextStartedActivity
        assertEquals("upi://pay?pa=vip24@upi", fromIntent.dataString)
        assertEquals("com.phonepe.app", fromIntent.`package`)
        // With no activity to take the phonepe link, the page shows the No UPI App alert and stays
        // open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(web, request("phonepe://pay?pa=vip24@upi")))
        assertTrue(AppDriver.latestDialogText().startsWith("No UPI App"))
        assertFalse(page.isFinishing)

        get("gateway/pay?order_id=$id&result=success")
        // Once the server marks the order paid, the page finishes with a success toast and the
        // wallet reads 700.
        AppDriver.waitUntil { page.isFinishing }
        assertEquals("Payment successful — Wallet credited", ShadowToast.getTextOfLatestToast())
        assertEquals(700.0, AppDriver.server.walletOf(m), 0.001)
    }

    @Test
    fun gatewayPageClosesOnReturnLinkAndOnFailure() {
        val m = "9300000004"
        val token = AppDriver.loggedIn(m)
        fun newOrder() = post("createGatewayOrder", JsonObject().apply { addProperty("token", token); addProperty("amount", "400") })
        val first = newOrder()
        val page = gateway(first["payment_url"].asString, first["order_id"].asString, token)
        val web = page.findViewById<WebView>(R.id.gw_webview)
        // The app's own return link closes the page at once.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request("vip24app://payment?status=success&order_id=x")))
        assertTrue(page.isFinishing)

        val second = newOrder()
        val page2 = gateway(second["payment_url"].asString, second["order_id"].asString, token)
        get("gateway/pay?order_id=${second["order_id"].asString}&result=failure")
        // A failed order closes the page with a failure toast and credits nothing, so the wallet
        // stays at 0.
        AppDriver.waitUntil { page2.isFinishing }
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        assertEquals(0.0, AppDriver.server.walletOf(m), 0.001)
    }

    // ---- deposit history ----

    @Test
    fun depositHistoryListsTheServersDeposits() {
        val m = "9300000005"
        val (_, home) = home(m, 1000.0)
        drawer(home, R.id.depositHistory)
        var hist = screen<DepositHistoryFragment>(home)
        // With no deposits, the empty state shows.
        AppDriver.waitUntil { hist.binding.clNoData.visibility == View.VISIBLE }

        val token = AppDriver.server.user(m)!!["token"].toString()
        // The auto deposit of 250 is listed as Approved, and the manual one of 450 as Pending.
        post("addWalletMoneyAuto", JsonObject().apply { addProperty("token", token); addProperty("amount", "250"); addProperty("trancasaction_id", "TX250") })
        manualDeposit(token, "450", "UTR450")
        // Leaving and reopening the history makes it fetch the list again.
        tap(hist.binding.ivBack)
        drawer(home, R.id.depositHistory)
        hist = screen(home)
        AppDriver.waitUntil { hist.depositList.size == 2 }
        val all = AppDriver.texts(hist.requireView()).joinToString("\n")
        assertFalse(hist.binding.clNoData.visibility == View.VISIBLE)
        assertTrue(all, all.contains("Your last 2 Deposits are shown"))
        assertTrue(all, all.contains("+₹450\nPending"))
        assertTrue(all, all.contains("Please wait, your deposit is being verified."))
        assertTrue(all, all.contains("+₹250\nApproved"))
    }

    // ---- withdraw ----

    @Test
    fun withdrawLowersTheServerWalletAndRefusesMoreThanItHolds() {
        val m = "9300000006"
        val token = AppDriver.loggedIn(m)
        // Saving bank details first makes HomeFragment report isKycUpdated true, so Withdraw opens
        // the withdrawal screen and not bank details.
        saveKyc(token)
        val (_, home) = home(m, 1000.0)
        AppDriver.waitUntil { (screenOrNull(home) as HomeFragment).isKycUpdated == "true" }
        tap(home.findViewById(R.id.btWithDraw))
        var w = screen<WithdrawalFragment>(home)
        var v = w.requireView()
        val amounts = v.findViewById<RecyclerView>(R.id.rv_amounts)
        // Six amount chips and the 1000 balance show once the screen has loaded.
        AppDriver.waitUntil { amounts.adapter?.itemCount == 6 && v.findViewById<TextView>(R.id.tv_withdrawable_balance).text.contains("1000") }
        val field = v.findViewById<EditText>(R.id.edtACNo)
        // After 500 ms the loading dialog must be gone.
        idle(500)
        assertFalse(loaderUp())

        field.setText("100")
        tap(v.findViewById(R.id.btSubmit))
        // 100 is below the 200 minimum.
        assertTrue(AppDriver.latestDialogText().contains("Withdraw amount should be between Rs.200.0 and Rs.25000.0."))

        // Chip 1 fills 500; the 10 charge leaves 490 paid out.
        chip(amounts, 1)
        assertEquals("500", field.text.toString())
        assertTrue(w.amountAdapter!!.data[1].selected)
        assertEquals("Rs. 10.00 will be deducted as transaction charges. You will get Rs. 490.00 in your account after settlement.",
            v.findViewById<TextView>(R.id.txtDeduct).text.toString())
        tap(v.findViewById(R.id.btSubmit))
        AppDriver.waitUntil { screenOrNull(home) is HomeFragment }
        // 1000 minus 500.
        assertEquals(500.0, AppDriver.server.walletOf(m), 0.001)
        assertTrue(AppDriver.texts(home.window.decorView).contains("Withdrawal request submitted successfully. You will get Rs. 490."))

        tap(home.findViewById(R.id.btWithDraw))
        w = screen(home)
        v = w.requireView()
        val amounts2 = v.findViewById<RecyclerView>(R.id.rv_amounts)
        AppDriver.waitUntil { amounts2.adapter?.itemCount == 6 }
        // Chip 2's amount exceeds the 500 left, so the server refuses with Insufficient balance
        // and the wallet is unchanged.
        chip(amounts2, 2)
        tap(v.findViewById(R.id.btSubmit))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Insufficient balance") }
        assertEquals(500.0, AppDriver.server.walletOf(m), 0.001)

        // btUpdate on this screen opens the withdraw history, which holds the one 500 withdrawal.
        tap(v.findViewById(R.id.btUpdate))
        val hist = screen<WithdrawHistoryFragment>(home)
        AppDriver.waitUntil { hist.withdrawList.size == 1 }
        assertTrue(AppDriver.texts(hist.requireView()).contains("-₹500"))
        // Dialogs shown from here on are counted apart from earlier ones.
        val shown = ShadowDialog.getShownDialogs().size
        tap(hist.requireView().findViewById(R.id.iv_back))
        screen<WithdrawalFragment>(home)
        idle(1000)
        // the old refusal does not come up again (a loader may be shown meanwhile)
        assertEquals(0, ShadowDialog.getShownDialogs().drop(shown).count { d ->
            d.window?.decorView?.let { AppDriver.texts(it).any { t -> t.contains("Insufficient balance") } } == true
        })
    }

    // ---- withdraw history ----

    @Test
    fun withdrawHistoryShowsNetAmountsAndNotes() {
        val m = "9300000007"
        val token = AppDriver.loggedIn(m)
        saveKyc(token)
        val (_, home) = home(m, 2000.0)
        drawer(home, R.id.withDrawHistory)
        var hist = screen<WithdrawHistoryFragment>(home)
        AppDriver.waitUntil { hist.requireView().findViewById<View>(R.id.cl_no_data).visibility == View.VISIBLE }

        post("withdrawWalletMoney", JsonObject().apply { addProperty("token", token); addProperty("amount", "500") })
        // Approves only the first withdrawal; the 1000 one stays pending.
        AppDriver.server.approvePending(m)
        post("withdrawWalletMoney", JsonObject().apply { addProperty("token", token); addProperty("amount", "1000") })
        tap(hist.requireView().findViewById(R.id.iv_back))
        drawer(home, R.id.withDrawHistory)
        hist = screen(home)
        AppDriver.waitUntil { hist.withdrawList.size == 2 }
        val all = AppDriver.texts(hist.requireView()).joinToString("\n")
        assertTrue(all, all.contains("Your last 2 Withdraw are shown"))
        assertTrue(all, all.contains("-₹1000\nPending"))
        assertTrue(all, all.contains("Please wait 3 to 6 hours"))
        // The approved 500 shows net of the 10 charge as 490.0.
        assertTrue(all, all.contains("-₹490.0\nApproved"))
        assertTrue(all, all.contains("Rs. 10 has been deducted as transaction charge."))
    }

    // ---- transaction history ----

    @Test
    fun transactionHistoryPagesAndFiltersByDate() {
        val m = "9300000008"
        val token = AppDriver.loggedIn(m)
        // 22 deposits of 101 to 122, made before the wallet is set, so their recorded balances
        // climb from 101 to 101 + ... + 122 = 2453.
        for (i in 1..22) post("addWalletMoneyAuto", JsonObject().apply { addProperty("token", token); addProperty("amount", "${100 + i}"); addProperty("trancasaction_id", "TXH$i") })
        val (_, home) = home(m, 5000.0)
        tap(home.findViewById(R.id.btTransaction))
        val tx = screen<TransactionHistoryFragment>(home)
        // The first page holds 20 rows, newest first, so row 0 is 122.
        AppDriver.waitUntil { tx.transactionList.size == 20 }
        assertEquals("122", tx.transactionList[0].transaction_amount)
        idle(1000)
        assertFalse(loaderUp())
        val rows = AppDriver.texts(tx.requireView())
        // The first row reads its type, its amount and the balance after it, 2453.
        assertEquals(listOf("UPI Deposit", "+₹122", "Bal ₹2453"), rows.filter { it == "UPI Deposit" || it.startsWith("+₹") || it.startsWith("Bal") }.take(3))

        val list = tx.requireView().findViewById<RecyclerView>(R.id.rvDepositHistory)
        list.scrollToPosition(19)
        // Scrolling past the end loads the second page of 2, ending with the oldest deposit, 101.
        AppDriver.waitUntil { list.scrollBy(0, 2000); tx.transactionList.size == 22 }
        assertEquals("101", tx.transactionList[21].transaction_amount)

        tap(tx.requireView().findViewById(R.id.date))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1) }
        // All deposits were made today, so filtering on yesterday returns none.
        picker.updateDate(yesterday[Calendar.YEAR], yesterday[Calendar.MONTH], yesterday[Calendar.DAY_OF_MONTH])
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        AppDriver.waitUntil { tx.requireView().findViewById<View>(R.id.cl_no_data).visibility == View.VISIBLE }
        assertEquals(0, tx.transactionList.size)
    }

    // ---- KYC ----

    @Test
    fun kycLooksUpIfscAndSavesMatchingAccountThenOpensWithdraw() {
        val m = "9300000009"
        val (_, home) = home(m, 1000.0)
        // With no bank details saved, Withdraw opens the bank details screen.
        tap(home.findViewById(R.id.btWithDraw))
        val kyc = screen<KycDetailsFragment>(home)
        val v = kyc.requireView()
        val update = v.findViewById<View>(R.id.btUpdate)
        assertEquals(View.GONE, v.findViewById<View>(R.id.warningMsg).visibility)
        val confirm = v.findViewById<EditText>(R.id.edtConfirmACNo)
        val ifsc = v.findViewById<EditText>(R.id.edtIfsc)
        v.findViewById<EditText>(R.id.edtACNo).setText("123456789012")
        ifsc.setText("SBIN0009999")
        // An IFSC the server does not know brings an alert and clears the field.
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Invalid IFSC code.") }
        assertEquals("", ifsc.text.toString())
        ifsc.setText("SBIN0000001")
        // A known IFSC shows the tick and fills the branch name from the lookup.
        AppDriver.waitUntil { v.findViewById<View>(R.id.greenTick).visibility == View.VISIBLE }
        assertEquals("Kolkata Main", v.findViewById<EditText>(R.id.edtBranchName).text.toString())
        idle(500)
        assertFalse(loaderUp())

        // A confirm number one digit off shows the mismatch note and disables Update.
        confirm.setText("123456789013")
        idle(100)
        assertTrue(AppDriver.texts(v).contains("Account numbers do not match"))
        assertFalse(update.isEnabled)
        confirm.setText("123456789012")
        idle(100)
        assertEquals(View.GONE, v.findViewById<View>(R.id.warningMsg).visibility)
        assertTrue(update.isEnabled)
        tap(update)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Bank details updated successfully") }
        // The server now stores the entered account and IFSC.
        assertEquals("123456789012", AppDriver.server.user(m)!!["account_no"])
        assertEquals("SBIN0000001", AppDriver.server.user(m)!!["ifsc_code"])
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        // Closing the success dialog moves on to the withdrawal screen.
        val w = screen<WithdrawalFragment>(home)
        // Back on the bank details: no old success comes up again, and a lookup answers once.
        val shown = ShadowDialog.getShownDialogs().size
        tap(w.requireView().findViewById(R.id.iv_back))
        val again = screen<KycDetailsFragment>(home).requireView()
        again.findViewById<EditText>(R.id.edtIfsc).setText("HDFC0009999")
        // the loader may be shown too; only the alerts count
        fun alerts() = ShadowDialog.getShownDialogs().drop(shown).count { d ->
            d.window?.decorView?.let { AppDriver.texts(it).any { t -> t.contains("Invalid IFSC code.") } } == true
        }
        // After the first alert, 500 ms more must bring no second one for the same lookup.
        AppDriver.waitUntil { alerts() > 0 }
        idle(500)
        assertEquals(1, alerts())
    }

    @Test
    fun kycPrefillsFromTheServerAndLocksAfterTheLastChange() {
        val m = "9300000010"
        val token = AppDriver.loggedIn(m)
        // Saves account 111122223333 with IFSC HDFC0000240, which the screen prefills.
        saveKyc(token)
        val (_, home) = home(m, 1000.0)
        drawer(home, R.id.kycInfo)
        var v = screen<KycDetailsFragment>(home).requireView()
        assertEquals("111122223333", v.findViewById<EditText>(R.id.edtACNo).text.toString())
        assertEquals("HDFC0000240", v.findViewById<EditText>(R.id.edtIfsc).text.toString())
        assertTrue(v.findViewById<View>(R.id.edtACNo).isEnabled)
        val warning = v.findViewById<TextView>(R.id.tvEditWarning).text.toString()

        v.findViewById<EditText>(R.id.edtACNo).setText("444455556666")
        v.findViewById<EditText>(R.id.edtConfirmACNo).setText("444455556666")
        v.findViewById<EditText>(R.id.edtIfsc).setText("ICIC0000007")
        AppDriver.waitUntil { v.findViewById<View>(R.id.btUpdate).isEnabled && v.findViewById<View>(R.id.greenTick).visibility == View.VISIBLE }
        tap(v.findViewById(R.id.btUpdate))
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Bank details updated successfully") }
        assertEquals("444455556666", AppDriver.server.user(m)!!["account_no"])
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        AppDriver.waitUntil { screenOrNull(home) !is KycDetailsFragment }

        drawer(home, R.id.kycInfo)
        v = screen<KycDetailsFragment>(home).requireView()
        assertEquals("444455556666", v.findViewById<EditText>(R.id.edtACNo).text.toString())
        // After this change, the fields are disabled, Update is hidden and a contact note shows.
        assertFalse(v.findViewById<View>(R.id.edtACNo).isEnabled)
        assertEquals(View.INVISIBLE, v.findViewById<View>(R.id.btUpdate).visibility)
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.tvContactNote).visibility)
        // Prints the warning read before the change, for the test log only.
        println("warning before the last change: $warning")
    }

    // ---- helpers ----

    private fun home(mobile: String, wallet: Double): Pair<ActivityController<HomeActivity>, HomeActivity> {
        // Logs in only when the server has no user for this mobile, so tests that logged in first
        // keep their token and bank details.
        if (AppDriver.server.user(mobile) == null) AppDriver.loggedIn(mobile)
        AppDriver.server.setWallet(mobile, wallet)
        val splash = AppDriver.launch(SplashActivity::class.java)
        var next: Intent? = null
        // Splash's next started intent is built into HomeActivity through an ActivityController,
        // whose pause and resume the deposit tests use.
        AppDriver.waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        val ctl = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        val home = ctl.get()
        // An isAddMoney of on marks that Home has loaded its settings from the server.
        AppDriver.waitUntil { (screenOrNull(home) as? HomeFragment)?.isAddMoney == "on" }
        return ctl to home
    }

    /**
     * The current destination is the primary navigation fragment of the nav host's child manager;
     * it is null before any destination is set.
     */
    private fun screenOrNull(a: HomeActivity): Fragment? =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Fragment> screen(a: HomeActivity): T {
        // Waits until the destination is of type T and has a view, then idles 300 ms for its first
        // loads.
        AppDriver.waitUntil { (screenOrNull(a) as? T)?.view != null }
        idle(300)
        return screenOrNull(a) as T
    }

    private fun drawer(a: HomeActivity, id: Int) {
        // Opens a drawer destination by its menu id without opening the drawer.
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle(300)
    }

    private fun chip(list: RecyclerView, position: Int) {
        // Chips are bound only after layout, so 700 ms pass before the view holder is looked up; a
        // missing holder throws.
        idle(700)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle(100)
    }

    /**
     * The full-screen status overlays the activity shows from now on. A celebration runs an endless
     * animation, so Robolectric's idling runs its clock on until the overlay closes itself (3.2 s).
     */
    private fun overlays(a: Activity): List<View> {
        val added = ArrayList<View>()
        a.findViewById<ViewGroup>(android.R.id.content).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View) { added.add(child) }
            override fun onChildViewRemoved(parent: View?, child: View?) {}
        })
        return added
    }

    /**
     * Any showing dialog with the Loading... text counts as the loader.
     */
    private fun loaderUp() = ShadowDialog.getShownDialogs().any { it.isShowing && AppDriver.texts(it.window!!.decorView).contains("Loading...") }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun tap(v: View) {
        // Runs 700 ms of main-looper time before the click and 100 ms after, so delayed work
        // posted on either side runs.
        idle(700)
        v.performClick()
        idle(100)
    }

    /** Robolectric's network has no INTERNET capability unless given one (the page would show its offline card). */
    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /**
     * The three extras carry the payment URL, order id and token that the page reads.
     */
    private fun gateway(url: String, orderId: String, token: String): GatewayWebViewActivity =
        AppDriver.launch(GatewayWebViewActivity::class.java, Intent()
            .putExtra("extra_payment_url", url).putExtra("extra_order_id", orderId).putExtra("extra_token", token))

    /**
     * A minimal main-frame GET request with a gesture, enough to call shouldOverrideUrlLoading.
     */
    private fun request(u: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(u)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun saveKyc(token: String) {
        val r = post("updateKycDetails", JsonObject().apply {
            addProperty("token", token); addProperty("account_no", "111122223333")
            addProperty("confirm_account_no", "111122223333"); addProperty("ifsc_code", "HDFC0000240"); addProperty("bank_name", "Park Street")
        })
        // Fails with the full response when status is not "true".
        assertEquals(r.toString(), "true", r["status"].asString)
    }

    private fun manualDeposit(token: String, amount: String, utr: String) {
        val b = "----money"
        // Builds a multipart body by hand: each text field is its own part, and the payment_image
        // part carries a short body named p.png before the closing boundary.
        fun text(name: String, value: String) = "--$b\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n"
        val body = text("token", token) + text("amount", amount) + text("payment_method", "1") + text("utr", utr) +
            "--$b\r\nContent-Disposition: form-data; name=\"payment_image\"; filename=\"p.png\"\r\nContent-Type: image/png\r\n\r\nPNG\r\n--$b--\r\n"
        val r = call("addMoney", "multipart/form-data; boundary=$b", body)
        assertEquals(r.toString(), "true", r["status"].asString)
    }

    private fun post(name: String, body: JsonObject): JsonObject = call(name, "application/json", body.toString())

    /**
     * Posts the body with the given content type and parses the whole response as one JSON object;
     * an HTTP error status makes reading the input stream throw.
     */
    private fun call(name: String, type: String, body: String): JsonObject {
        AppDriver.server
        val c = URL(AppDriver.server.baseUrl() + name).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", type)
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    private fun get(path: String) {
        val c = URL(AppDriver.server.baseUrl() + path).openConnection() as HttpURLConnection
        // Redirects are not followed, so the server's 302 answer is what gets checked.
        c.instanceFollowRedirects = false
        assertEquals(302, c.responseCode)
    }
}
