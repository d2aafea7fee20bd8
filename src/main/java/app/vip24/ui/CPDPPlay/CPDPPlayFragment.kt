/*
 * Lets the user place CP and DP bets: a set of distinct digits and one amount are expanded into
 * three-digit combinations, and each combination becomes one bet at that amount. Bets are held in
 * two parallel lists, betList for display and betListApiPayload for the request, together with the
 * running betTotalAmount; every add, removal or rollback has to change all three together and at
 * the same positions. onViewCreated reads the wallet balance, game limits and token from
 * SharedPref, asks SinglePlayViewModel for the game list, and hands its two state flows to
 * collector objects that receive this fragment. Submitting checks the balance, shows a
 * confirmation sheet, and on confirm sends the payload through viewModel.gameAdd. The result
 * dialogs can then save a receipt PDF to Downloads, share it, or print it over Bluetooth.
 */
package app.vip24.ui.CPDPPlay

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
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.vip24.R
import app.vip24.async.BluetoothReceiptPrint
import app.vip24.async.AsyncEscPosPrinter
import app.vip24.async.BetReceipt
import app.vip24.databinding.DialogBetSubmissionStatusBinding
import app.vip24.databinding.DialogBetSubmitBinding
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.databinding.DialogLowBalanceBinding
import app.vip24.databinding.DialogTransactionStatusBinding
import app.vip24.databinding.FragmentSinglePlayBinding
import app.vip24.response.betListItem.BetListItem
import app.vip24.response.betListItem.BetListItemApiPayload
import app.vip24.response.home.FFMumbai
import app.vip24.response.singlePlay.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.singlePlay.BetListAdapter
import app.vip24.ui.singlePlay.BetListAdapterBottomSheet
import app.vip24.ui.singlePlay.CustomAutoCompleteNumberAdapter
import app.vip24.ui.singlePlay.SinglePlayFragmentArgs
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.Constant
import app.vip24.utils.RecyclerViewItemDecoration
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener

import com.dantsu.escposprinter.connection.DeviceConnection
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Hilt fills sharedPref through field injection during attach, so sharedPref is ready by the time
 * onViewCreated reads it.
 */
@AndroidEntryPoint
class CPDPPlayFragment : Hilt_CPDPPlayFragment(R.layout.fragment_single_play) {

    /**
     * Holds a value only between onCreateView and onDestroyView; the binding getter below
     * force-unwraps it, so it throws if used outside that window, for example from a late
     * callback.
     */
    private var _binding: FragmentSinglePlayBinding? = null
    /**
     * Assigned only in the CP and DP branches of onViewCreated, and both assign the panna bet id.
     * Because this and bidType are lateinit, any other navArgs.game value would make the first
     * read throw UninitializedPropertyAccessException.
     */
    private lateinit var betTypeId: String
    private lateinit var gameTypeId: String
    /**
     * Decoded from the GAME_DETAILS JSON in SharedPref; its panna_min_bid and panna_max_bid bound
     * every bet amount in addBet.
     */
    private lateinit var gameDetails: FFMumbai

    /**
     * The three patterns are applied to one captured moment in onViewCreated: the dd MMM, yyyy
     * form is shown to the user and on the sheet, while the yyyy-MM-dd date and HH:mm time go to
     * the game-list and game-add requests.
     */
    private val dateFormatA: String = "dd MMM, yyyy"
    private val dateFormatB: String = "yyyy-MM-dd"
    private val timeFormatA: String = "HH:mm"
    private var dateTypeA: String = ""
    private var dateTypeB: String = ""
    private var timeTypeA: String = ""
    private val viewModel by viewModels<SinglePlayViewModel>()

    /**
     * These are internal so that code in the same module, such as the collectors that are handed
     * this fragment, can read and set them. selectedGame labels each BetListItem and
     * selectedGameId goes into each payload entry.
     */
    internal var gameList: List<Data> = arrayListOf()
    internal var selectedGame: String = ""
    internal var selectedGameId: String = ""
    /**
     * Sum of the amounts of the bets in betList. The generators rebuild it from zero, removal
     * subtracts one bet, a low-balance rollback restores the earlier value, and Submit compares it
     * with the wallet balance.
     */
    internal var betTotalAmount: Double = 0.0
    /**
     * Label shown on the sheet and receipts, either Play CP or Play DP.
     */
    private lateinit var bidType: String
    var dialogDuplicateAlert: Dialog? = null
    internal val binding get() = _binding!!
    internal var betListAdapter: BetListAdapter? = null
    /**
     * Maximum length of the number field. Only the value 10 also turns on the duplicate-digit
     * watcher in setNumberAutoComplete.
     */
    private var digit: Int = 0

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Each dialog field is overwritten every time its dialog is opened, so it refers only to the
     * most recent instance.
     */
    private var betListBottomSheetAdapter: BetListAdapterBottomSheet? = null
    var dialogFinalSubmission: Dialog? = null
    var dialogLowBalance: Dialog? = null
    var dialogPaymentStatus: Dialog? = null
    var dialogPaymentStatusSecondUserType: Dialog? = null
    var dialogBetRemoveConfirmation: Dialog? = null

