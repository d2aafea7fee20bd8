/*
 * Runs a betting screen where the user types one stake and taps High, Low, Jor or Bijor, which
 * replaces the bet list with five digits at that stake. It then confirms the bets in a
 * bottom-sheet dialog and sends them through SinglePlayViewModel.gameAdd. Three fields are kept in
 * step by every generator: betList (shown on screen and in the sheet), betListApiPayload (sent to
 * the server) and betTotalAmount. After a bet is placed, a status dialog can save the receipt as a
 * one-page PDF in Downloads, share that PDF or print it over Bluetooth. onViewCreated must run
 * first, because it fills the lateinit fields, the dates and gameDetails that the later steps
 * read. Game-list and game-add results arrive through two collector classes that receive this
 * fragment.
 */
package app.vip24.ui.highLowJorBijorPlay

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController

import app.vip24.R
import app.vip24.async.BluetoothReceiptPrint
import app.vip24.async.AsyncEscPosPrinter
import app.vip24.async.BetReceipt
import app.vip24.databinding.DialogBetSubmitBinding
import app.vip24.databinding.DialogLowBalanceBinding
import app.vip24.databinding.DialogTransactionStatusBinding
import app.vip24.databinding.DialogBetSubmissionStatusBinding
import app.vip24.databinding.FragmentHighLowJorBijorBinding
import app.vip24.response.betListItem.BetListItem
import app.vip24.response.betListItem.BetListItemApiPayload
import app.vip24.response.home.FFMumbai
import app.vip24.response.singlePlay.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.singlePlay.BetListAdapter
import app.vip24.ui.singlePlay.BetListAdapterBottomSheet
import app.vip24.ui.singlePlay.SinglePlayFragmentArgs
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.Constant
import app.vip24.utils.RecyclerViewItemDecoration
import app.vip24.utils.SharedPref
import app.vip24.utils.errorToast
import app.vip24.utils.setSafeOnClickListener

import com.dantsu.escposprinter.connection.DeviceConnection
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Hilt supplies sharedPref before onViewCreated reads it. onCreateView inflates the binding itself
 * and returns its root, so that binding is what the fragment shows.
 */
