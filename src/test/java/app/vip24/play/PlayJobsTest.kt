/*
 * Robolectric tests that drive the app from the splash screen through Home to the Star Fatafat bet
 * type screen, against the fake AppDriver.server. From there they open each play screen and add
 * bets, hit the validation and low balance dialogs, and submit through the confirm sheet. They
 * then check the wallet on the server and in SharedPref, and the receipt actions: PDF share, PDF
 * download and Bluetooth print. The shared helpers each press or type into a view and then advance
 * the main looper, so every assertion sees the settled screen. Two pieces of state outlive a test:
 * the server's market 6 and the JVM-wide default TimeZone that noon() changes. The @After method
 * resets both.
 */
package app.vip24.play

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.vip24.AppDriver
import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeFragment
import app.vip24.ui.singlePlay.SinglePlayFragment
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import java.util.UUID
import kotlin.concurrent.thread

/** Choosing a bet type, the play screens and their receipts, on Star Fatafat (market 6). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayJobsTest.ShadowPdfDocument::class])
class PlayJobsTest {
    /**
     * Captured when the test instance is built, before any noon() call shifts the default zone, so
     * restore() has the real zone to put back.
     */
    private val zone: TimeZone = TimeZone.getDefault()
    /**
     * A getter, so every use reads AppDriver.server afresh instead of holding one instance in a
     * field.
     */
    private val server get() = AppDriver.server

    @After
    fun restore() {
        // noon() replaces the process-wide default zone, so without this every later test in the
        // JVM would start on a shifted clock.
        TimeZone.setDefault(zone)
        // Several tests close market 6 on the server. Reopening it here keeps the next test's
        // betSelection from finding the game closed.
        server.setMarket(6, "open", true)
    }

    // ---- choosing a bet type ----

    @Test
    fun betSelectionTilesOpenTheirScreensAndLinks() {
        // Each test uses its own mobile number, so wallets kept per mobile on the shared server
        // never carry over between tests.
        val home = betSelection("9200000001", 1000.0)
        val screen = top(home)
        assertEquals("Star Fatafat", screen.text(R.id.title))
        // Each entry holds the tile id, the expected navigation destination, and a pair of the
        // "game" argument and the heading the play screen shows. Single, Jodi and Patti share one
        // destination and CP and DP another, so only the argument and the heading tell them apart.
        val tiles = listOf(
            Triple(R.id.clSingle, R.id.singlePlay, "SINGLE" to "Play Single"),
            Triple(R.id.clJodi, R.id.singlePlay, "JODI" to "Play Jodi"),
            Triple(R.id.clPatti, R.id.singlePlay, "PATTI" to "Play Patti"),
            Triple(R.id.clCP, R.id.cpDpPlay, "CP" to "Play CP"),
            Triple(R.id.clDP, R.id.cpDpPlay, "DP" to "Play DP"),
            Triple(R.id.clJorBijor, R.id.highLowJorBijorPlay, "HIGHLOWJORBIJOR" to "Fatafat Hight Low Jor Bijor"),
            Triple(R.id.clDigitJodi, R.id.digitDigitJodiPlay, "DIGITDIGITJODI" to "Play Digit X Digit Jodi"),
        )
        for ((tile, destination, game) in tiles) {
            val play = play(home, tile)
            // Each tile must pass its game name plus gameTypeId "6" as navigation arguments. The
            // heading is compared exactly as the screen shows it.
            assertEquals(destination, nav(home).currentDestination?.id)
            assertEquals(game.first, nav(home).currentBackStackEntry?.arguments?.getString("game"))
            assertEquals("6", nav(home).currentBackStackEntry?.arguments?.getString("gameTypeId"))
            assertEquals(game.second, play.text(R.id.textPlayName))
            tap(play.requireView().findViewById(R.id.iv_back))
            // The wait also needs a view on the top fragment, because the next loop pass taps a
            // tile inside that view.
            AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.betSelection && top(home).view != null }
        }
        // nextStartedActivity hands back, and removes, the oldest intent not yet read, so each
        // assertion checks the intent its own tap started.
        tap(top(home).requireView().findViewById(R.id.telegram))
        assertEquals(server.baseUrl() + "social/telegram", shadowOf(home).nextStartedActivity.dataString)
        tap(top(home).requireView().findViewById(R.id.whatsapp))
        assertEquals("https://api.whatsapp.com/send?phone=919876500000", shadowOf(home).nextStartedActivity.dataString)
    }

    // ---- single, jodi and patti ----

    @Test
    fun singlePlaySubmitsBetsAndTheWalletGoesDown() {
        val m = "9200000002"
        val home = betSelection(m, 1000.0)
        val play = play(home, R.id.clSingle)
        // On a fresh single screen the per-digit amount hint is absent.
        assertTrue("Enter amount for each digit" !in AppDriver.texts(play.requireView()))
        addBet(play, "5", "50")
        addBet(play, "7", "20")
        // Number 5 is already in the list, so this third add is refused with a dialog. The totals
        // stay at two bids and 50 + 20 = 70.
        addBet(play, "5", "10")
        assertTrue(AppDriver.latestDialogText().contains("This number is already used."))
        assertEquals("Submit - (2 Bids) Rs. 70.0", play.text(R.id.btnSubmit))
        // The bet list yields its texts row by row as number then amount, so two rows flatten to
        // four strings. digits() depends on this order.
        assertEquals(listOf("5", "50", "7", "20"), AppDriver.texts(play.requireView().findViewById(R.id.rvBetList)))

        tap(play.requireView().findViewById(R.id.btnSubmit))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Rs. 70.0", sheet.findViewById<TextView>(R.id.tvTotalAmountValue).text.toString())
        // Balance after bid is the wallet minus the total: 1000 − 70 = 930.
        assertEquals("Rs. 930.0", sheet.findViewById<TextView>(R.id.tvBalanceAfterBidValue).text.toString())
        tap(sheet.findViewById(R.id.btnConfirm))
        // Placing the bid goes through the server, so the test polls for the success dialog. After
        // that, the server wallet and the cached WALLET_BAL value both read 930, the cached one
        // without a decimal part.
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your bid has been placed successfully") }
        assertTrue(AppDriver.latestDialogText().startsWith("Congratulations"))
        assertEquals(930.0, server.walletOf(m), 0.001)
        assertEquals("930", SharedPref(RuntimeEnvironment.getApplication()).getData("WALLET_BAL", "").toString())
    }

    @Test
    fun addBetChecksRunInOrderAndARemovedBetLeavesTheTotal() {
        val home = betSelection("9200000003", 1000.0)
        val play = play(home, R.id.clJodi)
        // Each input is built to fail one rule, and the expected message shows which rule is
        // checked first. Empty number and amount gives the combined message. A missing number
        // comes before a missing amount. Jodi needs exactly two digits, so "4" fails. An amount of
        // 5 is below the 10 minimum.
        val checks = listOf(
            ("" to "") to "Please enter the number and amount!",
            ("" to "50") to "Please enter the number!",
            ("4" to "50") to "Please enter valid 2 digit number.",
            ("45" to "") to "Please enter the amount!",
            ("45" to "5") to "Bet amount should be between Rs. 10 and Rs. 5000",
        )
        for ((input, message) in checks) {
            addBet(play, input.first, input.second)
            assertTrue(message, AppDriver.latestDialogText().contains(message))
            // Both fields are cleared after each case, so the next input starts from empty fields.
            play.edit(R.id.editNumberList).setText("")
            play.edit(R.id.editAmount).setText("")
        }
        addBet(play, "45", "20")
        addBet(play, "67", "30")
        assertEquals("Submit - (2 Bids) Rs. 50.0", play.text(R.id.btnSubmit))
        val rows = play.requireView().findViewById<RecyclerView>(R.id.rvBetList)
        // The delete icon asks first; the dialog's btLogout button confirms, and the row 45/20
        // goes. What remains is one bid of 30.
        tap(rows.getChildAt(0).findViewById(R.id.icDelete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        assertEquals("Submit - (1 Bids) Rs. 30.0", play.text(R.id.btnSubmit))
        assertEquals(listOf("67", "30"), AppDriver.texts(rows))
        // another baji, picked as the platform does it (laid out, then reported with its row)
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            // Choosing the baji at index 1 empties the list. The button falls back to a bare
            // "Submit" and the adapter holds no rows.
            play.requireView().findViewById<Spinner>(R.id.spinnerGameType).setSelection(1)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
        assertEquals("Submit", play.text(R.id.btnSubmit))
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun pattiEntryMustAscendAndBeAPatti() {
        val home = betSelection("9200000004", 1000.0)
        val play = play(home, R.id.clPatti)
        val number = play.edit(R.id.editNumberList)
        // Typed key by key, "132" leaves the field empty, while "120" is kept whole. "100" is also
        // accepted below.
        type(number, "132")
        assertEquals("", number.text.toString())
        type(number, "120")
        assertEquals("120", number.text.toString())
        // A null number keeps the value already typed, so the bets are 120 for 10 and 100 for 15.
        addBet(play, null, "10")
        type(number, "100")
        addBet(play, null, "15")
        assertEquals(listOf("120", "10", "100", "15"), AppDriver.texts(play.requireView().findViewById(R.id.rvBetList)))
    }

    @Test
    fun tooLittleBalanceOffersRechargeToTheDepositScreen() {
        val home = betSelection("9200000005", 100.0)
        val play = play(home, R.id.clSingle)
        // The wallet holds 100. The 60 bid fits, but adding 50 would make 110, so the second add
        // raises Low balance and only the first bid counts.
        addBet(play, "1", "60")
        addBet(play, "2", "50")
        assertTrue(AppDriver.latestDialogText().startsWith("Low balance"))
        assertEquals("Submit - (1 Bids) Rs. 60.0", play.text(R.id.btnSubmit))
        // Recharge leads to the deposit screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btRecharge))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.depositMoney }
    }

    @Test
    fun anEmptyBajiListShowsGameClosedAndGoesBack() {
        val home = betSelection("9200000006", 1000.0)
        // The market closes after the bet type screen has loaded, so the baji list fetched on the
        // tap comes back empty.
        server.setMarket(6, "close", true)
        tap(top(home).requireView().findViewById(R.id.clSingle))
        AppDriver.waitUntil { AppDriver.texts(home.window.decorView).any { it.startsWith("Game is closed for today!") } }
        // The last child of the content view is the view added most recently, and tapping it is
        // expected to send the user back to the bet type screen.
        val overlay = home.findViewById<android.view.ViewGroup>(android.R.id.content).let { it.getChildAt(it.childCount - 1) }
        tap(overlay)
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.betSelection }
    }

    // ---- CP and DP ----

    @Test
    fun cpPlaysEveryTripleOfTheDigitsOnTheChosenBaji() {
        val m = "9200000007"
        val home = betSelection(m, 1000.0)
        val play = play(home, R.id.clCP)
        // The four digits give every three-digit choice in ascending order: 4 choose 3 = 4 bids ×
        // 10 = 40, and the wallet drops from 1000 to 960.
        addBet(play, "1234", "10")
        assertEquals("Submit - (4 Bids) Rs. 40.0", play.text(R.id.btnSubmit))
        assertEquals(listOf("123", "124", "134", "234"), digits(play))
        submitAndConfirm(play)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your bid has been placed successfully") }
        assertEquals(960.0, server.walletOf(m), 0.001)
        // The receipt on this screen: share makes the PDF and offers it
        val file = nextDownload(home)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_share))
        assertTrue(file.toString().startsWith("%PDF"))
        // Share opens a chooser around a send intent of type application/pdf, whose stream Uri
        // lies under the Downloads collection.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("application/pdf", share.type)
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.toString().startsWith(MediaStore.Downloads.EXTERNAL_CONTENT_URI.toString()))
    }

    @Test
    fun dpCombinationsRotateZerosAndRepeatedDigitsAreRefused() {
        val home = betSelection("9200000008", 1000.0)
        val play = play(home, R.id.clDP)
        // Three digits are refused because DP needs 4 to 10 digits.
        addBet(play, "123", "10")
        assertTrue(AppDriver.latestDialogText().contains("Entered number should contain 4 to 10 digit."))
        val number = play.edit(R.id.editNumberList)
        number.setText("")
        // Typing key by key, the second 1 raises the duplicate dialog. Once it is dismissed, the
        // field holds "012", so the repeated key is dropped.
        type(number, "0121")
        assertTrue(AppDriver.latestDialogText().contains("Duplicate number is not allowed!"))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        assertEquals("012", number.text.toString())
        // The field now holds 0123. Each of the four digits, doubled and paired with each of the
        // other three, gives 4 × 3 = 12 patti. A zero is written last, so 0 with two 1s reads 110
        // and two 0s with 1 reads 100. At 10 each that is Rs. 120.
        type(number, "3")
        addBet(play, null, "10")
        assertEquals(
            listOf("100", "200", "300", "110", "220", "330", "112", "113", "122", "133", "223", "233"),
            digits(play)
        )
        assertEquals("Submit - (12 Bids) Rs. 120.0", play.text(R.id.btnSubmit))
        // Deleting the first row, once confirmed, leaves 11 bids and Rs. 110.
        tap(play.requireView().findViewById<RecyclerView>(R.id.rvBetList).getChildAt(0).findViewById(R.id.icDelete))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btLogout))
        assertEquals("Submit - (11 Bids) Rs. 110.0", play.text(R.id.btnSubmit))
    }

    // ---- High-Low and Jor-Bijor ----

    @Test
    fun highLowJorBijorPlaysTheFiveDigitsOfTheChoice() {
        val m = "9200000009"
        val home = betSelection(m, 1000.0)
        val play = play(home, R.id.clJorBijor)
        // High gives the digits 0 and 6 to 9. Choosing Bijor then replaces that set with the odd
        // digits at the new amount, so there are 5 bids, not 10, and 5 × 30 = 150.
        choose(play, "20", R.id.btnHigh)
        assertEquals(listOf("0", "6", "7", "8", "9"), digits(play))
        choose(play, "30", R.id.btnBijor)
        assertEquals(listOf("1", "3", "5", "7", "9"), digits(play))
        assertEquals("Submit - (5 Bids) Rs. 150.0", play.text(R.id.btnSubmit))
        submitAndConfirm(play)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your bet is placed successfully") }
        // 1000 − 150 = 850.
        assertEquals(850.0, server.walletOf(m), 0.001)
        // The receipt on this screen: download saves the PDF
        val file = nextDownload(home)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_download))
        // Download shows a toast, and the screen then returns to the bet type screen by itself.
        assertEquals("PDF saved to Downloads", ShadowToast.getTextOfLatestToast())
        assertTrue(file.toString().startsWith("%PDF"))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.betSelection }
    }

    @Test
    fun highLowJorBijorShowsAmountErrorsLowBalanceAndServerErrors() {
        // The wallet is 100, so at five bids per choice the most that fits is 20 each.
        val home = betSelection("9200000010", 100.0)
        val play = play(home, R.id.clJorBijor)
        tap(play.requireView().findViewById(R.id.btnLow))
        // Amount errors on this screen come as toasts with their own view, so the text is read
        // from the toast view, not from a dialog.
        assertEquals(listOf("Please enter the amount!"), AppDriver.texts(ShadowToast.getLatestToast().view))
        choose(play, "5", R.id.btnLow)
        // Here the amount ceiling in the message is 10000, while the other screens say 5000.
        assertEquals(listOf("Bet amount should be between Rs. 10 and Rs. 10000"), AppDriver.texts(ShadowToast.getLatestToast().view))
        // 5 × 30 = 150 exceeds 100, so a low balance dialog opens. Recharge later dismisses it and
        // the screen stays put.
        choose(play, "30", R.id.btnLow)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rechargeLater))
        choose(play, "20", R.id.btnLow)
        // 5 × 20 = 100 equals the wallet exactly, and it is accepted.
        assertEquals("Submit - (5 Bids) Rs. 100.0", play.text(R.id.btnSubmit))
        choose(play, "30", R.id.btnHigh) // too much: the Low set stays
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.rechargeLater))
        assertEquals(listOf("1", "2", "3", "4", "5"), digits(play))
        // The market closes just before submit, so the server refuses the bid. Its message is
        // shown and the wallet stays at 100.
        server.setMarket(6, "close", true)
        submitAndConfirm(play)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Star Fatafat is closed now") }
        assertEquals(100.0, server.walletOf("9200000010"), 0.001)
    }

    // ---- digit x digit jodi ----

    @Test
    fun digitJodiPairsEveryFirstDigitWithEverySecond() {
        val m = "9200000011"
        val home = betSelection(m, 1000.0)
        val play = play(home, R.id.clDigitJodi)
        // Repeated first digits collapse, so "121" gives {1, 2}. That set crossed with {3, 4}
        // makes 4 pairs, 4 × 10 = 40.
        jodi(play, "121", "34", "10")
        assertEquals(listOf("13", "14", "23", "24"), digits(play))
        assertEquals("Submit - (4 Bids) Rs. 40.0", play.text(R.id.btnSubmit))
        submitAndConfirm(play)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your bid has been placed successfully") }
        assertEquals(960.0, server.walletOf(m), 0.001)
        // The receipt on this screen: print goes to the first paired Bluetooth printer, and there is none
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.img_print))
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "Unable to connect the printer." }
    }

    @Test
    fun digitJodiChecksItsInputsAndRechargesThroughItsOwnAction() {
        val home = betSelection("9200000012", 100.0)
        val play = play(home, R.id.clDigitJodi)
        jodi(play, "", "34", "10")
        assertTrue(AppDriver.latestDialogText().contains("Please enter the first number!"))
        jodi(play, "12", "", "10")
        assertTrue(AppDriver.latestDialogText().contains("Please enter the second number!"))
        // An amount of 4 is below the minimum of 10.
        jodi(play, "12", "34", "4")
        assertTrue(AppDriver.latestDialogText().contains("Bet amount should be between Rs. 10 and Rs. 5000"))
        // 3 × 3 = 9 pairs × 20 = 180 exceeds the wallet of 100, so the low balance dialog opens,
        // and its recharge button leads to the deposit screen.
        jodi(play, "123", "456", "20")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btRecharge))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.depositMoney }
    }

    // ---- multi-play basket (nothing routes to it: opened by its destination id) ----

    @Test
    fun multiPlayPlacesOneBetPerTypeAndOpensBidHistory() {
        val m = "9200000013"
        val home = betSelection(m, 1000.0)
        // The basket screen is reached only by navigating to its destination id with name and
        // gameTypeId arguments.
        val play = multiPlay(home)
        assertEquals("Baji 6  ·  Last Play 12:30 PM", play.text(R.id.tvBaji))
        basket(play, "3", "20")
        // Adding 3 again asks first. Yes merges the amounts into one bid of 30, so with patti 123
        // at 10 the basket holds 2 bids worth 40. Amounts here are shown without a decimal part.
        basket(play, "3", "10")
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btYes))
        tap(play.requireView().findViewById(R.id.typePatti))
        basket(play, "123", "10")
        assertEquals("Submit - (2 Bids) Rs. 40", play.text(R.id.btnSubmit))
        tap(play.requireView().findViewById(R.id.btnSubmit))
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Rs. 40", sheet.findViewById<TextView>(R.id.tvTotalAmount).text.toString())
        tap(sheet.findViewById(R.id.btnConfirm))
        AppDriver.waitUntil { server.walletOf(m) == 960.0 }
        // After placing the bets the app moves on to bid history by itself. That can take longer,
        // hence the larger timeout, and it passes gameTypeId 6 as openGameTypeId.
        AppDriver.waitUntil(20000) { nav(home).currentDestination?.id == R.id.bidHistory }
        assertEquals("6", nav(home).currentBackStackEntry?.arguments?.getString("openGameTypeId"))
    }

    @Test
    fun multiPlayStopsAtTheFirstRefusedGroupAndKeepsItsBids() {
        val m = "9200000014"
        val home = betSelection(m, 1000.0)
        val play = multiPlay(home)
        basket(play, "3", "20")
        tap(play.requireView().findViewById(R.id.typePatti))
        basket(play, "123", "10")
        // The server wallet drops to 25 after the basket is filled, so the app still thinks there
        // is enough.
        server.setWallet(m, 25.0)
        tap(play.requireView().findViewById(R.id.btnSubmit))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
        // The single group of 20 goes through, leaving 25 − 20 = 5. The patti group of 10 is
        // refused and stays in the basket as its only bid.
        AppDriver.waitUntil { play.text(R.id.btnSubmit) == "Submit - (1 Bids) Rs. 10" }
        assertEquals(5.0, server.walletOf(m), 0.001)
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btRecharge))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.depositMoney }
    }

    // ---- bet receipts ----

    @Test
    fun receiptPrintsAndDownloads() {
        val home = betSelection("9200000015", 1000.0)
        val play = play(home, R.id.clSingle) as SinglePlayFragment
        addBet(play, "5", "50")
        addBet(play, "7", "20")
        submitAndConfirm(play)
        AppDriver.waitUntil { AppDriver.latestDialogText().contains("Your bid has been placed successfully") }
        val dialog = ShadowDialog.getLatestDialog()
        // A paired printer that, as on Android 12 and later, refuses an app without BLUETOOTH_CONNECT
        val printer = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        val sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).outputStreamSink
        // BluetoothClass has no public constructor, so it is read back from a Parcel holding just
        // the class int.
        val imaging = Parcel.obtain().apply { writeInt(BluetoothClass.Device.Major.IMAGING); setDataPosition(0) }
        shadowOf(printer).setBluetoothClass(BluetoothClass.CREATOR.createFromParcel(imaging))
        // With this flag, the device's calls throw a SecurityException while BLUETOOTH_CONNECT is
        // missing.
        shadowOf(printer).setShouldThrowSecurityExceptions(true)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(printer))
        val received = ByteArrayOutputStream()
        // A daemon thread drains the sink into received under a lock, and it stops on the
        // exception raised when the stream closes. Being a daemon, it does not hold the JVM open.
        thread(isDaemon = true) {
            val chunk = ByteArray(256)
            try { while (true) sink.read(chunk).let { n -> synchronized(received) { received.write(chunk, 0, n) } } } catch (_: Exception) {}
        }
        // Home requests POST_NOTIFICATIONS when it starts. That request is answered first so that
        // the next request found is the print one.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), answerPermissions(home, false))  // asked at Home's start
        // Print asks for BLUETOOTH_CONNECT each time. When it is denied, no byte reaches the
        // printer. Only the second, granted round prints.
        for (granted in listOf(false, true)) {
            tap(dialog.findViewById(R.id.img_print))
            assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), answerPermissions(home, granted))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
            if (!granted) assertEquals(0, synchronized(received) { received.size() })
        }
        // ISO_8859_1 maps every byte to one char, so arbitrary printer bytes decode without loss.
        AppDriver.waitUntil { synchronized(received) { received.toString(Charsets.ISO_8859_1) }.contains("Total Amount: 70.0 Rs") }
        assertTrue(dialog.isShowing)

        // The invoice number comes from the view model's success state, and the same number must
        // appear on the printout and in the PDF's file name.
        val added = ViewModelProvider(play)[SinglePlayViewModel::class.java].stateGameAdd.value
        val invoice = (added as SinglePlayViewModel.GameAddStates.Success).data!!.invoice_no
        val printed = synchronized(received) { received.toString(Charsets.ISO_8859_1) }
        for (line in listOf("Inv#: $invoice", "Game Name: Star Fatafat", "Bid Type: Play Single", "Total Bids: 2", "Total Amount: 70.0 Rs"))
            assertTrue(line, printed.contains(line))
        assertTrue(printed.contains("50 Rs") && printed.contains("20 Rs"))

        val file = nextDownload(home)
        tap(dialog.findViewById(R.id.img_download))
        assertEquals("PDF saved to Downloads", ShadowToast.getTextOfLatestToast())
        assertTrue(file.toString().startsWith("%PDF"))
        // The last insert into the resolver is the PDF's row. Its values give the invoice-based
        // name, the PDF MIME type and the Download folder.
        val saved = shadowOf(home.contentResolver).insertStatements.last().contentValues
        assertEquals("$invoice.pdf", saved.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertEquals("application/pdf", saved.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Download", saved.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.betSelection }
    }

    // ---- helpers ----

    /** Stand-in for PdfDocument's native PDF writer, which Robolectric lacks: the document is "%PDF-1.4 ... %%EOF". */
    @Implements(PdfDocument::class)
    class ShadowPdfDocument {
        /**
         * Returns a nonzero handle. The other shadowed methods ignore the handle, so its value
         * does not matter.
         */
        @Implementation
        fun nativeCreateDocument(): Long = 1

        @Implementation
        fun nativeFinishPage(document: Long) = Unit

        @Implementation
        fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) = out.write("%PDF-1.4\n%%EOF\n".toByteArray())

        @Implementation
        fun nativeClose(document: Long) = Unit

        companion object {
            @JvmStatic
            @Implementation
            fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long = 1
        }
    }

    /** The device clock reads about noon, when most Star Fatafat bajis are still open. */
    private fun noon() {
        // The offset in seconds is (720 − minutes since UTC midnight) × 60, so local time reads
        // the current UTC minute's noon. At 09:15 UTC that is 720 − 555 = 165 minutes, +02:45. At
        // 20:00 UTC it is 720 − 1200 = −480 minutes, −08:00.
        val now = LocalTime.now(ZoneOffset.UTC)
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds((12 * 60 - now.hour * 60 - now.minute) * 60)))
    }

    /** A logged-in user with [wallet], from the splash to Home, then Star Fatafat's Play. */
    private fun betSelection(mobile: String, wallet: Double): HomeActivity {
        // Login, wallet and market are set on the server before the app starts, so the splash and
        // Home read them on their first load.
        AppDriver.loggedIn(mobile)
        server.setWallet(mobile, wallet)
        server.setMarket(6, "open", true)
        noon() // after the server has started in the JVM's own zone
        val home = AppDriver.follow(AppDriver.launch(SplashActivity::class.java), HomeActivity::class.java)
        // The Star Fatafat tile is tapped only once HomeFragment has received the open status from
        // the server.
        AppDriver.waitUntil { (top(home) as? HomeFragment)?.sfStatus == "open" }
        tap(top(home).requireView().findViewById(R.id.playSf))
        AppDriver.waitUntil { nav(home).currentDestination?.id == R.id.betSelection && top(home).view != null }
        return home
    }

    /** Taps a bet type tile and waits for its screen with the baji list loaded. */
    private fun play(home: HomeActivity, tile: Int): Fragment {
        // Done means the screen has left the bet type screen and the baji spinner shows a selected
        // row, meaning the baji list has arrived.
        tap(top(home).requireView().findViewById(tile))
        AppDriver.waitUntil {
            nav(home).currentDestination?.id != R.id.betSelection &&
                top(home).view?.findViewById<Spinner>(R.id.spinnerGameType)?.selectedView != null
        }
        return top(home)
    }

    private fun multiPlay(home: HomeActivity): Fragment {
        nav(home).navigate(R.id.multiPlay, Bundle().apply { putString("name", "Star Fatafat"); putString("gameTypeId", "6") })
        // The "Last Play" header text appears only after the basket screen has loaded its baji.
        AppDriver.waitUntil { top(home).view?.findViewById<TextView>(R.id.tvBaji)?.text?.contains("Last Play") == true }
        return top(home)
    }

    /**
     * The bytes of the next file added to Downloads. Robolectric's MediaStore keeps them in a real file, which
     * this JVM (no --add-opens java.base/java.io) cannot close, so the stream is taken over here.
     */
    private fun nextDownload(home: HomeActivity): ByteArrayOutputStream {
        // The highest _ID already in Downloads is taken, and the stream is registered at that id +
        // 1, the id the next insert is expected to get. With no rows it uses id 1.
        val downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI
        val last = home.contentResolver.query(downloads, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) c.getLong(0) else null }.maxOrNull() ?: 0 }
        return ByteArrayOutputStream().also { shadowOf(home.contentResolver).registerOutputStream(ContentUris.withAppendedId(downloads, last + 1), it) }
    }

    /** Answers the system's permission screen that [home] opened last, as the user would; returns what it asked. */
    private fun answerPermissions(home: HomeActivity, granted: Boolean): List<String> {
        var screen = shadowOf(home).nextStartedActivityForResult
        // Skips other activities started for a result until it reaches the permission request.
        while (screen.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") screen = shadowOf(home).nextStartedActivityForResult
        val names = screen.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        if (granted) shadowOf(home.application).grantPermissions(*names)
        // Every name gets the same answer. The result carries names and results in the extras that
        // the permission request's result holds.
        val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(home).receiveResult(screen.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results))
        return names.toList()
    }

    private fun host(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment

    private fun nav(home: HomeActivity) = host(home).navController
    /**
     * The nav host's last child fragment is taken as the screen on top.
     */
    private fun top(home: HomeActivity): Fragment = host(home).childFragmentManager.fragments.last()
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
    private fun Fragment.edit(id: Int) = requireView().findViewById<EditText>(id)
    /**
     * Keeps the even positions of the row texts, which are the numbers, and drops the amounts.
     */
    private fun digits(play: Fragment) =
        AppDriver.texts(play.requireView().findViewById(R.id.rvBetList)).filterIndexed { i, _ -> i % 2 == 0 }

    /** A press, then past the 600 ms guard against double taps. */
    private fun tap(v: View) {
        v.performClick()
        // Idling 700 ms covers the 600 ms guard, so back-to-back taps in a test are all accepted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))
    }

    /** Types [s] key by key at the end of the field. */
    private fun type(e: EditText, s: String) {
        e.requestFocus()
        // Appending one char at a time fires the text watchers on each key, unlike setText, so
        // rules that run as the user types, such as ascending patti or duplicate digits, are
        // checked.
        s.forEach { e.append(it.toString()) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Number (null: as typed already) and amount, then Add bet. */
    private fun addBet(play: Fragment, number: String?, amount: String) {
        // Only the amount is set before the press when number is null.
        if (number != null) play.edit(R.id.editNumberList).setText(number)
        play.edit(R.id.editAmount).setText(amount)
        tap(play.requireView().findViewById(R.id.btnAddBet))
    }

    private fun choose(play: Fragment, amount: String, option: Int) {
        // Sets the amount, then presses the option button, which checks it and replaces the bet
        // set.
        play.edit(R.id.editAmount).setText(amount)
        tap(play.requireView().findViewById(option))
    }

    private fun jodi(play: Fragment, first: String, second: String, amount: String) {
        // Fills both digit sets and the amount, then presses Add bet, so a single call tests each
        // input check.
        play.edit(R.id.editFirstNumber).setText(first)
        play.edit(R.id.editSecondNumber).setText(second)
        play.edit(R.id.editAmount).setText(amount)
        tap(play.requireView().findViewById(R.id.btnAddBet))
    }

    private fun basket(play: Fragment, number: String, amount: String) {
        // The number is typed key by key so the basket's per-key watchers run. The amount is set
        // directly.
        type(play.edit(R.id.editNumberList), number)
        play.edit(R.id.editAmount).setText(amount)
        tap(play.requireView().findViewById(R.id.btnAddBet))
    }

    private fun submitAndConfirm(play: Fragment) {
        // Submit opens the confirm sheet, and its confirm button sends the bets.
        tap(play.requireView().findViewById(R.id.btnSubmit))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm))
    }
}
