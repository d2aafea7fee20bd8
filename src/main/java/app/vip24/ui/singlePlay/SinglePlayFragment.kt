/*
 * Lets a user build a list of number bets for one game, check each one against per-type amount
 * limits and the stored wallet balance, and submit the list through SinglePlayViewModel.
 * onViewCreated reads the navigation arguments and stored preferences, fixes the bet type and
 * digit count, stamps the current date and time, requests the game list, and wires the buttons and
 * the two state collectors. addBet appends to betList and betListApiPayload in step and keeps
 * betTotalAmount as their running sum. Removal and the final confirmation sheet read those same
 * three fields. After a successful submission the status dialogs can save, share or print a
 * receipt built from that state, so it must still be intact when the receipt is made.
 */
package app.vip24.ui.singlePlay

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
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
import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.vip24.R
import app.vip24.async.BluetoothReceiptPrint
import app.vip24.async.AsyncEscPosPrinter
import app.vip24.async.BetReceipt
import app.vip24.databinding.DialogBetAmountAlertBinding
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
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Hilt injects sharedPref before onViewCreated runs, so the lateinit is ready for every use below.
 * onCreateView is overridden to inflate through the binding class rather than through the layout
 * id passed to the constructor.
 */
@AndroidEntryPoint
class SinglePlayFragment : Hilt_SinglePlayFragment(R.layout.fragment_single_play) {
    /**
     * Holds the view binding only between onCreateView and onDestroyView. binding dereferences it
     * with !!, so any access outside that window throws, including from a callback that fires
     * after the view is gone.
     */
    private var _binding: FragmentSinglePlayBinding? = null
    internal val binding get() = _binding!!

    private val viewModel: SinglePlayViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref
    internal var betListAdapter: BetListAdapter? = null
    private var betListBottomSheetAdapter: BetListAdapterBottomSheet? = null
    /**
     * Dialogs are kept in properties so their own click listeners can reach them to dismiss them;
     * each time a dialog opens, it replaces the previous reference.
     */
    var dialogFinalSubmission: Dialog? = null
    var dialogPaymentStatus: Dialog? = null
    var dialogPaymentStatusSecondUserType: Dialog? = null
    var dialogBetAmoundAlert: Dialog? = null
    /**
     * Running sum of the amounts in betList, updated on every add and removal. It feeds the
     * balance check, the submit label, the confirmation sheet and the receipt.
     */
    internal var betTotalAmount = 0.00
    private lateinit var gameTypeId: String
    private lateinit var betTypeId: String
    private lateinit var bidType: String
    /**
     * Parsed from the GAME_DETAILS JSON in shared preferences; its min and max bid fields bound
     * the amounts that addBet accepts.
     */
    private lateinit var gameDetails: FFMumbai
    var dialogLowBalance: Dialog? = null

    /**
     * Digit count of a bet number, taken from navArgs (1, 2 or 3). It selects the number list, the
     * input length cap and which bid limits apply.
     */
    private var digit = 0

    //Date and Time format
    private val dateFormatA = "dd MMM, yyyy"
    private val dateFormatB = "yyyy-MM-dd"
    private val timeFormatA = "HH:mm"

    /**
     * Filled once in onViewCreated. dateTypeA is shown to the user, while dateTypeB and timeTypeA
     * are sent with the game-list request and the submission.
     */
    private var dateTypeA = ""
    private var dateTypeB = ""
    private var timeTypeA = ""

    internal var gameList: List<Data> = ArrayList()

    /**
     * addBet stamps each new bet with the current values of these two fields, and selectedGame
     * also labels the rows of the PDF receipt.
     */
    internal var selectedGame = ""
    internal var selectedGameId = ""
    /**
     * betList and betListApiPayload are parallel lists: every add appends to both and every
     * removal removes the same index from both, so position i in one matches position i in the
     * other.
     */
    internal var betList : ArrayList<BetListItem> = arrayListOf()
    internal var betListApiPayload : ArrayList<BetListItemApiPayload> = arrayListOf()
    var dialogBetRemoveConfirmation: Dialog? = null
    //for navArgs
    private val navArgs: SinglePlayFragmentArgs by navArgs()