@AndroidEntryPoint
class HighLowJorBijorFragment :
    Hilt_HighLowJorBijorFragment(R.layout.fragment_high_low_jor_bijor) {
    /**
     * gameTypeId comes from the navigation arguments. betTypeId and bidType are assigned only
     * inside the HIGHLOWJORBIJOR branch of onViewCreated. Reading a lateinit before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var gameTypeId: String
    private lateinit var betTypeId: String
    private lateinit var bidType: String

    /**
     * The binding is non-null only between onCreateView and onDestroyView. The binding getter
     * below uses !!, so any access outside that window throws, including access from a dialog
     * click that arrives after the view is gone.
     */
    private var _binding: FragmentHighLowJorBijorBinding? = null
    private val viewModel: SinglePlayViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref
    val binding get() = _binding!!

    /**
     * Patterns for SimpleDateFormat. The A date is only displayed, while the B date and the time
     * are sent with getGameList and gameAdd.
     */
    private val dateFormatA = "dd MMM, yyyy"
    private val dateFormatB = "yyyy-MM-dd"
    private val timeFormatA = "HH:mm"
    /**
     * Filled once in onViewCreated from a single Calendar reading. Every later request reuses
     * these strings rather than reading the clock again.
     */
    private var dateTypeA = ""
    private var dateTypeB = ""
    private var timeTypeA = ""

    /**
     * selectedGame is the game label put on each BetListItem and printed on receipts.
     * selectedGameId is the id sent in the payload and in gameAdd. Neither is assigned in the
     * methods above, so both keep their initial values until outside code sets them.
     */
    var gameList: List<Data> = ArrayList()
    var selectedGame: String = ""
    var selectedGameId: String = ""
    var betListAdapter: BetListAdapter? = null
    /**
     * The same list instance is handed to both adapters, so clearing and refilling it in place,
     * followed by notifyDataSetChanged, refreshes what is on screen. These fields live on the
     * fragment instance and therefore survive onDestroyView.
     */
    var betList = arrayListOf<BetListItem>()
    /**
     * Sum of all stakes in betList. Every generator resets it and sets it to stake times five.
     */
    var betTotalAmount: Double = 0.0
    private var betListBottomSheetAdapter: BetListAdapterBottomSheet? = null
    /**
     * Server-side twin of betList with game_Id instead of the game label. It is rebuilt together
     * with betList and sent as-is on confirm.
     */
    private var betListApiPayload = ArrayList<BetListItemApiPayload>()
    /**
     * Arguments are read through SinglePlayFragmentArgs. This screen uses their name, digit,
     * gameTypeId and game fields.
     */
    private val navArgs: SinglePlayFragmentArgs by navArgs()
    /**
     * Parsed with toInt in onViewCreated, which throws NumberFormatException unless navArgs.digit
     * is an integer string.
     */
    private var digit: Int = 0
    /**
     * Parsed from the GAME_DETAILS JSON in shared preferences. addBet reads digit_min_bid and
     * digit_max_bid from it to bound the stake.
     */
    private lateinit var gameDetails: FFMumbai

    /**
     * Each dialog is kept in a field so that its own click handlers can dismiss it. Each open call
     * replaces the reference with a new Dialog.
     */
    var dialogPaymentStatus: Dialog? = null
    var dialogPaymentStatusSecondUserType: Dialog? = null
    var dialogLowBalance: Dialog? = null
    var dialogFinalSubmission: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentHighLowJorBijorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view hierarchy be collected while the fragment
        // instance stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val activity = activity as HomeActivity

        binding.ivBell.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        activity.showNotificationCount(binding.notiCount)

        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()


        val detailJson = sharedPref.getData("GAME_DETAILS", "").toString()
        // Gson maps the stored JSON onto FFMumbai. Because gameDetails is lateinit, addBet depends
        // on this line having run.
        gameDetails = Gson().fromJson(detailJson, FFMumbai::class.java)
        Log.d("preData", gameDetails.toString())

        binding.title.text = navArgs.name
        digit = navArgs.digit.toInt()
        gameTypeId = navArgs.gameTypeId

        // Autofill exists only from API 26 (O). It is switched off so the system does not offer
        // saved values for the stake, phone and name fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editAmount.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPhoneNo.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPlayerName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }



        // The name and phone inputs are hidden here. Their current text is still read by
        // createThermalPDF and receiptPrinter.
        binding.tlPlayerName.visibility = View.GONE
        binding.tlPhoneNo.visibility = View.GONE

        binding.textAction.visibility = View.GONE
        if (navArgs.game == "HIGHLOWJORBIJOR") {
            binding.textPlayName.text = "Fatafat Hight Low Jor Bijor"
            bidType = "Play High Low Jor Bijor"

            betTypeId = Constant.SINGLE_BET_ID

        }

        // One timestamp feeds all three formatted strings, so the display date, the sent date and
        // the sent time all agree.
        val current = Calendar.getInstance().time
        Log.d("Time", "Current time => $current")

        dateTypeA = SimpleDateFormat(dateFormatA, Locale.US).format(current)
        dateTypeB = SimpleDateFormat(dateFormatB, Locale.US).format(current)
        timeTypeA = SimpleDateFormat(timeFormatA, Locale.US).format(current)

        binding.textPlayDate.text = "Playing for $dateTypeA"
        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
        // Passes the token, the type ids, the yyyy-MM-dd date and the HH:mm time. The reply is
        // delivered through gameListState, which is collected at the end of this method.
        viewModel.getGameList(token, gameTypeId, betTypeId, dateTypeB, timeTypeA)

        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }

        // Each button passes a fixed label. Both the when in addBet and the one in buttonBgChange
        // match on these exact strings.
        binding.btnHigh.setSafeOnClickListener {
            addBet("High")
        }
        binding.btnLow.setSafeOnClickListener {
            addBet("Low")
        }
        binding.btnJor.setSafeOnClickListener {
            addBet("Jor")
        }
        binding.btnBijor.setSafeOnClickListener {
            addBet("Bijor")
        }
        binding.btnSubmit.setSafeOnClickListener {

            // The stored balance minus the current total decides the path. With balance 100 and
            // total 125 the result is -25, so the low-balance dialog opens. With balance 500 and
            // total 250 the sheet opens showing 500.0 before and 250.0 after. When betList is
            // empty and the balance suffices, the tap does nothing.
            if ((sharedPref.getData("WALLET_BAL", "")
                    .toString().toDouble() - betTotalAmount) < 0
            ) {
                dialogLowBalance()
            } else {
                if (betList.size > 0) {
                    val user = sharedPref.getData("USER_TYPE", "").toString()
                    // Name and phone are passed as empty strings, so the sheet's name and number
                    // rows and the gameAdd call carry no player details.
                    openBottomSheetFinalSubmission(
                        user,
                        binding.textPlayName.text.toString(),
                        bidType,
                        dateTypeA,
                        "",
                        "",
                        betList,
                        betList.size,
                        betTotalAmount,
                        sharedPref.getData("WALLET_BAL", "").toString().toDouble(),
                        sharedPref.getData("WALLET_BAL", "")
                            .toString().toDouble() - betTotalAmount
                    )
                }
            }


        }

        binding.rvBetList.apply {
            // The click callback ignores its arguments, so tapping a row does nothing.
            betListAdapter = BetListAdapter(requireContext(), navArgs.game, betList) { betListItem, position -> }
            adapter = betListAdapter
            addItemDecoration(
                RecyclerViewItemDecoration(
                    context,
                    R.drawable.item_divider,
                    0
                )
            )
        }

        // betList can already hold items when the view is rebuilt after returning from the back
        // stack, so the header visibility is set from its current size.
        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
        } else {
            binding.clListHeader.visibility = View.VISIBLE
        }

        // Reset to the plain label. addBet rewrites it with the bid count and total after each
        // successful fill.
        binding.btnSubmit.text = "Submit"
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED, and the
        // view lifecycle cancels it when the view is destroyed. The handling logic lives in the
        // collector classes, which receive this fragment.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(GameListStatesCollector(this@HighLowJorBijorFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateGameAdd.collect(GameAddStatesCollector(this@HighLowJorBijorFragment))
        }
    }

    private fun addBet(type: String) {


        if (binding.editAmount.text.isNullOrEmpty()) {
            errorToast("Please enter the amount!")
        } else if (binding.editAmount.text.toString().toDouble() < gameDetails.digit_min_bid!!
                .toDouble()
            || binding.editAmount.text.toString().toDouble() > gameDetails.digit_max_bid!!.toDouble()
        ) {
            errorToast("Bet amount should be between Rs. ${gameDetails.digit_min_bid} and Rs. ${gameDetails.digit_max_bid}")
        } else {
            // Shallow copies taken before the generator clears and refills the live lists, so the
            // previous selection can be put back if the balance check fails.
            val previousBets = ArrayList(betList)
            val previousPayload = ArrayList(betListApiPayload)
            val previousTotal = betTotalAmount
            // Each branch replaces the whole list rather than appending to it. An unmatched label
            // leaves the lists and the total as they were.
            when (type) {
                "Jor" -> {
                    generateNumberCombinationForJor()
                    buttonBgChange("Jor")
                }
                "Low" -> {
                    generateNumberCombinationForLow()
                    buttonBgChange("Low")
                }
                "High" -> {
                    generateNumberCombinationForHigh()
                    buttonBgChange("High")
                }
                "Bijor" -> {
                    generateNumberCombinationForBijor()
                    buttonBgChange("Bijor")
                }
            }
            // The check uses the new total. With balance 200 and stake 50 the total becomes 250,
            // leaving -50, so the old lists and total are restored in place and the adapter is
            // notified. The stake field is cleared in both branches.
            if ((sharedPref.getData("WALLET_BAL", "")
                    .toString().toDouble() - betTotalAmount) < 0
            ) {
                betList.clear()
                betList.addAll(previousBets)
                betListApiPayload.clear()
                betListApiPayload.addAll(previousPayload)
                betTotalAmount = previousTotal
                betListAdapter?.notifyDataSetChanged()
                binding.editAmount.setText("")
                binding.editAmount.requestFocus()
                dialogLowBalance()
            } else {
                Log.d("BetList", betList.toString())
                betListAdapter?.notifyDataSetChanged()
                // With stake 20 the label reads "Submit - (5 Bids) Rs. 100.0", because the total
                // is a Double.
                binding.btnSubmit.text = "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
                binding.editAmount.setText("")
                binding.editAmount.requestFocus()
            }

            // Runs after either branch, so the header also reflects a rollback to the earlier
            // list, which may be empty.
            if (betList.isEmpty()) {
                binding.clListHeader.visibility = View.GONE
            } else {
                binding.clListHeader.visibility = View.VISIBLE
            }
        }

    }


    /**
     * Fills the lists with digits 0, 6, 7, 8 and 9, all at the typed stake. Each BetListItem keeps
     * the amount text exactly as typed, while the total is a parsed Double.
     */
    private fun generateNumberCombinationForHigh() {

        betList.clear()
        // Notifies the adapter right after clearing so it never holds stale positions. addBet
        // notifies again once the new items are in.
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0
        betList.add(
            BetListItem(
                digit = "0",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "6",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "7",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "8",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "9",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )

        // The payload list is built in step with betList, digit for digit. The stake goes in
        // amount and the baji id in game_Id, while betList carries the baji name instead.
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "0",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "6",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "7",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "8",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "9",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        // There are five entries, so a stake typed as "25" gives 125.0. Because the total was
        // reset just above, the += here yields exactly five times the stake.
        betTotalAmount += binding.editAmount.text.toString().toDouble() * 5

    }

    /**
     * Same structure as the High generator, but with digits 1 through 5.
     */
    private fun generateNumberCombinationForLow() {

        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0
        betList.add(
            BetListItem(
                digit = "1",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "2",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "3",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "4",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "5",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )

        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "1",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "2",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "3",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "4",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "5",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        // Five entries at the typed stake, so "40" gives 200.0.
        betTotalAmount += binding.editAmount.text.toString().toDouble() * 5

    }

    /**
     * Same structure as the High generator, but with the even digits 0, 2, 4, 6 and 8.
     */
    private fun generateNumberCombinationForJor() {

        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0
        betList.add(
            BetListItem(
                digit = "0",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "2",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "4",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "6",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "8",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )

        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "0",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "2",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "4",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "6",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "8",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betTotalAmount += binding.editAmount.text.toString().toDouble() * 5

    }

    /**
     * Same structure as the High generator, but with the odd digits 1, 3, 5, 7 and 9.
     */
    private fun generateNumberCombinationForBijor() {

        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0
        betList.add(
            BetListItem(
                digit = "1",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "3",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "5",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "7",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )
        betList.add(
            BetListItem(
                digit = "9",
                amount = binding.editAmount.text.toString(),
                gameType = selectedGame
            )
        )

        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "1",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "3",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "5",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "7",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betListApiPayload.add(
            BetListItemApiPayload(
                digit = "9",
                game_Id = selectedGameId,
                amount = binding.editAmount.text.toString()
            )
        )
        betTotalAmount += binding.editAmount.text.toString().toDouble() * 5

    }

    /**
     * The betList and bidType parameters shadow the fields of the same names. The submit handler
     * passes the fields themselves, so the sheet shows the live list. Confirm sends the
     * betListApiPayload field, which addBet keeps in step with that list. Any exception while
     * building the dialog is only printed, and then no sheet appears.
     */
    private fun openBottomSheetFinalSubmission(
        user: String,
        gameName: String,
        bidType: String,
        bidDate: String,
        name: String,
        phoneNumber: String,
        betList: ArrayList<BetListItem>,
        totalBids: Int,
        totalAmount: Double,
        balanceBeforeBid: Double,
        balanceAfterBid: Double
    ) {

        try {
            // Uses a slide-from-bottom style with full width, wrapped height and bottom gravity so
            // the dialog sits like a bottom sheet.
            dialogFinalSubmission = Dialog(requireContext(), R.style.DialogSlideBottomChooseTeam)
            val dialogBinding = DataBindingUtil.inflate<DialogBetSubmitBinding>(
                LayoutInflater.from(requireContext()), R.layout.dialog_bet_submit, null, false
            )

            dialogFinalSubmission!!.setContentView(dialogBinding.root)
            dialogFinalSubmission!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogFinalSubmission!!.window?.setGravity(Gravity.BOTTOM)


            dialogBinding.rvBetListBottomSheet.apply {
                // The sheet's adapter receives the same list object, so it lists exactly what the
                // main list shows.
                betListBottomSheetAdapter = BetListAdapterBottomSheet(
                    requireContext(),
                    betList
                )
                adapter = betListBottomSheetAdapter
                addItemDecoration(
                    RecyclerViewItemDecoration(
                        context,
                        R.drawable.dotted_divider,
                        0
                    )
                )
            }

            // Only a user type of "3" shows the profile, name and number rows and the divider
            // below them. Every other value hides all four.
            if (user == "3") {
                dialogBinding.icProfile.visibility = View.VISIBLE
                dialogBinding.tvName.visibility = View.VISIBLE
                dialogBinding.tvNumber.visibility = View.VISIBLE
                dialogBinding.layoutDividerThree.visibility = View.VISIBLE
            } else {
                dialogBinding.icProfile.visibility = View.GONE
                dialogBinding.tvName.visibility = View.GONE
                dialogBinding.tvNumber.visibility = View.GONE
                dialogBinding.layoutDividerThree.visibility = View.GONE
            }

            dialogBinding.tvGameName.text = gameName
            dialogBinding.tvBidTypeValue.text = bidType
            dialogBinding.tvBidDateValue.text = bidDate
            dialogBinding.tvName.text = name
            dialogBinding.tvNumber.text = phoneNumber
            dialogBinding.tvTotalBidsValue.text = totalBids.toString()
            // Amounts are formatted with Double.toString, so 100.0 appears as "Rs. 100.0".
            dialogBinding.tvTotalAmountValue.text = "Rs. $totalAmount"
            dialogBinding.tvBalanceBeforeBidValue.text = "Rs. $balanceBeforeBid"
            dialogBinding.tvBalanceAfterBidValue.text = "Rs. $balanceAfterBid"

            dialogBinding.btnCancel.setSafeOnClickListener {
                dialogFinalSubmission!!.dismiss()

            }
            // The dialog closes before the request, so a second tap cannot send it twice. Numbers
            // are sent as strings, for example 5 bids as "5" and 100.0 as "100.0". The outcome
            // comes back through stateGameAdd, which is collected in onViewCreated.
            dialogBinding.btnConfirm.setSafeOnClickListener {
                dialogFinalSubmission!!.dismiss()
                val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
                viewModel.gameAdd(
                    token,
                    gameTypeId,
                    betTypeId,
                    selectedGameId,
                    dateTypeB,
                    name,
                    phoneNumber,
                    timeTypeA,
                    betListApiPayload,
                    totalBids.toString(),
                    totalAmount.toString(),
                    balanceBeforeBid.toString(),
                    balanceAfterBid.toString()
                )
            }

            // Touching outside and pressing back are both disabled, so only Cancel or Confirm
            // closes the sheet.
            dialogFinalSubmission!!.setCanceledOnTouchOutside(false)
            dialogFinalSubmission!!.setCancelable(false)
            dialogFinalSubmission!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows a centred prompt offering a recharge now or later. It stores showLowBalance as true in
     * shared preferences each time it opens.
     */
    private fun dialogLowBalance() {

        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val dialogBinding = DataBindingUtil.inflate<DialogLowBalanceBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_low_balance, null, false
        )

        dialogLowBalance!!.setContentView(dialogBinding.root)
        dialogLowBalance!!.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogLowBalance!!.window?.setGravity(Gravity.CENTER)

        sharedPref.saveData("showLowBalance", true)
        dialogBinding.btRecharge.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
            // Passes an empty string as the deposit screen's argument. The dialog is dismissed
            // before navigating so it does not outlive this screen.
            val action =
                HighLowJorBijorFragmentDirections.actionHighLowJorBijorPlayToDepositMoneyFragment(
                    ""
                )
            findNavController().navigate(action)
        }
        dialogBinding.rechargeLater.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
        }
        dialogLowBalance!!.setCanceledOnTouchOutside(false)
        dialogLowBalance!!.setCancelable(false)
        dialogLowBalance!!.show()
    }

    /**
     * Success dialog. Tapping the image only closes it, while Okay closes it and also pops this
     * screen off the back stack. Errors while building it are printed and the dialog is skipped.
     */
    private fun openDialogPaymentStatus() {
        try {
            dialogPaymentStatus = Dialog(requireContext(), R.style.CustomDialog)
            val dialogBinding = DataBindingUtil.inflate<DialogTransactionStatusBinding>(
                LayoutInflater.from(context), R.layout.dialog_transaction_status, null, false
            )


            dialogPaymentStatus!!.setContentView(dialogBinding.root)
            dialogPaymentStatus!!.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPaymentStatus!!.window?.setGravity(Gravity.CENTER)

            dialogBinding.title.text = "Congratulations"
            dialogBinding.txt.text = "Your bet is placed successfully"
            dialogBinding.img.setSafeOnClickListener {
                Log.d("Dialog", "Image clicked")
                dialogPaymentStatus!!.dismiss()
            }

            dialogBinding.btnOkay.setSafeOnClickListener {
                Log.d("Dialog", "Button clicked")
                dialogPaymentStatus!!.dismiss()
                findNavController().popBackStack()
            }
            dialogPaymentStatus!!.setCanceledOnTouchOutside(false)
            dialogPaymentStatus!!.setCancelable(false)
            dialogPaymentStatus!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Marks one of the four buttons as chosen. The chosen button gets the rounded primary
     * background and black text, and the other three get the white-border background and the
     * shared non-selected text colour. An unmatched label leaves all four unchanged.
     */
    private fun buttonBgChange(type: String) {

        when (type) {
            "Low" -> {
                binding.btnHigh.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnLow.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_5dp_primary_color_rounded)
                binding.btnJor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnBijor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)

                binding.btnHigh.setTextColor(Color.parseColor("#155394"))
                binding.btnLow.setTextColor(Color.BLACK)
                binding.btnJor.setTextColor(Color.parseColor("#155394"))
                binding.btnBijor.setTextColor(Color.parseColor("#155394"))
            }

            "High" -> {
                binding.btnHigh.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_5dp_primary_color_rounded)
                binding.btnLow.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnJor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnBijor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)

                binding.btnHigh.setTextColor(Color.BLACK)
                binding.btnLow.setTextColor(Color.parseColor("#155394"))
                binding.btnJor.setTextColor(Color.parseColor("#155394"))
                binding.btnBijor.setTextColor(Color.parseColor("#155394"))
            }

            "Jor" -> {
                binding.btnHigh.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnLow.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnJor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_5dp_primary_color_rounded)
                binding.btnBijor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)

                binding.btnHigh.setTextColor(Color.parseColor("#155394"))
                binding.btnLow.setTextColor(Color.parseColor("#155394"))
                binding.btnJor.setTextColor(Color.BLACK)
                binding.btnBijor.setTextColor(Color.parseColor("#155394"))
            }

            "Bijor" -> {
                binding.btnHigh.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnLow.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnJor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_border)
                binding.btnBijor.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_5dp_primary_color_rounded)

                binding.btnHigh.setTextColor(Color.parseColor("#155394"))
                binding.btnLow.setTextColor(Color.parseColor("#155394"))
                binding.btnJor.setTextColor(Color.parseColor("#155394"))
                binding.btnBijor.setTextColor(Color.BLACK)
            }
        }
    }

    /**
     * Success dialog offering receipt actions. Share and Download both build the PDF, then close
     * the dialog and pop the screen. Share also sends the file, but only when createThermalPDF
     * returns a non-null URI. Print keeps the dialog open, so it can be tapped again, and Okay
     * simply closes and pops.
     */
    fun openDialogPaymentStatusForSecondUserType(link: String, invoice_no: String) {

        try {

            dialogPaymentStatusSecondUserType = Dialog(requireContext(), R.style.CustomDialog)
            val dialogBinding = DataBindingUtil.inflate<DialogBetSubmissionStatusBinding>(
                LayoutInflater.from(context), R.layout.dialog_bet_submission_status, null, false
            )

            dialogPaymentStatusSecondUserType!!.setContentView(dialogBinding.root)
            dialogPaymentStatusSecondUserType!!.window
                ?.setLayout(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            dialogPaymentStatusSecondUserType!!.window?.setGravity(Gravity.CENTER)

            dialogBinding.title.text = "Congratulations"
            dialogBinding.txt.text = "Your bet is placed successfully"

            dialogBinding.imgShare.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                // The PDF is drawn and written synchronously inside the click handler, before
                // popBackStack runs.
                val fileUri = createThermalPDF(invoice_no)
                if (fileUri != null) {
                    sharePdfFile(fileUri)
                }
                findNavController().popBackStack()
            }

            dialogBinding.imgDownload.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                createThermalPDF(invoice_no)
                findNavController().popBackStack()
            }

            dialogBinding.imgPrint.setSafeOnClickListener {
                printReceipt(invoice_no) // Call the test print function
            }

            dialogBinding.btnOkay.setSafeOnClickListener {
                Log.d("Dialog", "Button clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                findNavController().popBackStack()
            }
            dialogPaymentStatusSecondUserType!!.setCanceledOnTouchOutside(false)
            dialogPaymentStatusSecondUserType!!.setCancelable(false)
            dialogPaymentStatusSecondUserType!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends the link as plain text through ACTION_SEND with no chooser. startActivity throws
     * ActivityNotFoundException when no app accepts the intent.
     */
    fun referShare(context: Context, link: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, link)
        shareIntent.type = "text/plain"
        context.startActivity(shareIntent)
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI returned by
     * createThermalPDF. The chooser always asks which app should receive the file.
     */
    fun sharePdfFile(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        Log.e("Share", "share pdf file--->$uri")
        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Invoice via"))
    }

    /**
     * Draws a one-page receipt and saves it to Downloads as "<invoice_no>.pdf". It returns the
     * file URI, or null when saving fails.
     */
    fun createThermalPDF(invoice_no: String): Uri? {
        val pdfDocument = PdfDocument()

        // Receipt page size in points
        val pageWidth = 240
        val pageHeight = 600

        // A single page numbered 1. finishPage must be called before writeTo.
        val pageInfo = PdfDocument.PageInfo.Builder(pageWidth, pageHeight, 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        // Header
        val headerPaint = Paint().apply {
            color = Color.BLACK
            textSize = 15f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        // The title is centred at x = 120, which is half of the 240-point width. Every later line
        // is drawn left-aligned from x = 10.
        canvas.drawText("VIP24", (pageWidth / 2).toFloat(), 20f, headerPaint)
        headerPaint.textAlign = Paint.Align.LEFT

        // Small details
        val smallPaint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }

        val sdf = SimpleDateFormat("dd-MM-yy HH:mm", Locale.US)
        val sdfDate = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

        // One particular long game name is replaced by a shorter label so it fits the narrow page.
        var gName = navArgs.name
        if (gName == "Kolkata Fatafat") {
            gName = "Kolkata FF"
        }
        // Turns "-Baji " into "-" inside the selected game label, so "A-Baji B" prints as "A-B".
        // The same shortened label fills the first column of every bet row.
        val optionName = selectedGame.replace("-Baji ", "-")

        val headerData = listOf(
            "Inv#: $invoice_no",
            "Play for: $optionName",
            "Game Name: $gName",
            "Bid Type: $bidType",
            "Bid Placed: ${sdf.format(Date())}",
            "Player Name: ${binding.editPlayerName.text}",
            "Phone: ${binding.editPhoneNo.text}"
        )

        // The seven header lines start at y = 40 and step 15 points each, leaving y at 145. The
        // divider then sits at 150, the column titles at 165 and the dashed rule at 175.
        var y = 40
        headerData.forEach { line ->
            canvas.drawText(line, 10f, y.toFloat(), smallPaint)
            y += 15
        }

        // Divider
        canvas.drawText("====================================", 10f, (y + 5).toFloat(), smallPaint)

        // Bet List
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Baji      Number     Amount", 10f, (y + 20).toFloat(), paint)
        canvas.drawText("------------------------------------", 10f, (y + 30).toFloat(), smallPaint)

        // The first bet row lands at 190. Five rows advance y to 265, so the totals fall at 285
        // and 315 and the last footer line at 360, all within the 600-point page.
        y += 45
        val itemPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        // The monospace font and padEnd(10) line the columns up. Option "A-B", digit "6" and
        // amount "20" draw as "A-B       6         = 20 Rs". The !! throws if an item's digit is
        // null.
        betList.forEach { item ->
            canvas.drawText(
                optionName.padEnd(10) +
                        item.digit!!.padEnd(10) +
                        "= ${item.amount} Rs", 10f, y.toFloat(), itemPaint
            )
            y += 15
        }

        // Divider
        canvas.drawText(
            "------------------------------------",
            10f,
            (y + 5).toFloat(),
            smallPaint
        )

        // Total Details
        val totalPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Total Bids: ${betList.size}", 10f, (y + 20).toFloat(), totalPaint)
        canvas.drawText(
            "------------------------------------",
            10f,
            (y + 35).toFloat(),
            smallPaint
        )

        val amountPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText(
            "Total Amount: $betTotalAmount Rs",
            10f,
            (y + 50).toFloat(),
            amountPaint
        )

        // Footer
        canvas.drawText(
            "====================================",
            10f,
            (y + 65).toFloat(),
            smallPaint
        )
        val footerPaint = Paint().apply {
            color = Color.BLACK
            textSize = 8f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("*Placed bids can't be refunded.", 10f, (y + 80).toFloat(), footerPaint)
        canvas.drawText("Visit Us Again, Thank You.", 10f, (y + 95).toFloat(), footerPaint)

        // The page must be finished before the document is written. Once writeTo has run, nothing
        // more is drawn.
        pdfDocument.finishPage(page)

        val fileName = "$invoice_no.pdf"
        var fileUri: Uri? = null

        try {
            // From Android 10 (Q) the file is added to MediaStore Downloads under the invoice
            // name. A null insert or stream is turned into an exception so that the catch block
            // handles it.
            val outputStream = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = requireContext().contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                fileUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                fileUri?.let { resolver.openOutputStream(it) } ?: throw Exception("Failed to open stream")
            } else {
                // Before Q the file goes straight into the public Downloads directory.
                // FileProvider.getUriForFile throws IllegalArgumentException unless a provider
                // with this authority covers that path, and in that case the catch block runs.
                val downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, fileName)
                fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    file
                )
                FileOutputStream(file)
            }

            // use closes the stream even when writeTo throws, and the exception still reaches the
            // catch below.
            outputStream.use {
                pdfDocument.writeTo(it)
                it.flush()
            }

            Toast.makeText(context, "PDF saved to Downloads", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // On Q and later the MediaStore row was created before writing, so it is deleted on
            // failure to avoid an empty Downloads entry. Setting fileUri to null tells the share
            // path to skip sending.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                fileUri?.let { requireContext().contentResolver.delete(it, null, null) }
            }
            fileUri = null
            Toast.makeText(context, "Failed to save PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // Closing releases the document's resources whether the write succeeded or failed.
            pdfDocument.close()
        }

        return fileUri
    }

    /**
     * Built when the fragment is constructed, with the fragment and a lambda that turns an invoice
     * number into the receipt for a null connection.
     */
    private val bluetoothReceiptPrint = BluetoothReceiptPrint(this) { receiptPrinter(null, it) }

    /**
     * Printing goes through the BluetoothReceiptPrint helper. The receipt content itself comes
     * from receiptPrinter, which reads the current betList, total and input fields at that moment.
     */
    private fun printReceipt(invoice_no: String) {
        bluetoothReceiptPrint.print(invoice_no)
    }

    /** The receipt for [connection]; with null, AsyncBluetoothEscPosPrint takes the first paired printer. */
    internal fun receiptPrinter(connection: DeviceConnection?, invoice_no: String): AsyncEscPosPrinter =
        AsyncEscPosPrinter(connection, 203, 48f, 32).addTextToPrint(
            BetReceipt.text(
                invoice_no, selectedGame, navArgs.name, bidType, binding.editPlayerName.text.toString(),
                binding.editPhoneNo.text.toString(), betList, betTotalAmount
            )
        )
}
