/*
 * Runs the screen for "digit × digit jodi" bets: the player types two number strings and an
 * amount, and every pairing of one distinct character from the first with one from the second
 * becomes a bet at that amount. Each accepted entry replaces the bet list. Two parallel lists are
 * kept at matching indices: betList for display and receipts, betListApiPayload for the server.
 * betTotalAmount holds the sum of their amounts. Submission goes through a wallet check, a
 * bottom-sheet summary and viewModel.gameAdd, whose state is handled by the collectors at the
 * bottom of the file. After a successful submission the status dialog can save, share or print a
 * receipt built from the same lists.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.app.Dialog
import android.content.ContentResolver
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
import app.vip24.databinding.FragmentDigitDigitJodiPlayBinding
import app.vip24.response.betListItem.BetListItem
import app.vip24.response.betListItem.BetListItemApiPayload
import app.vip24.response.home.FFMumbai
import app.vip24.response.singlePlay.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.singlePlay.BetListAdapter
import app.vip24.ui.singlePlay.BetListAdapterBottomSheet
import app.vip24.ui.singlePlay.SinglePlayFragmentArgs
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil.showAlertDialog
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
 * Bet state lives in fields of the fragment instance, not of the view. It therefore survives
 * onDestroyView and onViewCreated while the fragment stays on the back stack, and onViewCreated
 * shows whatever betList already holds.
 */