    /**
     * Suggestion source for the number field's dropdown. The digit-specific methods fill it before
     * the adapter is built.
     */
    var numberListItem : ArrayList<String> = ArrayList()
    var selectedNumber = ""
    var numberAdapter : CustomAutoCompleteNumberAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSinglePlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be collected while the fragment
        // instance itself stays on the back stack.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the fragment to be hosted by HomeActivity; the bell, the refresh
        // button and the notification badge all go through it.
        val homeActivity = activity as HomeActivity
        binding.ivBell.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)
        }
        homeActivity.showNotificationCount(binding.notiCount)

        binding.walletBal.text = sharedPref.getData("WALLET_BAL","").toString()
        // Gson maps the stored JSON onto FFMumbai. gameDetails is lateinit, so this parse must
        // succeed before addBet or the amount alert reads its limits.
        gameDetails = Gson().fromJson(sharedPref.getData("GAME_DETAILS","").toString(),FFMumbai::class.java)
        Log.d("preData", gameDetails.toString())

        binding.title.text = navArgs.name
        // digit arrives as a string argument and is converted here; setNumberAutoComplete then
        // builds the dropdown and the input watcher for that count.
        digit = navArgs.digit.toInt()
        setNumberAutoComplete(digit)
        gameTypeId = navArgs.gameTypeId
        // Autofill is turned off on every number, amount, phone and name field, so the system does
        // not offer saved values while bets are typed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.editNumberList.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

            binding.editAmount.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPhoneNo.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.editPlayerName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

            binding.etAmount0.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount1.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount2.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount3.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount4.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount5.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount6.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount7.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount8.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            binding.etAmount9.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

        }

        // Each branch sets the heading, the bid type label and the bet type id, and caps the
        // number field at digit characters. Any other game value leaves the lateinit bidType and
        // betTypeId unset, and getGameList reads betTypeId a few lines below.
        when (navArgs.game){
            "SINGLE" -> {
                binding.textPlayName.text = "Play Single"
                bidType = "Play Single"
                binding.editNumberList.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digit))
                betTypeId = Constant.SINGLE_BET_ID
            }
            "JODI" -> {
                binding.textPlayName.text = "Play Jodi"
                bidType = "Play Jodi"
                binding.editNumberList.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digit))
                betTypeId = Constant.JODI_BET_ID
            }
            "PATTI" -> {
                binding.textPlayName.text = "Play Patti"
                bidType = "Play Patti"
                binding.editNumberList.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(digit))
                betTypeId = Constant.PANNA_BET_ID
            }
        }


        // One timestamp feeds all three formats, so the displayed date, the request date and the
        // request time always agree.
        val currentTime: Date = Calendar.getInstance().time
        Log.d("Time", "Current time => $currentTime")

        // Format time and Date before calling API -------
        @SuppressLint("SimpleDateFormat")
        val sdfDateA = SimpleDateFormat(dateFormatA, Locale.US)
        // Locale.US keeps month names and digits in one fixed form whatever the device language
        // is; dateFormatB yields a zero-padded year-month-day string for the requests.
        val sdfDateB = SimpleDateFormat(dateFormatB, Locale.US)
        val sdfTimeA = SimpleDateFormat(timeFormatA, Locale.US)

        dateTypeA = sdfDateA.format(currentTime)
        dateTypeB = sdfDateB.format(currentTime)
        timeTypeA = sdfTimeA.format(currentTime)
        binding.textPlayDate.text = "Playing for $dateTypeA"

        // The token is read once here for the game-list request; the confirm button reads it again
        // at submission time.
        val token = sharedPref.getData("ACCESS_TOKEN","").toString()

        // Asks for the games of this game type and bet type at the current date and time; the
        // result arrives through gameListState, which is collected at the end of this method.
        viewModel.getGameList(
            token = token,
            gameTypeId = gameTypeId,
            betTypeId = betTypeId,
            date = dateTypeB,
            time = timeTypeA
        )

        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.btnAddBet.setSafeOnClickListener {
            addBet()
        }

        binding.btnSubmit.setSafeOnClickListener {
            // Submit does nothing while betList is empty. The sheet receives the stored balance
            // and that balance minus betTotalAmount: a balance of 500 with a total of 150 shows
            // 350 left. The player name is always passed as an empty string here.
            if (betList.size > 0) {
                val userType = sharedPref.getData("USER_TYPE","").toString()
                val gameName = binding.textPlayName.text.toString()
                val bidDate = dateTypeA
                val playerName = ""
                val playerNumber = binding.editPhoneNo.text.toString()
                openBottomSheetFinalSubmission(
                    userType,
                    gameName,
                    bidType,
                    bidDate,
                    playerName,
                    playerNumber,
                    betList,
                    betList.size,
                    betTotalAmount,
                    sharedPref.getData("WALLET_BAL","").toString().toDouble(),
                    sharedPref.getData("WALLET_BAL","").toString().toDouble() - betTotalAmount
                )
            }
        }

        // The adapter is given betList itself along with the game name. Code that changes betList
        // calls notifyDataSetChanged afterwards so that the rows follow.
        binding.rvBetList.adapter = BetListAdapter(
            requireContext(),
            navArgs.game,
            betList,
            onItemClick = { betListItem, position ->
                lifecycleScope.launch {
                    // Runs in a coroutine so the header and submit label are set only after the
                    // removal dialog has closed and betList reflects the choice.
                    BetRemoveHandler(this@SinglePlayFragment, betListItem, position)()
                }
            }
        ).also {
            betListAdapter = it
        }
        binding.rvBetList.addItemDecoration(
            RecyclerViewItemDecoration(
                binding.rvBetList.context,
                R.drawable.item_divider,
                0
            )
        )

        // The fragment instance, and with it betList, can outlive a destroyed view, so the header
        // visibility is set from the list's actual size rather than assumed empty.
        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
        } else {
            binding.clListHeader.visibility = View.VISIBLE
        }

        binding.btnSubmit.text = "Submit"

        // Both collectors are tied to the view's lifecycle and run only while it is at least
        // started. They pause in the background and stop when the view is destroyed, which keeps
        // them from reaching a null binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(GameListCollector(this@SinglePlayFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateGameAdd.collect(GameAddCollector(this@SinglePlayFragment))
        }
    }

    /**
     * Shows a one-button alert that reuses the logout dialog layout with its No button hidden.
     * Okay dismisses it and pops this screen off the back stack, so it ends the flow. Outside taps
     * and back cannot close it. The local dialogFinalSubmission is separate from the property of
     * the same name.
     */
    @SuppressLint("ResourceType")
    fun alertDialog(message: String, title: String) {
        val dialogFinalSubmission = Dialog(requireContext(), R.style.CustomDialog)
        val binding1: DialogLogoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_logout, null, false)
        dialogFinalSubmission.setContentView(binding1.root)
        dialogFinalSubmission.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogFinalSubmission.window?.setGravity(Gravity.CENTER)
        binding1.btNo.visibility = View.GONE
        binding1.title.text = title
        binding1.txt.text = message
        binding1.btLogout.text = "Okay"
        binding1.img.setImageResource(R.drawable.ic_alert)


        binding1.btNo.setSafeOnClickListener {
            dialogFinalSubmission.dismiss()
        }

        binding1.btLogout.setSafeOnClickListener {
            dialogFinalSubmission.dismiss()
            findNavController().popBackStack()

        }
        dialogFinalSubmission.setCanceledOnTouchOutside(false)
        dialogFinalSubmission.setCancelable(false)
        dialogFinalSubmission.show()
    }

    /**
     * Lists the numbers whose amounts fall below or above the single-digit limits, each group
     * joined with commas, and on Okay clears the amount fields for those numbers. Example:
     * arrListMin [2, 7] and an empty arrListMax give "2,7" in the minimum message and leave the
     * maximum text hidden; Okay then empties etAmount2 and etAmount7.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun showDialogBetAmountAlert(arrListMin: ArrayList<String>, arrListMax: ArrayList<String>) {
        dialogBetAmoundAlert = Dialog(requireContext(), R.style.CustomDialog)
        val binding1: DialogBetAmountAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_bet_amount_alert, null, false)
        dialogBetAmoundAlert!!.setContentView(binding1.root)
        dialogBetAmoundAlert!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogBetAmoundAlert!!.window?.setGravity(Gravity.CENTER)

        // The first item starts each string and every later item is prefixed with a comma. An
        // empty list leaves its string empty, so its message stays hidden.
        var listMin = ""
        var listMax = ""
        for (i in arrListMin) {
            if (listMin.isNotEmpty()) {
                listMin = "$listMin,$i"
            }else{
                listMin = "$i"
            }
        }
        for (i in arrListMax) {
            if (listMax.isNotEmpty()) {
                listMax = "$listMax,$i"
            }else{
                listMax = "$i"
            }
        }

        if(listMin.isNotEmpty()){
            binding1.txtMin.visibility = View.VISIBLE
            binding1.txtMin.text = "The minimum bid amount for the numbers \"$listMin\" must need to be greater than Rs. ${gameDetails.digit_min_bid}."
        }
        if(listMax.isNotEmpty()){
            binding1.txtMax.visibility = View.VISIBLE
            binding1.txtMax.text = "The maximum bid amount for the numbers \"$listMax\" must need to be less than Rs. ${gameDetails.digit_max_bid}."
        }
        binding1.btOkay.setSafeOnClickListener {
            dialogBetAmoundAlert!!.dismiss()
            val newArray = ArrayList<String>()
            newArray.addAll(arrListMin)
            newArray.addAll(arrListMax)
            // Only the strings 0 to 9 map to an amount field; any other value in either list is
            // ignored.
            for (i in newArray) {
                when (i) {
                    "0" -> {
                        binding.etAmount0.setText("")
                    }
                    "1" -> {
                        binding.etAmount1.setText("")
                    }
                    "2" -> {
                        binding.etAmount2.setText("")
                    }
                    "3" -> {
                        binding.etAmount3.setText("")
                    }
                    "4" -> {
                        binding.etAmount4.setText("")
                    }
                    "5" -> {
                        binding.etAmount5.setText("")
                    }
                    "6" -> {
                        binding.etAmount6.setText("")
                    }
                    "7" -> {
                        binding.etAmount7.setText("")
                    }
                    "8" -> {
                        binding.etAmount8.setText("")
                    }
                    "9" -> {
                        binding.etAmount9.setText("")
                    }
                }
            }
        }
        dialogBetAmoundAlert!!.setCanceledOnTouchOutside(false)
        dialogBetAmoundAlert!!.setCancelable(false)
        dialogBetAmoundAlert!!.show()
    }

    private fun singleListAdd() {
        if(binding.etAmount0.text.toString() != ""){
            betList.add(BetListItem("0", binding.etAmount0.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("0", selectedGameId, binding.etAmount0.text.toString()))
            betTotalAmount += binding.etAmount0.text.toString().toDouble()
        }
        if(binding.etAmount1.text.toString() != ""){
            betList.add(BetListItem("1", binding.etAmount1.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("1", selectedGameId, binding.etAmount1.text.toString()))
            betTotalAmount += binding.etAmount1.text.toString().toDouble()
        }
        if(binding.etAmount2.text.toString() != ""){
            betList.add(BetListItem("2", binding.etAmount2.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("2", selectedGameId, binding.etAmount2.text.toString()))
            betTotalAmount += binding.etAmount2.text.toString().toDouble()
        }
        if(binding.etAmount3.text.toString() != ""){
            betList.add(BetListItem("3", binding.etAmount3.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("3", selectedGameId, binding.etAmount3.text.toString()))
            betTotalAmount += binding.etAmount3.text.toString().toDouble()
        }
        if(binding.etAmount4.text.toString() != ""){
            betList.add(BetListItem("4", binding.etAmount4.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("4", selectedGameId, binding.etAmount4.text.toString()))
            betTotalAmount += binding.etAmount4.text.toString().toDouble()
        }
        if(binding.etAmount5.text.toString() != ""){
            betList.add(BetListItem("5", binding.etAmount5.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("5", selectedGameId, binding.etAmount5.text.toString()))
            betTotalAmount += binding.etAmount5.text.toString().toDouble()
        }
        if(binding.etAmount6.text.toString() != ""){
            betList.add(BetListItem("6", binding.etAmount6.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("6", selectedGameId, binding.etAmount6.text.toString()))
            betTotalAmount += binding.etAmount6.text.toString().toDouble()
        }
        if(binding.etAmount7.text.toString() != ""){
            betList.add(BetListItem("7", binding.etAmount7.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("7", selectedGameId, binding.etAmount7.text.toString()))
            betTotalAmount += binding.etAmount7.text.toString().toDouble()
        }
        if(binding.etAmount8.text.toString() != ""){
            betList.add(BetListItem("8", binding.etAmount8.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("8", selectedGameId, binding.etAmount8.text.toString()))
            betTotalAmount += binding.etAmount8.text.toString().toDouble()
        }
        if(binding.etAmount9.text.toString() != ""){
            betList.add(BetListItem("9", binding.etAmount9.text.toString(),selectedGame))
            betListApiPayload.add(BetListItemApiPayload("9", selectedGameId, binding.etAmount9.text.toString()))
            betTotalAmount += binding.etAmount9.text.toString().toDouble()
        }
    }

    /**
     * Validates the typed number and amount, checks the per-type limits and the wallet balance,
     * then appends the bet to both lists unless its number is already listed. Checks run in order,
     * and the first failure shows an alert and returns. An amount equal to a min or max limit
     * passes, since only strictly smaller or larger values are rejected.
     */
    @SuppressLint("SetTextI18n")
    private fun addBet() {
        // When both fields are empty, one combined message appears before the single-field checks
        // run.
        if (binding.editNumberList.text?.isEmpty()!! && binding.editAmount.text?.isEmpty()!!) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter the number and amount!",
                "Alert"
            )
            return
        } else if (binding.editNumberList.text?.isEmpty()!!) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter the number!",
                "Alert"
            )
            return
        } else if(digit == 2 && binding.editNumberList.text.length < 2){
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter valid 2 digit number.",
                "Alert"
            )
            return
        } else if(digit == 3 && binding.editNumberList.text.length < 3){
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter valid 3 digit number.",
                "Alert"
            )
            return
        } else if (binding.editAmount.text?.isEmpty()!!) {
            AppUtil.showAlertDialog(
                requireContext(),
                "Please enter the amount!",
                "Alert"
            )
            return
        }
        // Each digit count uses its own limit pair from gameDetails: digit_ for 1, jodi_ for 2 and
        // panna_ for 3. Example: with jodi limits 10 and 500, an amount of 5 or 600 gets the range
        // message, while 10 and 500 are both accepted.
        if(digit == 1 && (binding.editAmount.getValue().toDouble() < gameDetails.digit_min_bid!!.toDouble() || binding.editAmount.getValue().toDouble() > gameDetails.digit_max_bid!!.toDouble())){
            AppUtil.showAlertDialog(requireContext(), "Bet amount should be between Rs. ${gameDetails.digit_min_bid} and Rs. ${gameDetails.digit_max_bid}","Alert")
            return
        }
        if(digit == 2 && (binding.editAmount.text.toString().toDouble() < gameDetails.jodi_min_bid!!.toDouble() || binding.editAmount.text.toString().toDouble() > gameDetails.jodi_max_bid!!.toDouble())){
            AppUtil.showAlertDialog(requireContext(), "Bet amount should be between Rs. ${gameDetails.jodi_min_bid} and Rs. ${gameDetails.jodi_max_bid}","Alert")
            return
        }
        if(digit == 3 && (binding.editAmount.text.toString().toDouble() < gameDetails.panna_min_bid!!.toDouble() || binding.editAmount.text.toString().toDouble() > gameDetails.panna_max_bid!!.toDouble())){
            AppUtil.showAlertDialog(requireContext(), "Bet amount should be between Rs. ${gameDetails.panna_min_bid} and Rs. ${gameDetails.panna_max_bid}","Alert")
            return
        }
        // The amount is added to the running total before the balance check, so the check covers
        // every bid already listed plus this one. If the check fails, or the number is already
        // listed, the amount is taken back out. Example: wallet 100, total 80, new 30 gives 110;
        // 100 - 110 < 0, so the total returns to 80 and the low-balance dialog opens.
        betTotalAmount += binding.editAmount.text.toString().toDouble()
        if (sharedPref.getData("WALLET_BAL", "").toString().toDouble() - betTotalAmount < 0){
            if(betTotalAmount > 0){
                betTotalAmount -= binding.editAmount.text.toString().toDouble()
            }
            dialogLowBalance()
        }else {
            // betExist becomes the string "false" when the typed number equals the digit of any
            // listed bet; the empty default means no match. Example: with 27 already listed,
            // typing 27 again leaves the lists unchanged, takes the amount back off the total and
            // shows the duplicate alert.
            var betExist: String = ""
            for (i in betList) {
                if (binding.editNumberList.text.toString() == i.digit) {
                    betExist = "false"
                }
            }
            if (betExist != "false") {
                betList.add(
                    BetListItem(
                        binding.editNumberList.text.toString(),
                        binding.editAmount.text.toString(),
                        selectedGame
                    )
                )

                betListApiPayload.add(
                    BetListItemApiPayload(
                        binding.editNumberList.text.toString(),
                        selectedGameId,
                        binding.editAmount.text.toString()
                    )
                )

                Log.d("BetList", betList.toString())
                betListAdapter?.notifyDataSetChanged()
                // Example label: three bets totalling 150 read "Submit - (3 Bids) Rs. 150.0",
                // because a Double prints with its decimal part.
                binding.btnSubmit.text = "Submit - (" + betList.size + " Bids) Rs. " + betTotalAmount
                // Clearing both fields and focusing the number field readies the next entry. The
                // digit watchers see this clear as a change to empty text and take no action on
                // it.
                binding.editNumberList.setText("")
                binding.editAmount.setText("")
                binding.editNumberList.requestFocus()
            } else {
                betTotalAmount -= binding.editAmount.text.toString().toDouble()
                AppUtil.showAlertDialog(
                    requireContext(),
                    "Please try with another number. This number is already used.",
                    "Alert"
                )
            }
        }
        // The header follows the list on every path, including the alert paths that leave the list
        // unchanged.
        if (betList.isEmpty()) {
            binding.clListHeader.visibility = View.GONE
        } else {
            binding.clListHeader.visibility = View.VISIBLE
        }

    }

    /**
     * Fills numberListItem for the digit count, then builds the dropdown adapter over it. The
     * order matters because the three-digit method replaces the list object, and the adapter must
     * be created afterwards to see the new list. Each digit method also attaches a text watcher to
     * the number field, and the empty item-click listener adds nothing to picking a suggestion.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun setNumberAutoComplete(digit: Int) {
        when(digit){
            1 -> addNumberListItemForSingle()
            2 -> addNumberListItemForJodi()
            3 -> addNumberListItemForPatti()
        }
        numberAdapter = CustomAutoCompleteNumberAdapter(requireActivity(), R.layout.view_drop_down_menu_item, numberListItem)
        numberAdapter!!.setDropDownViewResource(R.layout.view_drop_down_menu_item)

        binding.editNumberList.setAdapter(numberAdapter)
        binding.editNumberList.setOnItemClickListener { _, _, _, _ -> }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun addNumberListItemForSingle(){
        binding.editNumberList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            @RequiresApi(Build.VERSION_CODES.O)
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1){
                    binding.editAmount.requestFocus()
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun addNumberListItemForJodi(){
        numberListItem.clear()

        for (i in 0..99) {
            val formatted = String.format(Locale.US, "%02d", i)
            numberListItem.add(formatted)
        }
        numberListItem.forEach { println(it) }

        binding.editNumberList.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            @RequiresApi(Build.VERSION_CODES.O)
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 2){
                    // status ends as "1" on a match and "2" otherwise. The loop breaks at the
                    // first match, so "2" survives only when nothing matched, and an empty list
                    // leaves status empty, which also clears the field.
                    var status = ""
                    for (i in numberListItem){
                        if (i == binding.editNumberList.text.toString()){
                            status = "1"
                            break
                        }
                        status = "2"
                    }

                    if (status == "1"){
                        binding.editAmount.requestFocus()
                    }else{
                        binding.editNumberList.setText("")
                        binding.editNumberList.setSelection(0);
                    }
                }
            }
        })
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun addNumberListItemForPatti(){
        numberListItem.clear()
        val strArr = resources.getStringArray(R.array.panna_numbers)
        val newArray = ArrayList<String>()
        newArray.addAll(strArr)
        numberListItem = newArray
        numberListItem.forEach { println(it) }

        binding.editNumberList.addTextChangedListener(object : TextWatcher {
            @RequiresApi(Build.VERSION_CODES.O)
            private var previousText = ""
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            @RequiresApi(Build.VERSION_CODES.O)
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val currentText = s.toString()

                    if (currentText.length > previousText.length) { // Only apply the rules if the user is adding a digit
                        // Only the last character is compared, so the rule assumes typing happens
                        // at the end. Chars compare by code, which for digits matches numeric
                        // order. Example: typing 1, 2, 1 gives "121"; the final 1 is below 2 and
                        // not 0, so the field clears. "120" passes this rule because 0 is exempt,
                        // but it must still be in the loaded list.
                        val addedDigit = currentText.last()
                        val previousDigit = if (previousText.isNotEmpty()) previousText.last() else null

                        if (previousDigit != null && addedDigit < previousDigit && addedDigit.toString() != "0") {
                            // If the added digit is smaller than the previous digit and not 0, clear the input
                            binding.editNumberList.setText("")
                            binding.editNumberList.setSelection(0)

                        }else if (s.length == 3){
                            var status = ""
                            for (i in numberListItem){
                                if (i == binding.editNumberList.text.toString()){
                                    status = "1"
                                    break
                                }
                                status = "2"
                            }

                            if (status == "1"){
                                binding.editAmount.requestFocus()
                            }else{
                                binding.editNumberList.setText("")
                                binding.editNumberList.setSelection(0);
                            }
                        }
                    }

                    previousText = currentText
                }
            }
        })
    }


    /**
     * Shows a bottom sheet summarising the bets, totals and balances, and on Confirm sends the
     * submission through viewModel.gameAdd; the outcome comes back through stateGameAdd. Any
     * exception while building the sheet is caught and only printed, so the user sees nothing in
     * that case.
     */
    private fun openBottomSheetFinalSubmission(
        userType: String,
        gameName: String,
        bidType: String,
        bidDate: String,
        name: String,
        phoneNumber: String,
        betList: ArrayList<BetListItem>,
        totalBids: Int,
        totalAmount: Double,
        balanceBeforeBid : Double,
        balanceAfterBid : Double
    ) {
        try {

            dialogFinalSubmission = Dialog(requireContext(), R.style.DialogSlideBottomChooseTeam)
            val binding1: DialogBetSubmitBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_bet_submit, null, false)
            dialogFinalSubmission!!.setContentView(binding1.root)
            dialogFinalSubmission!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogFinalSubmission!!.window?.setGravity(Gravity.BOTTOM)

            // The sheet gets its own adapter over the list passed in, which the submit button
            // supplies as betList itself.
            binding1.rvBetListBottomSheet.adapter = BetListAdapterBottomSheet(
                requireContext(),
                betList
            ).also {
                betListBottomSheetAdapter = it
            }
            binding1.rvBetListBottomSheet.addItemDecoration(
                RecyclerViewItemDecoration(
                    binding1.rvBetListBottomSheet.context,
                    R.drawable.dotted_divider,
                    0
                )
            )

            // The profile, name and number rows are hidden, although their texts are still set
            // below.
            binding1.icProfile.visibility = View.GONE
            binding1.tvName.visibility = View.GONE
            binding1.tvNumber.visibility = View.GONE
            binding1.layoutDividerThree.visibility = View.GONE

            binding1.tvGameName.text = navArgs.name ?: ""
            binding1.tvBidTypeValue.text = bidType ?: ""
            binding1.tvBidDateValue.text = bidDate ?: ""
            binding1.tvName.text = name
            binding1.tvNumber.text = phoneNumber
            binding1.tvTotalBidsValue.text = "$totalBids"
            binding1.tvTotalAmountValue.text = "Rs. $totalAmount"
            binding1.tvBalanceBeforeBidValue.text = "Rs. $balanceBeforeBid"
            binding1.tvBalanceAfterBidValue.text = "Rs. $balanceAfterBid"

            binding1.btnCancel.setSafeOnClickListener {
                dialogFinalSubmission!!.dismiss()
            }

            binding1.btnConfirm.setSafeOnClickListener {
                dialogFinalSubmission!!.dismiss()
                val token = sharedPref.getData("ACCESS_TOKEN","").toString()


                // The request carries dateTypeB and timeTypeA rather than the displayed bidDate,
                // and betListApiPayload, the parallel payload list, rather than betList. Counts,
                // amounts and balances travel as strings from toString, so a total of 150 is sent
                // as 150.0.
                viewModel.gameAdd(
                    token = token,
                    gameTypeId,
                    betTypeId,
                    selectedGameId,
                    bidDate = dateTypeB,
                    playerName = name,
                    playerMobile = phoneNumber,
                    bidTime = timeTypeA,
                    betListApiPayload,
                    totalBids = totalBids.toString(),
                    totalAmount = totalAmount.toString(),
                    balanceBeforeBid = balanceBeforeBid.toString(),
                    balanceAfterBid = balanceAfterBid.toString()
                )
            }
            // Outside taps and back are both disabled, so Cancel or Confirm is the only way to
            // close the sheet.
            dialogFinalSubmission!!.setCanceledOnTouchOutside(false)
            dialogFinalSubmission!!.setCancelable(false)
            dialogFinalSubmission!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the success message. Okay dismisses the dialog and pops this screen, returning to the
     * previous destination; outside taps and back cannot close it.
     */
    internal fun openDialogPaymentStatus(msg: String) {
        try {
            dialogPaymentStatus = Dialog(requireContext(), R.style.CustomDialog)
            val binding: DialogTransactionStatusBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_transaction_status,
                    null,
                    false
                )
            dialogPaymentStatus!!.setContentView(binding.root)
            dialogPaymentStatus!!.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPaymentStatus!!.window?.setGravity(Gravity.CENTER)
            binding.title.text = "Congratulations"
            binding.txt.text = msg

            binding.btnOkay.setSafeOnClickListener {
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
     * Success dialog with share, download, print and Okay actions. Share and download both write
     * the PDF receipt to Downloads before popping this screen; share also opens a chooser when the
     * write returned a URI. The PDF is built before popBackStack because it reads the live view
     * and betList. Print leaves the dialog open, so another action can still follow.
     */
    internal fun openDialogPaymentStatusForSecondUserType(msg: String, link: String, invoice_no : String) {
        try {
            dialogPaymentStatusSecondUserType = Dialog(requireContext(), R.style.CustomDialog)
            val binding: DialogBetSubmissionStatusBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_bet_submission_status,
                    null,
                    false
                )
            dialogPaymentStatusSecondUserType!!.setContentView(binding.root)
            dialogPaymentStatusSecondUserType!!.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPaymentStatusSecondUserType!!.window?.setGravity(Gravity.CENTER)
            binding.title.text = "Congratulations"
            binding.txt.text = msg

            binding.imgShare.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()

                val uri = createThermalPDF(invoice_no)
                uri?.let { sharePdfFile(it) }

                findNavController().popBackStack()
            }

            binding.imgDownload.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                createThermalPDF(invoice_no)
                findNavController().popBackStack()
            }

            binding.imgPrint.setSafeOnClickListener {
                printReceipt(invoice_no)
            }

            binding.btnOkay.setSafeOnClickListener {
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
     * Created along with the fragment, before any view exists. The callback builds the receipt
     * only when printing runs, using a null connection and the value it is handed.
     */
    private val bluetoothReceiptPrint = BluetoothReceiptPrint(this) { receiptPrinter(null, it) }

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

    /**
     * Opens a chat link for the number in the phone field, with a greeting and the invoice link
     * URL-encoded as the message. setPackage limits the intent to one messaging app, so
     * startActivity throws ActivityNotFoundException when that app is not installed.
     */
    fun referShare(context: Context, link: String)
    {
        val url = "https://wa.me/" + binding.editPhoneNo.getValue() +"?text=" + Uri.encode("Hello "+ binding.editPlayerName.getValue()+",\nPlease download the invoice from the below link,\n"+ link)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage("com.whatsapp")
        startActivity(intent)
    }

    /**
     * Sends the PDF through a chooser. The read grant lets the receiving app open the content URI,
     * which it could not read without it.
     */
    fun sharePdfFile(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "application/pdf"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        Log.e("Share", "share pdf file--->" +uri)
        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Invoice via"))
    }


    /**
     * Draws a narrow one-page receipt with the invoice number, game, bid type, time placed, player
     * name, phone, one row per bet and the totals. It saves the file to the public Downloads
     * folder and returns its URI, or null when saving fails. It reads betList, betTotalAmount and
     * the player fields from the live view, so it must run before those are cleared or the view is
     * destroyed.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun createThermalPDF(invoice_no: String) :Uri? {
        val pdfDocument = PdfDocument()

        // PdfDocument sizes are in points (1/72 inch), so the page is 240 points wide, about 3.3
        // inches, and at least 600 tall. Rows are 15 points apart: bets start at y = 190 and the
        // footer lands at 285 + 15n, so the height grows with the number of bets.
        val pageInfo = PdfDocument.PageInfo.Builder(240, maxOf(600, 300 + 15 * betList.size), 1).create()
        val page = pdfDocument.startPage(pageInfo)

        val canvas: Canvas = page.canvas

        // Title
        val titlePaint = Paint().apply {
            color = Color.BLACK
            textSize = 15f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        // The title is centred on the 240-point page at x = 120.
        canvas.drawText("VIP24", 240 / 2f, 20f, titlePaint)

        // Meta Data
        titlePaint.textAlign = Paint.Align.LEFT
        val fontPaint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }

        val sdf = SimpleDateFormat("dd-MM-yy HH:mm", Locale.US)
        val sdfOne = SimpleDateFormat("dd-MMM-yyyy", Locale.US)

        // One long game name is shortened so it fits the narrow page; every other name is printed
        // as given.
        var ffName = navArgs.name
        if(ffName=="Kolkata Fatafat") {
         ffName = "Kolkata FF"
        }

        // Each "-Baji " in the selected game label becomes "-", which shortens the label for the
        // fixed-width rows.
        val selectedGameSplitter = selectedGame.replace("-Baji ", "-")


        val headerLines = arrayOf(
            "Inv#: ${invoice_no}",
            "Play for: $selectedGameSplitter",
            "Game Name: $ffName",
            "Bid Type: $bidType",
            "Bid Placed: ${sdf.format(Date())}",
            "Player Name: ${binding.editPlayerName.text}",
            "Phone: ${binding.editPhoneNo.text}"
        )

        // Seven header lines at 15-point steps start at y = 40 and leave y at 145, so the rule
        // below is drawn at 150.
        var y = 40
        headerLines.forEach { line ->
            canvas.drawText(line, 10f, y.toFloat(), fontPaint)
            y += 15
        }

        // Up-side line
        canvas.drawText("====================================", 10f, (y + 5).toFloat(), fontPaint)

        // Table Header
        val headerPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }

        // The column heading sits at y + 20 = 165 and the dashed rule at 175, and y then moves to
        // 190 for the first bet row.
        canvas.drawText("Baji      Number     Amount", 10f, (y+20).toFloat(), headerPaint)

        // Table Separator
        val tableFontPaint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("------------------------------------", 10f, (y+30).toFloat(), tableFontPaint)
        y += 45

        // Bet list
        val betFontPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        // Monospace type plus padEnd(10) aligns the columns: the game label and the number each
        // fill at least ten characters, so amounts start in the same column on every row. A label
        // longer than ten is not cut and pushes its row to the right. bet.digit must be non-null.
        betList.forEach { bet ->
            val paddedGame = selectedGameSplitter.padEnd(10)
            val paddedDigit = bet.digit!!.padEnd(10)

            val line = "$paddedGame${paddedDigit}= ${bet.amount} Rs"
            canvas.drawText(line, 10f, y.toFloat(), betFontPaint)
            y += 15
        }

        // Bet List Down-side line
        tableFontPaint.let {
            canvas.drawText("------------------------------------", 10f, (y+5).toFloat(), it)
        }

        val totalBetsPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        // After n bets y is 190 + 15n. The closing rule, total bids, rule, total amount, double
        // rule and policy line follow at y + 5, +20, +35, +50, +65 and +80.
        canvas.drawText("Total Bids: ${betList.size}", 10f, (y+20).toFloat(), totalBetsPaint)

        tableFontPaint.let {
            canvas.drawText("------------------------------------", 10f, (y+35).toFloat(), it)
        }

        // Total Amount Section
        val totalAmountPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Total Amount: $betTotalAmount Rs",
            10f, (y+50).toFloat(), totalAmountPaint)

        // Total amount Down-side line
        tableFontPaint.let {
            canvas.drawText("====================================", 10f, (y+65).toFloat(), it)
        }

        // Refund Policy
        val refundPaint = Paint().apply {
            color = Color.BLACK
            textSize = 8f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("*Placed bids can't be refunded.",
            10f, (y+80).toFloat(), refundPaint)

        y += 95

        // Footer
        canvas.drawText("Visit Us Again, Thank You.", 10f, y.toFloat(), refundPaint)

        // The page must be finished before writeTo runs, so all drawing ends here.
        pdfDocument.finishPage(page)

        val pdfFileName = "$invoice_no.pdf"
        // uri is set before the bytes are written and cleared again if saving fails, so a non-null
        // return means the write succeeded. The toast reports the outcome.
        var uri : Uri? = null

        try {
            val outputStream: OutputStream?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+
                val resolver = requireContext().contentResolver
                // From Android 10 the file is added through MediaStore into Downloads by relative
                // path, without a direct file path. The content URI that insert returns is both
                // the stream target and the return value.
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, pdfFileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
                val tempUri = uri
                // insert returns null when the row cannot be created. That case becomes an
                // exception so that the catch shows the failure toast and the method returns null.
                if (tempUri != null) {
                    outputStream = resolver.openOutputStream(tempUri)
                } else {
                    throw Exception("Failed to open stream")
                }

            } else {
                // Below Android 10
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                // Before Android 10 the file is written directly into the public Downloads folder,
                // and FileProvider supplies a content URI for sharing. The authority must match a
                // provider declared for this package whose paths cover that folder, or
                // getUriForFile throws and the catch returns null.
                val pdfFile = File(downloadsDir, pdfFileName)

                uri = FileProvider.getUriForFile(
                    requireContext(),
                    "${requireActivity().packageName}.provider",
                    pdfFile
                )
                outputStream = FileOutputStream(pdfFile)
            }
            if (outputStream != null) {
                // use closes the stream even when writeTo throws.
                outputStream.use {
                    pdfDocument.writeTo(it)
                    it.flush()
                }
            } else {
                throw Exception("Failed to open stream")
            }

            Toast.makeText(context, "PDF saved to Downloads", Toast.LENGTH_SHORT).show()

        } catch (e: Exception) {
            e.printStackTrace()
            uri = null
            Toast.makeText(context, "Failed to save PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // The document is closed on every path, whether its bytes were written or the attempt
            // failed.
            pdfDocument.close()
        }

        return uri
    }

    /**
     * Suspends the caller until the user answers a Yes/No dialog. Yes removes index position from
     * both parallel lists, refreshes the adapter and subtracts the bet's amount from
     * betTotalAmount; No only dismisses. Both buttons resume with true, so the caller learns the
     * choice from betList rather than from the result. Outside taps and back are disabled, so only
     * a button resumes the coroutine unless its scope is cancelled.
     */
    internal suspend fun showDialogBetRemoveConfirmation(betListItem: BetListItem, position: Int): Boolean =
        suspendCancellableCoroutine { continuation ->
            dialogBetRemoveConfirmation = Dialog(requireContext(), R.style.CustomDialog)
            val binding1: DialogLogoutBinding =
                DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_logout, null, false)
            dialogBetRemoveConfirmation!!.setContentView(binding1.root)
            dialogBetRemoveConfirmation!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialogBetRemoveConfirmation!!.window?.setGravity(Gravity.CENTER)

            binding1.img.visibility = View.GONE
            binding1.title.text = "Remove Bet"
            binding1.txt.text = "Are you sure you want to remove this bet?"
            binding1.btLogout.text = "Yes"

            binding1.btNo.setSafeOnClickListener {
                dialogBetRemoveConfirmation!!.dismiss()
                continuation.resume(true)
            }

            binding1.btLogout.setSafeOnClickListener {
                // position must be a valid index in both lists, and removing it from each keeps
                // them aligned. Example: removing a 50 bet from three bets totalling 150 leaves
                // two bets and a total of 100.
                betList.removeAt(position)
                betListApiPayload.removeAt(position)
                betListAdapter?.notifyDataSetChanged()
                betTotalAmount -= betListItem.amount.toString().toDouble()
                dialogBetRemoveConfirmation!!.dismiss()
                continuation.resume(true)
            }
            dialogBetRemoveConfirmation!!.setCanceledOnTouchOutside(false)
            dialogBetRemoveConfirmation!!.setCancelable(false)
            dialogBetRemoveConfirmation!!.show()
        }

    /**
     * Tells the user the balance cannot cover the bets and offers a recharge, and it stores
     * showLowBalance as true in shared preferences each time it opens. Recharge navigates to the
     * deposit screen with an empty argument, while the later option only dismisses. Outside taps
     * and back cannot close the dialog.
     */
    private fun dialogLowBalance() {
        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val binding: DialogLowBalanceBinding =
            DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_low_balance, null, false)
        dialogLowBalance!!.setContentView(binding.root)
        dialogLowBalance!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogLowBalance!!.window?.setGravity(Gravity.CENTER)

        sharedPref.saveData("showLowBalance", true)

        binding.btRecharge.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
            findNavController().navigate(SinglePlayFragmentDirections.actionSinglePlayToDepositMoneyFragment(""))
        }
        binding.rechargeLater.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
        }
        dialogLowBalance!!.setCanceledOnTouchOutside(false)
        dialogLowBalance!!.setCancelable(false)
        dialogLowBalance!!.show()
    }
}