    var numberAdapter: CustomAutoCompleteNumberAdapter? = null


    /**
     * Inflates the binding into the backing field so the getter works from here until
     * onDestroyView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSinglePlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Dropping the binding stops the fragment from holding the old view tree while it sits on the
     * back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The setup order matters: gameDetails, digit and betTypeId must be set before the game-list
     * request and before any bet can be added, and the adapter is created before the flows are
     * collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires HomeActivity as the host; any other activity throws
        // ClassCastException.
        val mainActivity = activity as HomeActivity
        binding.ivBell.setSafeOnClickListener {
            mainActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            mainActivity.refreshWalletBalance(binding.walletBal)
        }
        mainActivity.showNotificationCount(binding.notiCount)
        // The balance is shown exactly as stored. The Submit and addBet checks parse the same
        // string, so it must hold a number.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        val gameDetailsJson = sharedPref.getData("GAME_DETAILS", "").toString()
        // Gson returns null for an empty string, and assigning that to this non-null property
        // throws, so GAME_DETAILS must hold a JSON object before this screen opens.
        gameDetails = Gson().fromJson(gameDetailsJson, FFMumbai::class.java)
        Log.d("preData", gameDetails.toString())
        binding.title.text = navArgs.name
        digit = navArgs.digit.toInt()
        // The watcher and adapter are attached here, before the length filter is set below.
        setNumberAutoComplete(digit)
        gameTypeId = navArgs.gameTypeId
        // Autofill exists only from API 26. It is switched off on every input field so that
        // suggestions do not fill the number or amount fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editNumberList.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editAmount.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPhoneNo.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPlayerName.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount0.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount1.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount2.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount3.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount4.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount5.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount6.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount7.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount8.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount9.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
        }
        // This screen uses one number field and one amount field. The player name, phone and
        // per-digit amount rows stay hidden, so the name and phone read later are whatever those
        // hidden fields hold.
        binding.tlPlayerName.visibility = View.GONE
        binding.tlPhoneNo.visibility = View.GONE
        binding.clAmountAdd.visibility = View.GONE
        binding.clAmountHeader.visibility = View.GONE
        binding.tlNumber.visibility = View.VISIBLE
        binding.tlAmount.visibility = View.VISIBLE
        binding.btnAddBet.visibility = View.VISIBLE
        binding.clListHeader.visibility = View.VISIBLE
        binding.rvBetList.visibility = View.VISIBLE
        // CP and DP share the same bet type id and length filter; they differ only in the label
        // here and in the generator that addBet picks.
        if (navArgs.game == "CP") {
            binding.textPlayName.text = "Play CP"
            bidType = "Play CP"
            binding.editNumberList.filters = arrayOf(InputFilter.LengthFilter(digit))
            betTypeId = Constant.PANNA_BET_ID
        } else if (navArgs.game == "DP") {
            binding.textPlayName.text = "Play DP"
            bidType = "Play DP"
            binding.editNumberList.filters = arrayOf(InputFilter.LengthFilter(digit))
            betTypeId = Constant.PANNA_BET_ID
        }

        // One timestamp feeds all three strings, so the date shown and the date and time sent to
        // the server agree.
        val date = Calendar.getInstance().time
        Log.d("Time", "Current time => $date")
        dateTypeA = SimpleDateFormat(dateFormatA, Locale.US).format(date)
        dateTypeB = SimpleDateFormat(dateFormatB, Locale.US).format(date)
        timeTypeA = SimpleDateFormat(timeFormatA, Locale.US).format(date)
        binding.textPlayDate.text = "Playing for $dateTypeA"
        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
        // Results of this request arrive through gameListState, which is collected at the end of
        // this method.
        viewModel.getGameList(token, gameTypeId, betTypeId, dateTypeB, timeTypeA)
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnAddBet.setSafeOnClickListener {
            addBet()
        }
        // Example: a balance of 500 and a total of 120 open the sheet with 500 before and 380
        // after; a total of 600 shows the low-balance dialog instead. With an empty list and
        // enough balance, nothing happens.
        binding.btnSubmit.setSafeOnClickListener {
            val walBal = sharedPref.getData("WALLET_BAL", "").toString().toDouble()
            if (walBal - betTotalAmount < 0.0) {
                dialogLowBalance()
            } else {
                if (betList.size > 0) {
                    val first = sharedPref.getData("USER_TYPE", "").toString()
                    val second = binding.textPlayName.text.toString()
                    val third = dateTypeA
                    // Name and phone are sent empty because their fields are hidden on this
                    // screen.
                    val forth = ""
                    val fifth = ""
                    val sixth = betList
                    val seven = betList.size
                    val eight = betTotalAmount
                    val nineth = walBal
                    val tenth = walBal - betTotalAmount
                    openBottomSheetFinalSubmission(
                        first,
                        second,
                        bidType,
                        third,
                        forth,
                        fifth,
                        sixth,
                        seven,
                        eight,
                        nineth,
                        tenth
                    )
                }
            }
        }
        // The adapter is given betList itself, not a copy, so the in-place edits elsewhere appear
        // after notifyDataSetChanged.
        betListAdapter = BetListAdapter(requireContext(), navArgs.game, betList) { betItem, position ->
            lifecycleScope.launch {
                // The label is rebuilt from what remains, as in singlePlay's BetRemoveHandler.
                if (showDialogBetRemoveConfirmation(betItem, position)) {
                    // Resetting to exactly 0.0 when the list is empty discards any leftover from
                    // repeated double subtraction.
                    if (betList.isEmpty()) betTotalAmount = 0.0
                    binding.btnSubmit.text = if (betList.isEmpty()) "Submit" else "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
                    binding.clListHeader.visibility = if (betList.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        }


        // The divider decoration is added each time the view is created, after the adapter has
        // been set.
        betListAdapter?.let {
            binding.rvBetList.adapter = it
            binding.rvBetList.addItemDecoration(
                RecyclerViewItemDecoration(
                    binding.rvBetList.context, R.drawable.item_divider, 0
                )
            )
        }

        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
        } else {
            binding.clListHeader.visibility = View.VISIBLE
        }
        binding.btnSubmit.text = "Submit"

        // launchWhenStarted pauses collection while the view is below STARTED and cancels it when
        // the view lifecycle is destroyed, so collectors only touch a live binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(GameListCollector(this@CPDPPlayFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateGameAdd.collect(GameAddCollector(this@CPDPPlayFragment))
        }
    }


    /**
     * Parallel lists: index i in both always refers to the same bet, which position-based removal
     * relies on.
     */
    internal var betList: ArrayList<BetListItem> = arrayListOf()
    internal var betListApiPayload: ArrayList<BetListItemApiPayload> = arrayListOf()
    /**
     * Uses SinglePlayFragmentArgs, so this screen reads the same arguments as the single-play
     * screen: name, digit, gameTypeId and game.
     */
    private val navArgs by navArgs<SinglePlayFragmentArgs>()