@AndroidEntryPoint
class DigitDigitJodiPlayFragment :
    Hilt_DigitDigitJodiPlayFragment(R.layout.fragment_digit_digit_jodi_play) {
    /**
     * Set only between onCreateView and onDestroyView. The binding getter below throws outside
     * that window, so delayed callbacks must not reach it after the view is gone.
     */
    private var _binding: FragmentDigitDigitJodiPlayBinding? = null

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Scoped to this fragment through viewModels, so game-list and game-add state are not shared
     * with other screens.
     */
    private val viewModel by viewModels<SinglePlayViewModel>()
    private lateinit var gameTypeId: String
    /**
     * Assigned only in the DIGITDIGITJODI branch of onViewCreated. For any other navArgs.game
     * value it stays unset, and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var betTypeId: String
    private lateinit var bidType: String
    /**
     * Parsed from the GAME_DETAILS JSON in shared prefs. addBet takes the jodi_min_bid and
     * jodi_max_bid limits from it.
     */
    private lateinit var gameDetails: FFMumbai
    /**
     * dateFormatA is the readable date shown to the player and on the summary. dateFormatB is the
     * ISO-style date sent to getGameList and gameAdd. timeFormatA is a 24-hour clock time sent
     * with both.
     */
    private val dateFormatA: String = "dd MMM, yyyy"
    private val dateFormatB: String = "yyyy-MM-dd"
    private val timeFormatA: String = "HH:mm"

    /**
     * All three are filled once in onViewCreated from the same instant, so the date and time sent
     * to the server always agree with the date shown.
     */
    private var dateTypeA = ""
    private var dateTypeB = ""
    private var timeTypeA = ""
    internal var gameList: List<Data> = ArrayList()
    /**
     * selectedGame labels every display row and both receipts, and selectedGameId goes into every
     * payload row and the gameAdd call. Both start empty, and this class only reads them.
     */
    internal var selectedGame = ""
    internal var selectedGameId = ""
    /**
     * betList and betListApiPayload must stay the same length with matching indices, because
     * removal deletes the same position from both.
     */
    internal var betList = ArrayList<BetListItem>()
    private var betListApiPayload = ArrayList<BetListItemApiPayload>()
    internal var betListAdapter: BetListAdapter? = null
    /**
     * Running sum of the amounts in betList. It is compared with the stored wallet balance before
     * adding and before submitting.
     */
    internal var betTotalAmount = 0.0

    private val navArgs by navArgs<SinglePlayFragmentArgs>()

    /**
     * Dialogs are kept in fields so their own click handlers can dismiss them. Each open replaces
     * the previous reference.
     */
    var dialogBetRemoveConfirmation: Dialog? = null
    var dialogLowBalance: Dialog? = null
    var dialogPaymentStatus: Dialog? = null
    var dialogPaymentStatusSecondUserType: Dialog? = null
    var dialogFinalSubmission: Dialog? = null
    private var betListBottomSheetAdapter: BetListAdapterBottomSheet? = null

    /**
     * Throws a NullPointerException when read before onCreateView or after onDestroyView.
     */
    internal val binding get() = _binding!!
    /**
     * Maximum length of each number field, taken from navArgs.digit. The value 10 also turns on
     * automatic focus moves in setAutoFocus.
     */
    private var digit = 0
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDigitDigitJodiPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host activity must be HomeActivity; any other host makes this cast throw.
        val activity = activity as HomeActivity

        with(binding) {
            ivBell.setSafeOnClickListener { activity.navigateToNotificationPage() }
            refresh.setSafeOnClickListener { activity.refreshWalletBalance(walletBal) }
            activity.showNotificationCount(notiCount)
            // Shows the cached balance string as stored. The refresh button asks HomeActivity to
            // update this same view.
            walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        }

        // An empty stored value makes Gson return null, and the elvis throw then stops view setup
        // before any listener below is attached.
        gameDetails = Gson().fromJson(
            sharedPref.getData("GAME_DETAILS", "").toString(), FFMumbai::class.java
        ) ?: throw UninitializedPropertyAccessException("preData")

        Log.d("preData", gameDetails.toString())
        binding.title.text = navArgs.name
        // navArgs.digit arrives as a string. A non-numeric value throws NumberFormatException
        // here.
        digit = navArgs.digit.toInt()
        setAutoFocus(digit)

        gameTypeId = navArgs.gameTypeId

        // importantForAutofill exists from API 26, so older devices skip this. It keeps the system
        // autofill offer away from the bet and player fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.apply {
                editFirstNumber.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editAmount.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editPhoneNo.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editPlayerName.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
                editSecondNumber.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            }
        }

        // The name and phone fields stay hidden. Their text is normally empty, so the PDF and
        // printed receipt show empty player name and phone lines.
        binding.tlPlayerName.visibility = View.GONE
        binding.tlPhoneNo.visibility = View.GONE

        // Only this game value configures the screen. It sets the heading, bidType, the length cap
        // on both number fields and the jodi bet type id.
        when (navArgs.game) {
            "DIGITDIGITJODI" -> {
                binding.textPlayName.text = "Play Digit X Digit Jodi"
                bidType = "Play Digit Digit Jodi"
                // LengthFilter(digit) stops input past digit characters. With digit 2, typing a
                // third character is ignored.
                binding.editFirstNumber.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(digit)
                )
                binding.editSecondNumber.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(digit)
                )
                betTypeId = Constant.JODI_BET_ID
            }
        }

        // One instant is formatted three ways so the display date, request date and request time
        // all describe the same moment.
        val currentDateTime = Calendar.getInstance().time
        Log.d("Time", "Current time => $currentDateTime")

        dateTypeA = SimpleDateFormat(dateFormatA, Locale.US).format(currentDateTime)
        dateTypeB = SimpleDateFormat(dateFormatB, Locale.US).format(currentDateTime)
        timeTypeA = SimpleDateFormat(timeFormatA, Locale.US).format(currentDateTime)

        binding.textPlayDate.text = "Playing for $dateTypeA"

        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
        // Requests today's games for this game type and bet type. The answer arrives through
        // gameListState, collected further down.
        viewModel.getGameList(token, gameTypeId, betTypeId, dateTypeB, timeTypeA)

        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        binding.btnAddBet.setSafeOnClickListener { addBet() }
        binding.btnSubmit.setSafeOnClickListener {
            // The stored balance string is parsed on each tap, so an empty or non-numeric value
            // throws here. With balance 100 and total 120 the result is -20, so the low-balance
            // dialog opens instead of the summary.
            if (sharedPref.getData("WALLET_BAL", "").toString().toDouble() - betTotalAmount < 0) {
                dialogLowBalance()
            } else {
                // With no bets the tap does nothing.
                if (betList.size > 0) {
                    // Name and phone go in as empty strings, so the summary shows them blank and
                    // gameAdd sends them blank.
                    openBottomSheetFinalSubmission(
                        sharedPref.getData("USER_TYPE", "").toString(),
                        binding.textPlayName.text.toString(),
                        bidType,
                        dateTypeA,
                        "",
                        "",
                        betList,
                        betList.size,
                        betTotalAmount,
                        sharedPref.getData("WALLET_BAL", "").toString().toDouble(),
                        sharedPref.getData("WALLET_BAL", "").toString().toDouble() - betTotalAmount
                    )
                }
            }
        }

        // The adapter holds the same betList object, so in-place changes show after
        // notifyDataSetChanged. The removal callback runs the suspending confirmation in the
        // fragment's lifecycleScope.
        betListAdapter = BetListAdapter(requireContext(), navArgs.game, betList) { betListItem, i ->
            lifecycleScope.launch {
                DigitDigitJodiPlayFragmentBetRemoveConfirmation(this@DigitDigitJodiPlayFragment, betListItem, i).confirmRemove()
            }
        }
        binding.rvBetList.adapter = betListAdapter
        binding.rvBetList.addItemDecoration(
            RecyclerViewItemDecoration(
                binding.rvBetList.context, R.drawable.item_divider, 0
            )
        )

        // The column header is shown only when there are rows, for example a list kept from an
        // earlier view of this fragment.
        if (betList.isEmpty()) binding.clListHeader.visibility = View.GONE
        else binding.clListHeader.visibility = View.VISIBLE

        binding.btnSubmit.text = "Submit"

        // launchWhenStarted suspends collection while the view is below STARTED and resumes it on
        // return, so dialogs opened by collectors appear only on a visible screen.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.gameListState.collect(gameListCollector(this@DigitDigitJodiPlayFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateGameAdd.collect(gameAddCollector(this@DigitDigitJodiPlayFragment))
        }
    }

    /**
     * Reuses the logout layout as a one-button alert with the No button hidden. Okay dismisses the
     * dialog and pops this screen, so the player leaves the bet page. Because the dialog cannot be
     * cancelled, Okay is the only way out.
     */
    fun alertDialog(message: String, title: String) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val dialogLogoutBinding: DialogLogoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_logout, null, false
        )

        dialog.setContentView(dialogLogoutBinding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        dialogLogoutBinding.btNo.visibility = View.GONE
        dialogLogoutBinding.title.text = title
        dialogLogoutBinding.txt.text = message
        dialogLogoutBinding.btLogout.text = "Okay"
        dialogLogoutBinding.img.setImageResource(R.drawable.ic_alert)
        dialogLogoutBinding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialogLogoutBinding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Suspends the caller until the player taps a button. Both buttons resume with true, so the
     * returned value does not tell which one was chosen; only a Yes changes the lists. The dialog
     * cannot be cancelled, so the coroutine resumes only through these buttons.
     */
    internal suspend fun showDialogBetRemoveConfirmation(
        betListItem: BetListItem,
        position: Int
    ) = suspendCancellableCoroutine<Boolean> { cont ->
        dialogBetRemoveConfirmation = Dialog(requireContext(), R.style.CustomDialog)
        val dialogLogoutBinding: DialogLogoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_logout, null, false
        )

        dialogBetRemoveConfirmation!!.setContentView(dialogLogoutBinding.root)
        dialogBetRemoveConfirmation!!.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogBetRemoveConfirmation!!.window?.setGravity(Gravity.CENTER)
        dialogLogoutBinding.img.visibility = View.GONE
        dialogLogoutBinding.title.text = "Remove Bet"
        dialogLogoutBinding.txt.text = "Are you sure you want to remove this bet?"
        dialogLogoutBinding.btLogout.text = "Yes"
        dialogLogoutBinding.btNo.setSafeOnClickListener {
            dialogBetRemoveConfirmation!!.dismiss()
            cont.resume(true)
        }

        dialogLogoutBinding.btLogout.setSafeOnClickListener {
           // Removes the same index from both lists to keep them aligned, then subtracts that
           // row's amount. For example, removing a row of 10 from a total of 60 leaves 50.
           betList.removeAt(position)
            betListApiPayload.removeAt(position)
            betListAdapter?.notifyDataSetChanged()
            betTotalAmount -= betListItem.amount.toString().toDouble()

            dialogBetRemoveConfirmation!!.dismiss()
            cont.resume(true)
        }

        dialogBetRemoveConfirmation!!.setCanceledOnTouchOutside(false)
        dialogBetRemoveConfirmation!!.setCancelable(false)
        dialogBetRemoveConfirmation!!.show()
    }

    /**
     * Checks run in order and the first failure shows an alert and returns, so later checks assume
     * earlier fields are filled. After validation the entered numbers are expanded into bets that
     * replace the current list. The new total is then checked against the wallet, which either
     * keeps the new bets or restores the old ones.
     */
    private fun addBet() {
        if (binding.editFirstNumber.text.isNullOrEmpty() && binding.editSecondNumber.text.isNullOrEmpty() && binding.editAmount.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the numbers and amount!",
                title = "Alert"
            )
            return
        }

        if (binding.editFirstNumber.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the first number!",
                title = "Alert"
            )
            return
        }

        // LengthFilter already caps the field at digit characters, so the over-10 branch is
        // reached only when digit is above 10.
        if ((binding.editFirstNumber.text.toString().isEmpty()) || (binding.editFirstNumber.text.toString().length > 10)) {
            requireContext().showAlertDialog(
                content = "Entered First number is not valid!",
                title = "Alert"
            )
            return
        }

        if (binding.editSecondNumber.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the second number!", title = "Alert"
            )
            return
        }

        if ((binding.editSecondNumber.text.toString().isEmpty()) || (binding.editSecondNumber.text.toString().length > 10)) {
            requireContext().showAlertDialog(
                content = "Entered second number is not valid!",
                title = "Alert"
            )
            return
        }

        if (binding.editSecondNumber.text.isNullOrEmpty() && binding.editAmount.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the second number and amount!",
                title = "Alert"
            )
            return
        }

        if (binding.editFirstNumber.text.isNullOrEmpty() && binding.editAmount.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the first number and amount!",
                title = "Alert"
            )
            return
        }

        if (binding.editAmount.text.isNullOrEmpty()) {
            requireContext().showAlertDialog(
                content = "Please enter the amount!", title = "Alert"
            )
            return
        }

        if (binding.editAmount.text.toString()
                .toDouble() < gameDetails.jodi_min_bid!!.toDouble() || binding.editAmount.text.toString()
                .toDouble() > gameDetails.jodi_max_bid!!.toDouble()
        ) {
            requireContext().showAlertDialog(
                content = "Bet amount should be between Rs. ${gameDetails.jodi_min_bid} and Rs. ${gameDetails.jodi_max_bid}",
                title = "Alert"
            )
            return
        }

        val number1 = binding.editFirstNumber.text.toString()
        val number2 = binding.editSecondNumber.text.toString()

        // Copies taken before expansion, because generatePermutationAndCombination clears and
        // rebuilds both lists and the total. Without them, a failed balance check could not bring
        // back the earlier bets.
        val previousBets = ArrayList(betList)
        val previousPayload = ArrayList(betListApiPayload)
        val previousTotal = betTotalAmount
        if (navArgs.game == "DIGITDIGITJODI") {
            generatePermutationAndCombination(number1, number2)
        }

        // Compares the balance with the new total, not with the old total plus the new bets. With
        // balance 50 and six bets of 10, 50 - 60 is -10, so the snapshot is restored and the
        // low-balance dialog opens.
        if (sharedPref.getData(
                "WALLET_BAL",
                ""
            ).toString().toDouble() - betTotalAmount < 0
        ) {
            betList.clear()
            betList.addAll(previousBets)
            betListApiPayload.clear()
            betListApiPayload.addAll(previousPayload)
            betTotalAmount = previousTotal
            betListAdapter?.notifyDataSetChanged()
            // The inputs are cleared and focus goes back to the first number on both paths, so the
            // next entry starts fresh.
            binding.editFirstNumber.setText("")
            binding.editSecondNumber.setText("")
            binding.editAmount.setText("")

            binding.editFirstNumber.requestFocus()
            dialogLowBalance()
        } else {
            Log.d("BetList", betList.toString())
            betListAdapter?.notifyDataSetChanged()
            // Shows the bid count and total with Kotlin's Double formatting. Six bets of 10 read
            // "Submit - (6 Bids) Rs. 60.0".
            binding.btnSubmit.text = "Submit - (${betList.size} Bids) Rs. $betTotalAmount"
            binding.editFirstNumber.setText("")
            binding.editSecondNumber.setText("")
            binding.editAmount.setText("")

            binding.editFirstNumber.requestFocus()
        }

        if (betList.isEmpty()) binding.clListHeader.visibility = View.GONE
        else binding.clListHeader.visibility = View.VISIBLE
    }

    /**
     * Moves focus only when the field length is exactly 10 and digit is 10: from the first number
     * to the second, then from the second to the amount. For any other digit value no watcher is
     * added.
     */
    private fun setAutoFocus(digit: Int) {
        if (digit == 10) {
            binding.editFirstNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0 != null) {
                        if (p0.length == 10) binding.editSecondNumber.requestFocus()
                    }
                }
            })

            binding.editSecondNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    if (p0 != null) {
                        if (p0.length == 10) binding.editAmount.requestFocus()
                    }
                }
            })
        }
    }

    /**
     * Replaces the current bets with every pairing of one distinct character of number1 with one
     * of number2, both sorted. For "3312" and "54", the distinct sorted sets are [1, 2, 3] and [4,
     * 5]. That gives 14, 15, 24, 25, 34, 35: six rows at the typed amount, so an amount of 10
     * makes a total of 60.0.
     */
    private fun generatePermutationAndCombination(number1: String, number2: String) {
        betList.clear()
        betListAdapter?.notifyDataSetChanged()
        betListApiPayload.clear()
        betTotalAmount = 0.0

        val array1: List<Char> =
            number1.toCharArray().distinct().sorted()
        val array2: List<Char> =
            number2.toCharArray().distinct().sorted()

        // Because both character lists are already distinct, each pair is added once. This set
        // ends up holding the same values as betList and is used only for the log line below.
        val uniquePairs = mutableSetOf<String>()

        for (firstElement in array1)
            for (secondElement in array2) {
                uniquePairs.add("$firstElement$secondElement")
                betList.add(
                    BetListItem(
                        "$firstElement$secondElement",
                        binding.editAmount.text.toString(),
                        selectedGame,
                    )
                )
                betListApiPayload.add(
                    BetListItemApiPayload(
                        "$firstElement$secondElement",
                        selectedGameId,
                        binding.editAmount.text.toString(),
                    )
                )
                // The amount field is parsed again for every pair and added to the total, so rows
                // times amount gives the total.
                betTotalAmount += binding.editAmount.text.toString().toDouble()
            }

        val uniqueOrderedList = uniquePairs.toList().sorted()
        Log.e("unique combination", uniqueOrderedList.toString())
    }

    /**
     * Builds the bottom-sheet summary from the values passed in. The betList parameter hides the
     * field of the same name inside this method. Confirm sends the betListApiPayload field rather
     * than this parameter. Any exception while building the sheet is printed and no sheet appears.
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
        balanceBeforeBid: Double,
        balanceAfterBid: Double,
    ) {
        try {
            dialogFinalSubmission = Dialog(requireContext(), R.style.DialogSlideBottomChooseTeam)
            val dialogBetSubmitBinding: DialogBetSubmitBinding = DataBindingUtil.inflate(
                LayoutInflater.from(
                    requireContext()
                ), R.layout.dialog_bet_submit, null, false
            )

            dialogFinalSubmission!!.setContentView(dialogBetSubmitBinding.root)
            dialogFinalSubmission!!.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogFinalSubmission!!.window?.setGravity(Gravity.BOTTOM)

            dialogBetSubmitBinding.apply {
                // A new bottom-sheet adapter is made on each open, bound to the list passed in.
                betListBottomSheetAdapter = BetListAdapterBottomSheet(requireContext(), betList)
                rvBetListBottomSheet.adapter = betListBottomSheetAdapter
                rvBetListBottomSheet.addItemDecoration(
                    RecyclerViewItemDecoration(
                        rvBetListBottomSheet.context, R.drawable.dotted_divider, 0
                    )
                )

                // Only user type "3" shows the profile icon, name, number and their divider. All
                // other types hide them.
                if (userType == "3") {
                    icProfile.visibility = View.VISIBLE
                    tvName.visibility = View.VISIBLE
                    tvNumber.visibility = View.VISIBLE
                    layoutDividerThree.visibility = View.VISIBLE
                } else {
                    icProfile.visibility = View.GONE
                    tvName.visibility = View.GONE
                    tvNumber.visibility = View.GONE
                    layoutDividerThree.visibility = View.GONE
                }

                tvGameName.text = gameName

                tvBidTypeValue.text = bidType

                tvBidDateValue.text = bidDate

                tvName.text = name

                tvNumber.text = phoneNumber

                tvTotalBidsValue.text = totalBids.toString()

                tvTotalAmountValue.text = "Rs. $totalAmount"

                tvBalanceBeforeBidValue.text = "Rs. $balanceBeforeBid"

                tvBalanceAfterBidValue.text = "Rs. $balanceAfterBid"

                btnCancel.setSafeOnClickListener {
                    dialogFinalSubmission!!.dismiss()
                }

                // Dismisses before sending. The result reaches the screen only through
                // stateGameAdd and its collector, not through this handler. The balances are sent
                // as Double strings such as "100.0".
                btnConfirm.setSafeOnClickListener {
                    dialogFinalSubmission!!.dismiss()

                    viewModel.gameAdd(
                        sharedPref.getData("ACCESS_TOKEN", "").toString(),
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
            }

            dialogFinalSubmission!!.setCanceledOnTouchOutside(false)
            dialogFinalSubmission!!.setCancelable(false)
            dialogFinalSubmission!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also stores showLowBalance = true in shared prefs each time it opens. Recharge leaves for
     * the deposit screen with an empty argument, while later only closes the dialog.
     */
    private fun dialogLowBalance() {
        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val dialogLowBalanceBinding: DialogLowBalanceBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                requireContext()
            ), R.layout.dialog_low_balance, null, false
        )

        dialogLowBalance!!.setContentView(dialogLowBalanceBinding.root)
        dialogLowBalance!!.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogLowBalance!!.window?.setGravity(Gravity.CENTER)

        sharedPref.saveData("showLowBalance", true)

        dialogLowBalanceBinding.btRecharge.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()

            val action =
                DigitDigitJodiPlayFragmentDirections.actionDigitDigitJodiPlayToDepositMoneyFragment("")
            findNavController().navigate(action)
        }

        dialogLowBalanceBinding.rechargeLater.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
        }

        dialogLowBalance!!.setCanceledOnTouchOutside(false)
        dialogLowBalance!!.setCancelable(false)
        dialogLowBalance!!.show()
    }

    /**
     * Plain success dialog. Tapping the image only closes it, while Okay closes it and leaves the
     * bet screen.
     */
    private fun openDialogPaymentStatus(msg: String) {
        try {
            dialogPaymentStatus = Dialog(requireContext(), R.style.CustomDialog)
            val dialogTransactionStatusBinding: DialogTransactionStatusBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.dialog_transaction_status, null, false
                )

            dialogPaymentStatus!!.setContentView(dialogTransactionStatusBinding.root)
            dialogPaymentStatus!!.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPaymentStatus!!.window?.setGravity(Gravity.CENTER)
            dialogTransactionStatusBinding.title.text = "Congratulations"
            dialogTransactionStatusBinding.txt.text = msg


            dialogTransactionStatusBinding.img.setSafeOnClickListener {
                Log.d("Dialog", "Image clicked")
                dialogPaymentStatus!!.dismiss()
            }

            dialogTransactionStatusBinding.btnOkay.setSafeOnClickListener {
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
     * Success dialog with receipt actions. Share and download both save the PDF and then leave the
     * screen, and share also opens the system chooser when saving produced a URI. Print leaves the
     * dialog open, so the player can still choose another action. Any exception while building the
     * dialog is printed and nothing is shown.
     */
    internal fun openDialogPaymentStatusForSecondUserType(
        msg: String,
        link: String,
        invoice_no: String
    ) {
        try {
            dialogPaymentStatusSecondUserType = Dialog(requireContext(), R.style.CustomDialog)
            val dialogBetSubmissionStatusBinding: DialogBetSubmissionStatusBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.dialog_bet_submission_status, null, false
                )

            dialogPaymentStatusSecondUserType!!.setContentView(dialogBetSubmissionStatusBinding.root)
            dialogPaymentStatusSecondUserType!!.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialogPaymentStatusSecondUserType!!.window?.setGravity(Gravity.CENTER)
            dialogBetSubmissionStatusBinding.title.text = "Congratulations"
            dialogBetSubmissionStatusBinding.txt.text = msg

            dialogBetSubmissionStatusBinding.imgShare.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                // A null URI means saving failed. createThermalPDF has already shown an error
                // toast, so sharing is simply skipped.
                val uri = createThermalPDF(invoice_no)
                if (uri != null) {
                    sharePdfFile(uri)
                }
                findNavController().popBackStack()
            }
            dialogBetSubmissionStatusBinding.imgDownload.setSafeOnClickListener {
                Log.d("Dialog", "share clicked")
                dialogPaymentStatusSecondUserType!!.dismiss()
                createThermalPDF(invoice_no)
                findNavController().popBackStack()
            }
            dialogBetSubmissionStatusBinding.imgPrint.setSafeOnClickListener {
                printReceipt(invoice_no)
            }

            dialogBetSubmissionStatusBinding.btnOkay.setSafeOnClickListener {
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
     * FLAG_GRANT_READ_URI_PERMISSION lets the chosen app read the content URI. Without it, a
     * MediaStore or FileProvider URI would be unreadable to the receiver.
     */
    fun sharePdfFile(uri: Uri) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) // permission to read file
        }
        Log.e("Share", "share pdf file--->$uri")
        requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Invoice via"))
    }

    /**
     * Draws one page from the current bet state, writes it to the shared Downloads folder as
     * "<invoice_no>.pdf" and returns its URI. It returns null when the write fails. Text positions
     * are fixed y values in page points, growing down the page.
     */
    fun createThermalPDF(invoice_no: String): Uri? {
        var fileUri: Uri? = null

        val pdfDocument = PdfDocument()
        // The page is 240 PDF points wide, narrow like a receipt, and at least 600 tall, growing
        // with the bet rows. The title is centred at x = 120, half the width.
        val pageInfo = PdfDocument.PageInfo.Builder(240, maxOf(600, 300 + 15 * betList.size), 1).create()
        // Worked sizes: 20 rows give 300 + 300 = 600, so the minimum applies; 30 rows give 750.
        val page = pdfDocument.startPage(pageInfo)
        val canvas = page.canvas

        val titlePaint = Paint().apply {
            color = Color.BLACK
            textSize = 15f
            typeface = Typeface.DEFAULT_BOLD
            textAlign = Paint.Align.CENTER
        }
        canvas.drawText("VIP24", 120f, 20f, titlePaint)

        titlePaint.textAlign = Paint.Align.LEFT
        val paint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }

        val sdf = SimpleDateFormat("dd-MM-yy HH:mm", Locale.US)
        val sdf2 = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val tempGameName = navArgs.name
        // Shortens one long game name, possibly to keep the receipt line inside the narrow page.
        // Other names are used as they are.
        val tempGameName2 = if (tempGameName == "Kolkata Fatafat") "Kolkata FF" else tempGameName
        // Turns "-Baji " into a plain hyphen, so a label such as "A-Baji 1" prints as "A-1".
        val tempSelectedGame = selectedGame.replace("-Baji ", "-")


        val lines = listOf(
            "Inv#: $invoice_no",
            "Play for: $tempSelectedGame",
            "Game Name: $tempGameName2",
            "Bid Type: $bidType",
            "Bid Placed: ${sdf.format(Date())}",
            "Player Name: ${binding.editPlayerName.text}",
            "Phone: ${binding.editPhoneNo.text}",
        )
        // The seven header lines sit at y = 40, 55, … 130, which leaves y at 145 after the loop.
        var y = 40
        for (text in lines) {
            canvas.drawText(text, 10f, y.toFloat(), paint)
            y += 15
        }

        // Tracing the layout: the double rule at 150, the column header at 165, the dashed rule at
        // 175, and the first bet row at 190.
        y += 5
        canvas.drawText("====================================", 10f, y.toFloat(), paint)
        y += 15

        val header = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Baji      Number     Amount", 10f, y.toFloat(), header)
        y += 10
        canvas.drawText("------------------------------------", 10f, y.toFloat(), paint)
        y += 15

        // --- Table Rows ---
        val itemPaint = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        // Table rows start at y = 190 and take 15 points each. The footer's last line lands at 285
        // + 15·n, and the page height grows with n so every row fits on the page.
        betList.forEach { item ->
            val paddedGame = tempSelectedGame.padEnd(10, ' ')
            // padEnd pads short values to 10 characters so the monospace columns line up. Longer
            // values are not cut and push the amount to the right. A null digit throws at the
            // assertion.
            val paddedDigit = item.digit!!.padEnd(10, ' ')
            canvas.drawText(
                "$paddedGame$paddedDigit= ${item.amount} Rs",
                10f,
                y.toFloat(),
                itemPaint
            )
            y += 15
        }
        val dividerPaint = Paint().apply {
            color = Color.BLACK
            textSize = 10f
            typeface = Typeface.MONOSPACE
        }

        y += 5

        canvas.drawText("------------------------------------", 10f, y.toFloat(), dividerPaint)
        y += 15

        val total = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Total Bids: ${betList.size}", 10f, y.toFloat(), total)
        y += 15

        canvas.drawText("------------------------------------", 10f, y.toFloat(), dividerPaint)
        y += 15

        val amountEnd = Paint().apply {
            color = Color.BLACK
            textSize = 14f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("Total Amount: $betTotalAmount Rs", 10f, y.toFloat(), amountEnd)
        y += 15
        canvas.drawText("====================================", 10f, y.toFloat(), dividerPaint)
        y += 15

        val footer = Paint().apply {
            color = Color.BLACK
            textSize = 8f
            typeface = Typeface.MONOSPACE
        }
        canvas.drawText("*Placed bids can't be refunded.", 10f, y.toFloat(), footer)
        y += 15

        canvas.drawText("Visit Us Again, Thank You.", 10f, y.toFloat(), footer)

        pdfDocument.finishPage(page)

        // Save file in Downloads folder
        val fileName = "$invoice_no.pdf"

        try {
            val outputStream: OutputStream

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // --- Android 10+ (scoped storage) ---
                val resolver: ContentResolver = requireContext().contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }

                val uri =
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                fileUri = uri
                // A null insert result becomes an exception, so it goes through the same catch and
                // null return as any write failure.
                outputStream = uri?.let { resolver.openOutputStream(it) }
                    ?: throw Exception("Failed to open stream")
            } else {
                // --- Android 9 or below ---
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val file = File(downloadsDir, fileName)

                // The authority is the package name plus ".provider", which must match a
                // FileProvider declared by the app. Otherwise getUriForFile throws and the catch
                // returns null.
                fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireActivity().packageName + ".provider",
                    file
                )

                outputStream = FileOutputStream(file)
            }

            // --- Write file ---
            outputStream.use {
                pdfDocument.writeTo(it)
                it.flush()
            }

            Toast.makeText(context, "PDF saved to Downloads", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
            // Reset because on Android 10+ the URI is assigned before the write. Without this, a
            // failed write would still hand callers a URI to share.
            fileUri = null
            Toast.makeText(context, "Failed to save PDF: ${e.message}", Toast.LENGTH_LONG).show()
        } finally {
            // The PdfDocument is closed whether saving succeeded or not.
            pdfDocument.close()
        }

        return fileUri
    }

    /**
     * Builds a chat link for the phone field's number with a greeting and the link as URL-encoded
     * text, and opens it in a single app set by package. If that app is absent, startActivity
     * throws ActivityNotFoundException.
     */
    fun referShare(context: Context, link: String) {
        val phoneNumber = binding.editPhoneNo.getValue()
        val playerName = binding.editPlayerName.getValue()

        val message = "Hello $playerName,\nPlease download the invoice from the below link,\n$link"

        val url = "https://wa.me/$phoneNumber?text=${Uri.encode(message)}"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        intent.setPackage("com.whatsapp")
        startActivity(intent)
    }

    /**
     * Built when the fragment is constructed. Its callback asks receiptPrinter for a printer with
     * a null connection and the invoice number it passes in.
     */
    private val bluetoothReceiptPrint = BluetoothReceiptPrint(this) { receiptPrinter(null, it) }

    /**
     * Only hands the invoice number on. The receipt content itself is built later in
     * receiptPrinter from the current bet state.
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

/**
 * Each call makes a new collector bound to this fragment instance. The two are created in
 * onViewCreated, so a recreated view gets new ones.
 */
private fun gameListCollector(fragment: DigitDigitJodiPlayFragment) =
    DigitDigitJodiPlayFragmentGameListCollector(fragment)

private fun gameAddCollector(fragment: DigitDigitJodiPlayFragment) =
    DigitDigitJodiPlayFragmentGameAddCollector(fragment)