    /**
     * On Okay, the Duplicate type trims the number field, for example 1231 to 123; any other type
     * pops back out of the screen. The local binding shadows the fragment's, so the number field
     * is reached through _binding.
     */
    fun alertDialog(type: String, message: String, title: String) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_logout, null, false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        binding.btNo.visibility = View.GONE
        binding.title.text = title
        binding.txt.text = message
        binding.btLogout.text = "Okay"
        binding.img.setImageResource(R.drawable.ic_alert)
        binding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            if (type == "Duplicate") {
                // Drop the last typed digit, which caused the duplicate
                val editString = _binding!!.editNumberList.getValue()
                    .substring(0, _binding!!.editNumberList.getValue().length - 1)
                _binding!!.editNumberList.setText(editString)
                _binding!!.editNumberList.setSelection(editString.length)
            } else findNavController().popBackStack()
        }
        // Blocking back and outside taps means the dialog can only close through its button, so
        // the chosen action always runs.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Suspends the caller until a button is pressed. Yes removes the bet at position from both
     * lists and subtracts its amount. Either button resumes with true, so the caller refreshes its
     * labels in both cases.
     */
    private suspend fun showDialogBetRemoveConfirmation(betListItem: BetListItem, position: Int): Boolean {
        return suspendCancellableCoroutine { continuation ->
            dialogBetRemoveConfirmation = Dialog(requireContext(), R.style.CustomDialog)
            val dialog = dialogBetRemoveConfirmation!!
            val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_logout,
                null,
                false
            )

            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)
            binding.img.visibility = View.GONE
            binding.title.text = "Remove Bet"
            binding.txt.text = "Are you sure you want to remove this bet?"
            binding.btLogout.text = "Yes"

            binding.btNo.setSafeOnClickListener {
                dialog.dismiss()
                continuation.resume(true)
            }

            binding.btLogout.setSafeOnClickListener {
                // Removing the same index from both lists keeps them aligned; the positions must
                // still match the adapter's.
                betList.removeAt(position)
                betListApiPayload.removeAt(position)
                betListAdapter?.notifyDataSetChanged()
                // Example: a total of 150 with a 50 bet removed leaves 100. The amount is parsed
                // from the stored string.
                betTotalAmount -= betListItem.amount.toString().toDouble()
                dialog.dismiss()
                continuation.resume(true)
            }

            // Since the dialog cannot be dismissed by back or outside taps, the continuation is
            // resumed only through the two buttons and the caller cannot stay suspended.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }




    /**
     * The checks run in order and the first failure shows an alert and returns without changing
     * any list. A valid entry then replaces the whole bet list with the combinations of the typed
     * digits.
     */
    private fun addBet() {
        if (binding.editNumberList.text.isNullOrEmpty() && binding.editAmount.text.isNullOrEmpty()) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter the number and amount!",
                "Alert"
            )
            return
        }
        if (binding.editNumberList.text.isNullOrEmpty()) {
            AppUtil.showAlertDialog(requireContext(), "Please enter the number!", "Alert")
            return
        }
        // Example: 3 digits are rejected, while 4 distinct digits give 4 CP bets or 12 DP bets.
        if (binding.editNumberList.text.length < 4 || binding.editNumberList.text.length > 10) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Entered number should contain 4 to 10 digit.",
                "Alert"
            )
            return
        }
        if (binding.editAmount.text.isNullOrEmpty()) {
            AppUtil.showAlertDialog(requireContext(), "Please enter the amount!", "Alert")
            return
        }
        // Example: with limits 10 and 1000, an amount of 5 or 1500 is refused. Both limits must be
        // non-null because of the forced unwrap.
        if (binding.editAmount.text.toString()
                .toDouble() < gameDetails.panna_min_bid!!.toDouble() || binding.editAmount.text.toString()
                .toDouble() > gameDetails.panna_max_bid!!.toDouble()
        ) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Bet amount should be between Rs. ${gameDetails.panna_min_bid} and Rs. ${gameDetails.panna_max_bid}",
                "Alert"
            )
            return
        }
        val inputNumber = binding.editNumberList.text.toString()
        // Copies are taken because the generators clear the live lists first, and the low-balance
        // branch needs the previous state back.
        val previousBets = ArrayList(betList)
        val previousPayload = ArrayList(betListApiPayload)
        val previousTotal = betTotalAmount
        // Only CP and DP are handled. Any other game leaves the lists as they are, and the balance
        // check below still runs.
        when (navArgs.game) {
            "CP" -> {
                generateUniqueCombinationsForCP(inputNumber)
            }

            "DP" -> {
                generateUniqueCombinationsForDP(inputNumber)
            }
        }


        // Example: a balance of 200 with 4 bets of 60 gives a total of 240, so the previous bets
        // and total are restored and the low-balance dialog opens.
        if ((sharedPref.getData("WALLET_BAL", "").toString()
                .toDouble() - betTotalAmount) < 0.0
        ) {
            betList.clear()
            betList.addAll(previousBets)
            betListApiPayload.clear()
            betListApiPayload.addAll(previousPayload)
            betTotalAmount = previousTotal
            betListAdapter?.notifyDataSetChanged()
            binding.editNumberList.setText("")
            binding.editAmount.setText("")
            binding.editNumberList.requestFocus()
            dialogLowBalance()
        } else {
            Log.d("BetList", betList.toString())
            betListAdapter?.notifyDataSetChanged()
            // The label takes the new count and total, for example Submit - (4 Bids) Rs. 200.0 for
            // four bets of 50.
            binding.btnSubmit.text = "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
            binding.editNumberList.setText("")
            binding.editAmount.setText("")
            binding.editNumberList.requestFocus()
        }
        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
        } else {
            binding.clListHeader.visibility = View.VISIBLE
        }
    }

    /**
     * Suggestion source for the number field's dropdown; nothing here adds entries, so the adapter
     * starts with an empty list.
     */
    var numberListItem: ArrayList<String> = arrayListOf()

    /**
     * Only a maximum length of 10 attaches the duplicate-digit watcher; the adapter and item
     * listener are set for every length.
     */
    private fun setNumberAutoComplete(digit: Int) {
        if (digit == 10) {
            addNumberListItemForCPDP()
        }
        numberAdapter = CustomAutoCompleteNumberAdapter(
            requireActivity(),
            R.layout.view_drop_down_menu_item,
            numberListItem
        )

        numberAdapter?.setDropDownViewResource(
            R.layout.view_drop_down_menu_item
        )
        binding.editNumberList.setAdapter(numberAdapter)
        binding.editNumberList.setOnItemClickListener { _, view, position, id ->

        }
    }

    /**
     * Builds every strictly increasing three-digit combination of the typed digits. Example: 1230
     * gives 012, 013, 023 and 123, which become 120, 130, 230 and 123 after the zero moves to the
     * end. n distinct digits give n choose 3 bets, so 10 digits give 120.
     */
    private fun generateUniqueCombinationsForCP(cpnum: String) {
        // The lists and total are cleared before validation, so a duplicate input leaves them
        // empty when the alert returns.
        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0

        val uniqueComboArray = mutableListOf<String>()

        // distinct keeps first occurrences in order, so any repeat makes the lists differ: 1213
        // gives 1, 2, 3, which is not equal to 1, 2, 1, 3.
        val digitList = cpnum.toCharArray().distinct()

        if (cpnum.toCharArray()
                .toList() != digitList
        ) {
            AppUtil.showAlertDialog(requireContext(), "Duplicate number is not allowed!", "Alert")
            return
        }

        // All n cubed index orders are tried; isIncreasing keeps exactly one ordering of each set
        // of three distinct digits.
        for (i in digitList.indices) {
            for (j in digitList.indices) {
                for (k in digitList.indices) {
                    val combination = "${digitList[i]}${digitList[j]}${digitList[k]}"

                    if (isIncreasing(combination) && combination.toSet().size == 3) {
                        val stringList = combination.toMutableList()
                        // Zero is ordered last in the stored number: in an increasing combination
                        // a zero can only come first, so it is moved to the end, as in 012 to 120.
                        if (stringList[0] == '0') {
                            stringList.removeAt(0)
                            stringList.add('0')
                        }
                        if (stringList[0] == '0') {
                            stringList.removeAt(0)
                            stringList.add('0')
                        }
                        val updatedStringCombination = stringList.joinToString("")
                        uniqueComboArray.add(updatedStringCombination)
                        betList.add(
                            BetListItem(
                                updatedStringCombination,
                                binding.editAmount.text.toString(),
                                selectedGame
                            )
                        )
                        betListApiPayload.add(
                            BetListItemApiPayload(
                                updatedStringCombination,
                                selectedGameId,
                                binding.editAmount.text.toString()
                            )
                        )
                        // Each bet adds the same parsed amount, so the total equals count times
                        // amount, for example 4 times 50 is 200.
                        betTotalAmount += binding.editAmount.text.toString().toDouble()
                    }
                }
            }
        }
        Log.e(
            "Unique combination",
            "uniqueComboArray==> $uniqueComboArray, betList==> $betList, betListApiPayload==> $betListApiPayload"
        )
    }

    /**
     * Builds every combination with exactly one repeated digit from the sorted distinct digits,
     * using non-decreasing indices. Example: 123 gives 112, 113, 122, 133, 223 and 233. n digits
     * give n times (n minus 1) bets, so 10 digits give 90.
     */
    private fun generateUniqueCombinationsForDP(cpnum: String) {
        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0

        val digitList = cpnum.toCharArray().distinct().sorted()

        // Sorting does not change the count, so a shorter distinct list means the input repeated a
        // digit.
        if (digitList.size != cpnum.length) {
            AppUtil.showAlertDialog(requireContext(), "Duplicate number is not allowed!", "Alert")
            return
        }

        val uniqueComboArray = mutableListOf<String>()

        for (i in digitList.indices) {
            for (j in i..<digitList.size) {
                for (k in j..<digitList.size) {
                    val combination = "${digitList[i]}${digitList[j]}${digitList[k]}"
                    // A set size of 2 drops both three equal digits, such as 111, and three
                    // different digits, such as 123.
                    if (combination.toSet().size == 2) {
                        val stringList = combination.toMutableList()
                        // The check runs twice so that leading zeros move one at a time: 005
                        // becomes 050 and then 500, and 011 becomes 110.
                        if (stringList[0] == '0') {
                            stringList.removeAt(0)
                            stringList.add('0')
                        }
                        if (stringList[0] == '0') {
                            stringList.removeAt(0)
                            stringList.add('0')
                        }
                        val updatedStringCombination = stringList.joinToString("")
                        uniqueComboArray.add(updatedStringCombination)
                        betList.add(
                            BetListItem(
                                updatedStringCombination,
                                binding.editAmount.text.toString(),
                                selectedGame
                            )
                        )
                        betListApiPayload.add(
                            BetListItemApiPayload(
                                updatedStringCombination, selectedGameId,
                                binding.editAmount.text.toString()
                            )
                        )
                        betTotalAmount += binding.editAmount.text.toString().toDouble()
                    }
                }
            }
        }
        Log.e(
            "Unique combination",
            "uniqueComboArray==> $uniqueComboArray, betList==> $betList, betListApiPayload==> $betListApiPayload"
        )
    }

    /**
     * True only for one pair plus one single digit: 112 gives counts of 2 and 1, so it is true,
     * while 111 and 123 are false.
     */
    fun isValidCombination(combination: String): Boolean {
        val frequencyMap = mutableMapOf<Char, Int>()

        // Count the frequency of each digit in the combination
        for (char in combination) {
            frequencyMap[char] = frequencyMap.getOrDefault(char, 0) + 1
        }

        val frequencyValues = frequencyMap.values

        // Check that exactly one digit appears twice and exactly one digit appears once
        return frequencyValues.count { it == 2 } == 1 && frequencyValues.count { it == 1 } == 1
    }

    /**
     * Counts each character; 121 is true and 123 is false.
     */
    fun hasRepeatingDigits(digit: String): Boolean {
        val frequencyMap = mutableMapOf<Char, Int>()
        for (char in digit) {
            frequencyMap[char] = frequencyMap.getOrDefault(char, 0) + 1
        }
        return frequencyMap.values.any { it > 1 }
    }

    /**
     * Strictly increasing by character code: 012 is true, while 021 and 112 are false. Empty and
     * single-character strings are true.
     */
    private fun isIncreasing(number: String): Boolean {
        for (i in 0 until number.length - 1) {
            if (number[i] >= number[i + 1]) {
                return false
            }
        }
        return true
    }

    /**
     * Runs after every edit of the number field. A repeated digit opens the Duplicate alert, whose
     * Okay trims the last character. That setText runs this watcher again on the shorter text.
     */
    private fun addNumberListItemForCPDP() {
        binding.editNumberList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val inputNumber = binding.editNumberList.getValue()
                    val digitList = inputNumber.toCharArray().distinct().sorted()
                    if (digitList.size != inputNumber.length) {
                        alertDialog(
                            "Duplicate", "Duplicate number is not allowed!", "Alert"
                        )
                    }
                    // Ten distinct digits means every digit has been typed, so focus moves on to
                    // the amount.
                    if (s.length == 10) {
                        binding.editAmount.requestFocus()
                    }
                }
            }
        })
    }

    /**
     * Uses the given context instead of requireContext. The Success title shows the success image,
     * and any other title shows the alert icon.
     */
    fun duplicateAlertDialog(context: Context, message: String, title: String) {
        dialogDuplicateAlert = Dialog(context, R.style.CustomDialog)
        val dialog = dialogDuplicateAlert!!
        val binding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(
                context
            ), R.layout.dialog_logout, null, false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        if (title == "Success") binding.img.setImageResource(R.drawable.img_payment_successful)
        else binding.img.setImageResource(R.drawable.ic_alert)
        binding.btNo.visibility = View.GONE
        binding.title.text = title
        binding.txt.text = message
        binding.btLogout.text = "Okay"
        binding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }
        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()

        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Shows the confirmation sheet. The values displayed come from the parameters, but Confirm
     * sends the fragment's betListApiPayload, which matches the displayed betList position for
     * position.
     */
    private fun openBottomSheetFinalSubmission(
        usertype: String,
        gameName: String,
        bidType: String,
        bidDate: String,
        name: String,
        phoneNUmber: String,
        betList: ArrayList<BetListItem>,
        totalBids: Int,
        totalAmount: Double,
        balBeforeBid: Double,
        balAfterBid: Double
    ) {
        try {
            dialogFinalSubmission = Dialog(requireContext(), R.style.DialogSlideBottomChooseTeam)
            val dialog = dialogFinalSubmission!!
            val binding = DataBindingUtil.inflate<DialogBetSubmitBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.dialog_bet_submit,
                null,
                false
            )
            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.BOTTOM)

            // The sheet's adapter is given the list object passed in, which on this screen is
            // betList.
            betListBottomSheetAdapter = BetListAdapterBottomSheet(requireContext(), betList)
            binding.rvBetListBottomSheet.adapter = betListBottomSheetAdapter
            binding.rvBetListBottomSheet.addItemDecoration(
                RecyclerViewItemDecoration(
                    binding.rvBetListBottomSheet.context, R.drawable.dotted_divider, 0
                )
            )
            // Profile, name and number rows are hidden because name and phone arrive empty from
            // Submit.
            binding.icProfile.visibility = View.GONE
            binding.tvName.visibility = View.GONE
            binding.tvNumber.visibility = View.GONE
            binding.layoutDividerThree.visibility = View.GONE
            binding.tvGameName.text = gameName
            binding.tvBidTypeValue.text = bidType
            binding.tvBidDateValue.text = bidDate
            binding.tvName.text = name
            binding.tvNumber.text = phoneNUmber
            binding.tvTotalBidsValue.text = totalBids.toString()
            binding.tvTotalAmountValue.text = "Rs. $totalAmount"
            binding.tvBalanceBeforeBidValue.text = "Rs. $balBeforeBid"
            binding.tvBalanceAfterBidValue.text = "Rs. $balAfterBid"
            binding.btnCancel.setSafeOnClickListener {
                dialog.dismiss()
            }
            binding.btnConfirm.setSafeOnClickListener {
                dialog.dismiss()
                val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
                // Amounts and counts are sent as strings. The result comes back through
                // stateGameAdd, which is collected in onViewCreated.
                viewModel.gameAdd(
                    token,
                    gameTypeId,
                    betTypeId,
                    selectedGameId,
                    dateTypeB,
                    name,
                    phoneNUmber,
                    timeTypeA,
                    betListApiPayload,
                    totalBids.toString(),
                    totalAmount.toString(),
                    balBeforeBid.toString(),
                    balAfterBid.toString()
                )

            }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Offers a recharge before more bets are placed; recharge leaves this screen for the deposit
     * page.
     */
    private fun dialogLowBalance() {
        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val dialog = dialogLowBalance!!
        val binding = DataBindingUtil.inflate<DialogLowBalanceBinding>(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_low_balance, null, false
        )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        // Records in SharedPref that the low-balance dialog has been shown, under the
        // showLowBalance key.
        sharedPref.saveData("showLowBalance", true)
        binding.btRecharge.setSafeOnClickListener {
            dialog.dismiss()
            val action = CPDPPlayFragmentDirections.actionCpDpPlayToDepositMoneyFragment("")
            findNavController().navigate(action)
        }
        binding.rechargeLater.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    /**
     * The image only closes the dialog, while Okay also leaves the screen.
     */
    private fun openDialogPaymentStatus(msg: String) {
        try {
            dialogPaymentStatus = Dialog(requireContext(), R.style.CustomDialog)
            val dialog = dialogPaymentStatus!!
            val binding = DataBindingUtil.inflate<DialogTransactionStatusBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_transaction_status,
                null,
                false
            )

            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)

            binding.title.text = "Congratulations"
            binding.txt.text = msg
            binding.img.setSafeOnClickListener {
                Log.d("Dialog", "Image clicked")
                dialog.dismiss()
            }

            binding.btnOkay.setSafeOnClickListener {
                Log.d("Dialog", "Button clicked")
                dialog.dismiss()
                findNavController().popBackStack()
            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the submission result with share, download and print actions. Share and download close
     * the dialog and leave the screen; print leaves it open, so the receipt can be printed more
     * than once before Okay.
     */
    internal fun openDialogPaymentStatusForSecondUserType(msg: String, link: String, invoice_no: String) {
        try {
            dialogPaymentStatusSecondUserType = Dialog(requireContext(), R.style.CustomDialog)
            val dialog = dialogPaymentStatusSecondUserType!!
            val binding = DataBindingUtil.inflate<DialogBetSubmissionStatusBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_bet_submission_status,
                null,
                false
            )

            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setGravity(Gravity.CENTER)

            binding.title.text = "Congratulations"
            binding.txt.text = msg
            binding.imgShare.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialog.dismiss()

                // The PDF is shared only when saving succeeded and returned a Uri, but the screen
                // is left either way.
                val uri = createThermalPDF(invoice_no)
                if (uri != null) {
                    Log.e("Share", "share pdf file--->$uri")
                    sharePdfFile(uri)
                }
                findNavController().popBackStack()
            }

            binding.imgDownload.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialog.dismiss()

                createThermalPDF(invoice_no)
                findNavController().popBackStack()
            }

            binding.imgPrint.setSafeOnClickListener {
               printReceipt(invoice_no)
            }

            binding.btnOkay.setSafeOnClickListener {
                Log.d("Dialog", "Button clicked")
                dialog.dismiss()
                findNavController().popBackStack()

            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens a WhatsApp chat for the phone field with +91 prefixed and the message URL-encoded into
     * the text parameter. startActivity throws ActivityNotFoundException if no installed app
     * handles the intent.
     */
    fun referShare(context: Context, link: String) {
        val fullMobileNumber = "+91" + binding.editPhoneNo.getValue()
        val message = """
    Hello ${binding.editPlayerName.getValue()},
    Please download the invoice from the below link,
    $link
""".trimIndent()
        val referUrl =
            "https://wa.me/" + fullMobileNumber + "?text=" + Uri.encode(message)
        val send = Intent(Intent.ACTION_VIEW)
        send.data = Uri.parse(referUrl)
        send.setPackage("com.whatsapp")
        startActivity(send)
    }


    /**
     * The read grant lets the chosen app open the content Uri without its own storage access.
     */
    fun sharePdfFile(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        Log.e("Share", "share pdf file--->$uri")
        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Invoice via"))
    }

    /**
     * Draws a receipt for the current betList and betTotalAmount, writes it as the invoice number
     * with a .pdf extension, and returns a Uri for sharing, or null if writing failed.
     */
    fun createThermalPDF(invoice_no: String): Uri? {
        val pdfDocument = PdfDocument()

        // The page is 240 points wide at 1/72 inch, a narrow receipt about 3.3 inches wide, and at
        // least 600 points tall. With the layout below, the first bid row sits at y = 190 and the
        // last footer line at 285 + 15n, so the height grows with the number of bid rows.
        val pageInfo = PdfDocument.PageInfo.Builder(240, maxOf(600, 300 + 15 * betList.size), 1).create()
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        // Set up text paint
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 15f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }

        // Header
        canvas.drawText("VIP24", 120f, 20f, paint)
        paint.textAlign = Paint.Align.LEFT

        val textPaint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }

        // y is the baseline of the next line; most rows advance it by 15 and separators are drawn
        // 5 below it.
        var y = 40
        val timeFormat = SimpleDateFormat("dd-MM-yy HH:mm", Locale.US)
        val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

        // Only the Kolkata Fatafat name is shortened, to fit the narrow page.
        val game_name =
            if (navArgs.name == "Kolkata Fatafat") "Kolkata FF" else navArgs.name
        // Example: Morning-Baji 3 becomes Morning-3.
        val gameType = selectedGame.replace("-Baji ", "-")

        val headerLines = listOf(
            "Inv#: $invoice_no",
            "Play for: $gameType",
            "Game Name: $game_name",
            "Bid Type: $bidType",
            "Bid Placed: ${timeFormat.format(Date())}",
            "Player Name: ${binding.editPlayerName.text}",
            "Phone: ${binding.editPhoneNo.text}"
        )

        // Seven header lines from y 40 leave y at 145.
        for (line in headerLines) {
            canvas.drawText(line, 10f, y.toFloat(), textPaint)
            y += 15
        }

        // Bids section
        canvas.drawText(
            "====================================",
            10f,
            (y + 5).toFloat(),
            textPaint
        )
        y += 20

        // Draw Bid header
        textPaint.textSize = 14f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "Baji      Number     Amount",
            10f,
            y.toFloat(),
            textPaint
        )

        // Draw dotted line after header
        textPaint.textSize = 10f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "------------------------------------",
            10f,
            (y + 10).toFloat(),
            textPaint
        )
        y += 25

        textPaint.textSize = 14f
        textPaint.typeface = Typeface.MONOSPACE
        // Columns line up because the font is monospace and each field is padded to 10 characters.
        // Every bid needs a non-null digit.
        for (bid in betList) {
            val line =
                "${gameType.padEnd(10)}${bid.digit!!.padEnd(10)}= ${bid.amount} Rs"
            canvas.drawText(line, 10f, y.toFloat(), textPaint)
            y += 15
        }

        // Draw dotted line after bids
        textPaint.textSize = 10f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "------------------------------------",
            10f,
            (y + 5).toFloat(),
            textPaint
        )
        y += 20

        // Totals
        textPaint.textSize = 14f
        textPaint.typeface = Typeface.MONOSPACE
        // The count and amount are those held when the PDF is drawn, not the values sent earlier.
        canvas.drawText("Total Bids: ${betList.size}", 10f, y.toFloat(), textPaint)
        y += 10

        // Draw dotted line after total bids
        textPaint.textSize = 10f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "------------------------------------",
            10f,
            (y + 5).toFloat(),
            textPaint
        )
        y += 20

        textPaint.textSize = 14f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText("Total Amount: ${betTotalAmount} Rs", 10f, y.toFloat(), textPaint)
        y += 10

        // Draw solid line after totals
        textPaint.textSize = 10f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "====================================",
            10f,
            (y + 5).toFloat(),
            textPaint
        )
        y += 15

        // Footer
        textPaint.textSize = 8f
        textPaint.typeface = Typeface.MONOSPACE
        canvas.drawText(
            "*Placed bids can't be refunded.",
            10f,
            (y + 5).toFloat(),
            textPaint
        )
        y += 20
        canvas.drawText(
            "Visit Us Again, Thank You.",
            10f,
            y.toFloat(),
            textPaint
        )

        pdfDocument.finishPage(page)

        val fileName = "${invoice_no}.pdf"
        var itemUri: Uri? = null // For sharing later

        try {
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = requireContext().contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                itemUri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                outputStream = itemUri?.let { resolver.openOutputStream(it) }
                    ?: throw Exception("Failed to open stream")
            } else {
                // Before API 29, the file is written directly into public Downloads. The Uri comes
                // from FileProvider, so a provider with the authority packageName plus .provider
                // must be declared and cover that directory.
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, fileName)
                itemUri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireActivity().packageName}.provider",
                    file
                )
                outputStream = FileOutputStream(file)
            }

            // use closes the stream even if writeTo throws.
            outputStream.use {
                pdfDocument.writeTo(it)
                it.flush()
            }

            Toast.makeText(context, "PDF saved to Downloads", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed save returns null, so callers never share a partial file.
            itemUri = null
            Toast.makeText(
                context,
                "Failed to save PDF: ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        } finally {
            // Closing the document in every case releases its pages, whether or not writing
            // succeeded.
            pdfDocument.close()
        }
        return itemUri
    }

    /**
     * Created together with the fragment. Its callback builds the printer for an invoice number
     * with a null connection.
     */
    private val bluetoothReceiptPrint = BluetoothReceiptPrint(this) { receiptPrinter(null, it) }

    /**
     * The receipt is printed from the current bet list, amount fields and player fields when
     * printing runs.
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
