/*
 * Builds a bet-entry screen: the user picks a mode (single digit, jodi, patti or CP/DP), picks a
 * baji from lists the view model loads, types numbers and an amount, and collects the resulting
 * lines in an in-memory basket shown in a RecyclerView. Every add path runs through
 * minimum/maximum checks taken from the stored game details, folds a repeated number into its
 * existing line, and then recomputes the submit button's totals. Submitting opens a confirmation
 * sheet, then hands the basket to the view model grouped by type id and game id. onSubmitted
 * removes the groups that were placed, updates the stored wallet and reports the first failure.
 * Posted and observer callbacks read _binding and stop on null, because they can run after the
 * view is gone.
 */
package app.vip24.ui.multiPlay

import android.app.AlertDialog
import android.app.Dialog
import android.database.DataSetObserver
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.vip24.R
import app.vip24.databinding.DialogLowBalanceBinding
import app.vip24.databinding.FragmentMultiPlayBinding
import app.vip24.response.home.FFMumbai
import app.vip24.response.singlePlay.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.singlePlay.CustomAutoCompleteNumberAdapter
import app.vip24.utils.AppUtil
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref
import app.vip24.utils.custom.BetSuccessFx
import app.vip24.utils.setSafeOnClickListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects sharedPref, which onViewCreated reads for the stored game details, the wallet
 * balance and the access token.
 */
@AndroidEntryPoint
class MultiPlayFragment : Hilt_MultiPlayFragment(R.layout.fragment_multi_play) {

    /**
     * _binding is only non-null between onCreateView and onDestroyView. The binding getter throws
     * outside that window, so deferred callbacks read _binding directly.
     */
    private var _binding: FragmentMultiPlayBinding? = null
    internal val binding get() = _binding!!
    internal val viewModel: MultiPlayViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Each of these holds the most recently shown dialog or popup, so that onDestroyView can
     * dismiss whichever is still open.
     */
    private var confirmDialog: Dialog? = null
    private var lowBalanceDialog: Dialog? = null
    private var bajiPopup: PopupWindow? = null

    /**
     * label is appended to the screen title by applyMode. typeId is passed to minMax by
     * addFromInputs and stored on SINGLE and PATTI basket lines. PATTI and CPDP share one typeId.
     */
    internal enum class Mode(val label: String, val typeId: String) {
        SINGLE("Play Single", Constant.SINGLE_BET_ID),
        JODI("Play Jodi", Constant.JODI_BET_ID),
        PATTI("Play Patti", Constant.PANNA_BET_ID),
        CPDP("Play CP-DP", Constant.PANNA_BET_ID)
    }

    /**
     * Parsed from JSON in onViewCreated and read only by minMax, so the limits stay as they were
     * stored when the screen opened.
     */
    private lateinit var gameDetails: FFMumbai
    private val args: MultiPlayFragmentArgs by navArgs()

    /**
     * The dates and time are formatted once when the view is created. dateB and timeA are sent
     * with loadLists, and dateA is only displayed. submit takes a fresh HH:mm instead of timeA.
     */
    private var gameTypeId = ""
    private var dateA = ""   // display dd MMM, yyyy
    private var dateB = ""   // yyyy-MM-dd
    private var timeA = ""   // HH:mm  (24h)

    /**
     * mode and dxdMode together decide the layout. dxdMode only matters in JODI and is not reset
     * by other modes, so returning to Jodi restores the last sub-pill.
     */
    internal var mode = Mode.SINGLE
    private var dxdMode = false
    /**
     * Changed only through selectBaji, so the picker label and the digit × digit hints stay in
     * step with it.
     */
    private var baji: Data? = null
    /**
     * These are internal so code outside this class can fill them. applyMode binds jodiList in
     * Jodi mode and singleList in every other mode.
     */
    internal var singleList: List<Data> = emptyList()
    internal var jodiList: List<Data> = emptyList()

    /**
     * The adapter is given this same list instance, so every change here must be followed by an
     * adapter notify call and refreshTotals.
     */
    private val basket = ArrayList<MultiPlayViewModel.Line>()
    private lateinit var basketAdapter: BasketAdapter

    /**
     * This is both the list of valid patti values, checked while typing and on add, and the source
     * of the Patti suggestions.
     */
    private val pannaNumbers = ArrayList<String>()

    // last text of the number box, to tell typing from deleting
    private var prevNumberText = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflating through the binding here means the layout id passed to the superclass
        // constructor is not the one that creates the view.
        _binding = FragmentMultiPlayBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Setup order matters. Listeners and watchers are attached before applyMode(SINGLE) fills the
     * inputs, and observe starts collecting before loadLists asks for data.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any other activity.
        val homeActivity = activity as HomeActivity
        gameDetails = Gson().fromJson(
            sharedPref.getData("GAME_DETAILS", "").toString(), FFMumbai::class.java
        )
        gameTypeId = args.gameTypeId

        // header
        binding.title.text = args.name
        // The stored wallet text is shown as is. placeBet later reads the same key again as a
        // number for its balance check.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        homeActivity.showNotificationCount(binding.notiCount)
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        binding.ivBell.setSafeOnClickListener { homeActivity.navigateToNotificationPage() }
        binding.refresh.setSafeOnClickListener { homeActivity.refreshWalletBalance(binding.walletBal) }

        // dates + time
        val today = Calendar.getInstance().time
        // Locale.US fixes the month names and digits whatever the device locale is. HH:mm keeps
        // the 24-hour form, for example 14:05.
        dateA = SimpleDateFormat("dd MMM, yyyy", Locale.US).format(today)
        dateB = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(today)
        timeA = SimpleDateFormat("HH:mm", Locale.US).format(today)
        binding.textPlayDate.text = dateA

        // basket
        basketAdapter = BasketAdapter(basket) { pos ->
            basket.removeAt(pos)
            basketAdapter.notifyItemRemoved(pos)
            refreshTotals()
        }
        binding.rvBetList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBetList.adapter = basketAdapter

        // mode selector
        binding.typeSingle.setOnClickListener { applyMode(Mode.SINGLE) }
        binding.typeJodi.setOnClickListener { applyMode(Mode.JODI) }
        binding.typePatti.setOnClickListener { applyMode(Mode.PATTI) }
        binding.typeCpdp.setOnClickListener { applyMode(Mode.CPDP) }

        // jodi sub-pills
        binding.btJodiNormal.setOnClickListener { dxdMode = false; applyMode(Mode.JODI) }
        binding.btJodiDxd.setOnClickListener { dxdMode = true; applyMode(Mode.JODI) }

        binding.btnAddBet.setSafeOnClickListener { addFromInputs() }
        binding.btAddCp.setSafeOnClickListener { addCpdp(true) }
        binding.btAddDp.setSafeOnClickListener { addCpdp(false) }
        binding.btnSubmit.setSafeOnClickListener { placeBet() }

        // With an empty list, openBajiPopup shows an alert instead of a popup.
        binding.selectGameType.setOnClickListener { openBajiPopup() }

        // Watchers keeping the CP/DP and digit x digit preview live
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                preview()
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
        }
        binding.editAmount.addTextChangedListener(watcher)
        binding.editNumberList.addTextChangedListener(watcher)
        binding.editNumber2.addTextChangedListener(watcher)
        // dropdown autocomplete is only wired for Patti; see setNumberSuggestions
        pannaNumbers.addAll(resources.getStringArray(R.array.panna_numbers))

        // autofocus: once the number for the current mode is complete, focus moves
        // to the amount box; an invalid number is cleared instead.
        binding.editNumberList.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val now = s?.toString() ?: ""
                val before = prevNumberText
                prevNumberText = now
                if (!binding.editNumberList.hasFocus()) return
                when (mode) {
                    // Single needs exactly one character, so the first keystroke completes the
                    // number.
                    Mode.SINGLE -> if (now.length == 1) jumpToAmount()
                    Mode.JODI -> {
                        // the digit x digit boxes have no fixed length
                        if (!dxdMode && now.length == 2) {
                            if (now.any { !it.isDigit() }) clearNumberBox() else jumpToAmount()
                        }
                    }
                    Mode.PATTI -> {
                        // digits must be typed in ascending order; a zero may follow any digit
                        if (now.length > before.length) {
                            val previousDigit = before.lastOrNull()
                            val digit = now.last()
                            if (previousDigit != null && digit < previousDigit && digit != '0') {
                                clearNumberBox()
                                return
                            }
                            // A full three-digit entry must be one of the listed patti values,
                            // otherwise it is wiped.
                            if (now.length == 3) {
                                if (pannaNumbers.contains(now)) {
                                    jumpToAmount()
                                } else {
                                    clearNumberBox()
                                }
                            }
                        }
                    }
                    Mode.CPDP -> {
                        // every digit must be unique
                        if (now.toCharArray().distinct().size != now.length) {
                            alert("Duplicate number is not allowed!\nএকই ডিজিট দুবার দেওয়া যাবে না।")
                        }
                        if (now.length == 10) jumpToAmount()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
        })

        // If singleList is still empty here, the picker shows "No baji open" until bindSpinner is
        // called with real entries.
        applyMode(Mode.SINGLE)
        refreshTotals()
        observe()

        viewModel.loadLists(
            sharedPref.getData("ACCESS_TOKEN", "").toString(), gameTypeId, dateB, timeA
        )
    }

    // -- layout modes ---------------------------------------------------

    // focus the amount box straight after the bet number is complete
    private fun jumpToAmount() {
        // Moving the cursor to the end makes further typing append to any amount already there.
        binding.editAmount.requestFocus()
        binding.editAmount.setSelection(binding.editAmount.text.length)
    }

    // empties the number box and puts the cursor at its start
    private fun clearNumberBox() {
        // setText runs the number watcher again with empty text. Every branch ignores empty text,
        // and the Patti branch skips it because the text got shorter.
        binding.editNumberList.setText("")
        binding.editNumberList.setSelection(0)
    }

    // the suggestion list is only for Patti; every other mode has no adapter
    private fun setNumberSuggestions(mode: Mode) {
        if (mode != Mode.PATTI) {
            // The cast gives the generic setAdapter a concrete type for null. Without an adapter,
            // no dropdown appears in the other modes.
            binding.editNumberList.setAdapter(null as ArrayAdapter<String>?)
            binding.editNumberList.setOnItemClickListener(null)
            return
        }
        // A new ArrayList copy is passed, so the adapter never holds pannaNumbers itself.
        val adapter = CustomAutoCompleteNumberAdapter(
            requireActivity(),
            R.layout.item_mp_patti_suggest,
            ArrayList(pannaNumbers)
        )
        adapter.setDropDownViewResource(R.layout.item_mp_patti_suggest)
        binding.editNumberList.setAdapter(adapter)
        binding.editNumberList.setOnItemClickListener { _, _, _, _ -> jumpToAmount() }
        // size the dropdown to at most 5 suggestion rows, re-measured whenever the
        // filtered results change
        adapter.registerDataSetObserver(object : DataSetObserver() {
            // The observer can fire after the view is destroyed, hence the _binding check.
            override fun onChanged() {
                val b = _binding ?: return
                val rowH = resources.getDimensionPixelSize(R.dimen._34sdp)
                val padding = (12 * resources.displayMetrics.density).toInt()
                // The height is the row height times the match count, capped at 5, plus 12 dp of
                // padding. With 100 px rows and density 2, three matches give 3×100+24 = 324 px,
                // and twelve matches give 5×100+24 = 524 px.
                val px = rowH * adapter.count.coerceAtMost(5) + padding
                if (b.editNumberList.dropDownHeight != px) {
                    b.editNumberList.dropDownHeight = px
                    // The popup is re-shown only when it is already open, so the new height
                    // applies at once without opening a closed dropdown.
                    if (b.editNumberList.isPopupShowing) b.editNumberList.showDropDown()
                }
            }
        })
    }

    // moves the amount box into its own row below the inputs, or back into the
    // number row; only the parent is swapped, the view itself is kept
    private fun placeAmountBox(below: Boolean) {
        // The parent identity check makes repeated calls with the same flag leave the view in
        // place.
        val target = if (below) binding.rowAmountBelow else binding.rowInputs
        if (binding.editAmount.parent !== target) {
            (binding.editAmount.parent as? ViewGroup)?.removeView(binding.editAmount)
            val dp = resources.getDimensionPixelSize(R.dimen._36sdp)
            // Below the inputs the box takes the full width. Back in the number row it gets zero
            // width with weight 1, sharing the row's leftover space.
            binding.editAmount.layoutParams = if (below)
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp)
            else LinearLayout.LayoutParams(0, dp, 1f)
            target.addView(binding.editAmount)
        }
        binding.rowAmountBelow.isVisible = below
    }

    /**
     * Every mode switch clears both number boxes and resets prevNumberText before the suggestions
     * and caps change, so text from the old mode never reaches the new mode's checks.
     */
    internal fun applyMode(newMode: Mode) {
        mode = newMode
        listOf(
            binding.typeSingle to Mode.SINGLE, binding.typeJodi to Mode.JODI,
            binding.typePatti to Mode.PATTI, binding.typeCpdp to Mode.CPDP
        ).forEach { (v, m) -> v.isSelected = m == newMode }

        binding.rowJodiMode.isVisible = newMode == Mode.JODI
        binding.btJodiNormal.isSelected = newMode == Mode.JODI && !dxdMode
        binding.btJodiDxd.isSelected = newMode == Mode.JODI && dxdMode

        // This is true only for Jodi with the digit × digit pill chosen.
        val dxd = newMode == Mode.JODI && dxdMode
        binding.textPlayName.text =
            "${args.name}  ·  " + if (dxd) "Play Digit × Digit Jodi" else newMode.label

        // Re-apply the gradient shader once the new title is laid out, spanning the
        // width of its text.
        binding.textPlayName.post {
            // The post runs after the new title is laid out. It reads _binding because the view
            // may be destroyed by then.
            val b = _binding ?: return@post
            val tv = b.textPlayName ?: return@post
            // The width is at least 1 px, so an empty title still gets a gradient with a non-zero
            // span. CLAMP keeps the end colour past that width.
            val w = tv.paint.measureText(tv.text.toString()).coerceAtLeast(1f)
            val shader = LinearGradient(
                0f, 0f, w, 0f,
                intArrayOf(0xFF6D28D9.toInt(), 0xFFDB2777.toInt()),
                null, Shader.TileMode.CLAMP
            )
            tv.paint.shader = shader
            tv.invalidate()
        }

        binding.editNumberList.setText("")
        binding.editNumber2.setText("")
        prevNumberText = ""

        setNumberSuggestions(newMode)

        binding.editNumberList.hint = smallHint(
            when (newMode) {
                Mode.SINGLE -> "Digit (0-9)"
                Mode.JODI -> if (dxd) "1st Digits" else "Jodi (2 digit)"
                Mode.PATTI -> "Patti (3 digit)"
                Mode.CPDP -> "Digits (4-10)"
            }
        )
        // The hint is a span after the first call, and its toString still matches, so the amount
        // hint is simply re-wrapped with the same text each time.
        if (binding.editAmount.hint?.toString() == "Enter Amount")
            binding.editAmount.hint = smallHint("Enter Amount")
        // This overrides the number hint set just above with names taken from the selected baji.
        if (dxd) applyDxdHints()

        // hard length caps so a wrong count can't even be typed
        val cap = when (newMode) {
            Mode.SINGLE -> 1
            Mode.JODI -> if (dxd) 10 else 2
            Mode.PATTI -> 3
            Mode.CPDP -> 10
        }
        // Assigning filters replaces the whole array. Switching from CP/DP to Single drops the cap
        // from 10 to 1.
        binding.editNumberList.filters = arrayOf(InputFilter.LengthFilter(cap))

        // Digit × Digit: 1st digits + ✕ + 2nd digits in one row, the arrow hidden and
        // the amount box moved to its own row below.
        binding.editNumber2.isVisible = dxd
        binding.tvTimes.isVisible = dxd
        binding.ivArrow.isVisible = !dxd
        // placeAmountBox also shows or hides the lower row, so the amount box is never left in a
        // hidden row.
        placeAmountBox(dxd)
        binding.btnAddBet.isVisible = newMode != Mode.CPDP
        binding.rowCpDp.isVisible = newMode == Mode.CPDP
        binding.tvPreview.isVisible = newMode == Mode.CPDP || dxd

        // Jodi picks from its own baji list; rebind when switching between the two lists.
        val newIsJodi = newMode == Mode.JODI
        // The picker is rebound only when it has no entries or when the switch crosses between the
        // Jodi list and the other list. Moving between Single, Patti and CP/DP keeps the current
        // selection, because a rebind resets it to the first entry.
        if (bajiChoices.isEmpty() || spinnerIsJodi != newIsJodi) {
            bindSpinner(if (newIsJodi) jodiList else singleList, newIsJodi)
        }
        // The preview's visibility and inputs just changed, so its text is recomputed.
        preview()
    }

    // hint text shown at 68% of the field's text size
    private fun smallHint(text: String): CharSequence =
        SpannableString(text).apply {
            // The span covers the whole text, so the hint renders at 68% of the field's text size.
            setSpan(RelativeSizeSpan(0.68f), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    // TIMINGS spinner

    // which list is bound to the picker, so applyMode can rebind on a SINGLE<->JODI switch
    private var spinnerIsJodi = false

    // every baji offered in the picker for the current list
    private var bajiChoices: List<Data> = emptyList()

    /**
     * The selection always resets to the first entry, or to null for an empty list, which shows
     * "No baji open".
     */
    internal fun bindSpinner(list: List<Data>, isJodi: Boolean) {
        spinnerIsJodi = isJodi
        bajiChoices = list
        selectBaji(list.firstOrNull())
    }

    // HH:mm to 12-hour form; anything unparsable is returned unchanged
    private fun to12h(t: String): String = try {
        val parts = t.split(":")
        val h = parts[0].toInt()
        val m = parts[1].toInt()
        "${if (h % 12 == 0) 12 else h % 12}:%02d %s".format(Locale.US, m, if (h < 12) "AM" else "PM")
    } catch (e: Exception) {
        t
    }

    // single setter for the selected baji: updates the field label and, in
    // digit × digit mode, the hints
    private fun selectBaji(d: Data?) {
        baji = d
        // An empty last_play_time leaves the label as the game name alone.
        val ago = d?.last_play_time.orEmpty()
        binding.tvBaji.text =
            if (d == null) "No baji open"
            else d.game_name + (if (ago.isNotEmpty()) "  ·  Last Play ${to12h(ago)}" else "")
        // In digit × digit mode the box hints follow the selected baji's name.
        if (mode == Mode.JODI && dxdMode) applyDxdHints()
    }

    // names the two digit boxes after the two parts of the selected baji's name
    private fun applyDxdHints() {
        // The name is split on "-" with blank parts dropped. "Morning - Night" gives "Morning
        // Digit" and "Night Digit". A name with fewer than two parts falls back to the generic
        // labels, and parts after the second are ignored.
        val parts = baji?.game_name.orEmpty().split("-").map { it.trim() }.filter { it.isNotEmpty() }
        val first = if (parts.size >= 2) parts[0] else "1st Baji"
        val second = if (parts.size >= 2) parts[1] else "2nd Baji"
        binding.editNumberList.hint = smallHint("$first Digit")
        binding.editNumber2.hint = smallHint("$second Digit")
    }

    // popup listing every open baji under the picker, the selected one highlighted
    private fun openBajiPopup() {
        // The message depends on which list is bound, not on the current mode.
        if (bajiChoices.isEmpty()) {
            alert(if (spinnerIsJodi) "Jodi is closed for now." else "No baji is open right now.")
            return
        }
        val ctx = requireContext()
        val dp = resources.getDimensionPixelSize(R.dimen._4sdp)
        val content = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.drawable.mp_popup)
            setPadding(dp, dp, dp, dp)
            clipToOutline = true
        }
        // The popup matches the picker's width. The fourth argument makes it focusable, so it
        // takes key and touch input while open.
        val popup = PopupWindow(content, binding.selectGameType.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // one row per open baji; tapping a row selects it and closes the popup
        bajiChoices.forEach { d ->
            val v = LayoutInflater.from(ctx).inflate(R.layout.item_mp_baji, content, false)
            // Entries are matched by game_id, so the selected baji is highlighted even after the
            // list object is replaced.
            val isActive = d.game_id == baji?.game_id
            v.findViewById<TextView>(R.id.tvName).text = d.game_name
            v.findViewById<TextView>(R.id.tvTime).text = "Last play ${to12h(d.last_play_time.orEmpty())}"
            v.findViewById<View>(R.id.tvTick).visibility = if (isActive) View.VISIBLE else View.INVISIBLE
            v.findViewById<View>(R.id.row)
                .setBackgroundResource(if (isActive) R.drawable.mp_popup_row_sel else 0)
            // The popup variable is captured before it is shown, so each row can dismiss the same
            // window it belongs to.
            v.setOnClickListener { selectBaji(d); popup.dismiss() }
            content.addView(v)
        }
        // transparent window background so only the layout's own frame shows
        popup.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0))
        popup.isOutsideTouchable = true
        popup.elevation = 0f
        popup.showAsDropDown(binding.selectGameType, 0, dp)
        bajiPopup = popup
    }

    // -- validation + basket add ----------------------------------------

    private fun amount(): Double? {
        // Non-numeric, zero and negative amounts alert and return null. Callers stop on null.
        val a = binding.editAmount.text.toString().toDoubleOrNull()
        if (a == null || a <= 0) {
            alert("Please enter amount.\nটাকার পরিমাণ লিখুন।"); return null
        }
        return a
    }

    // the selected baji; alerts when none is open
    private fun currentBaji(): Data? = baji.also {
        if (it == null) {
            alert(
                if (mode == Mode.JODI) "Jodi is closed for now.\nএখন জোড়ি বন্ধ আছে।"
                else "No baji is open right now.\nএখন কোনো বাজি খোলা নেই।"
            )
        }
    }

    /** Add the number typed in the inputs to the basket; CP/DP uses its own buttons. */
    private fun addFromInputs() {
        // The baji and the amount are checked before the number. With no baji open, the baji alert
        // wins even if the number is empty.
        val num = binding.editNumberList.text.toString()
        val b = currentBaji() ?: return
        val amt = amount() ?: return
        // The limits come from mode.typeId and are read once, then passed to every withinLimit
        // call below.
        val mm = minMax(mode.typeId)

        when (mode) {
            Mode.SINGLE, Mode.PATTI -> {
                val need = if (mode == Mode.SINGLE) 1 else 3
                // The length must match exactly; the input cap only stops longer text.
                if (num.length != need) {
                    alert("Please enter valid $need digit number.\nসঠিক $need ডিজিটের নম্বর দিন।"); return
                }
                if (mode == Mode.PATTI && num !in pannaNumbers) {
                    alert("Please enter valid 3 digit patti.\nসঠিক পাত্তি দিন।")
                    // Only an unknown patti is wiped; a wrong length keeps the text for
                    // correction.
                    clearNumberBox(); return
                }
                // The limit is checked on the folded total before the duplicate prompt, so the
                // dialog never offers a total outside the bounds. For example, an existing 900
                // plus 200 against a maximum of 1000 alerts and stops.
                if (!withinLimit(mode.name, mode.typeId, b, num, amt, mm)) return
                // true means a dialog is open and its Yes button does the add, so this path stops
                // here without afterAdd.
                if (askIfDuplicate(mode.name, mode.typeId, b, num, amt)) return
                addLine(mode.name, mode.typeId, num, listOf(num), b, amt)
            }

            Mode.JODI -> {
                if (!dxdMode) {
                    if (num.length != 2) {
                        alert("Please enter valid 2 digit jodi.\n২ ডিজিটের জোড়ি দিন।"); return
                    }
                    // Normal jodi lines are stored with type id "2", the key minMax and typeKind
                    // read as jodi.
                    if (!withinLimit("JODI", "2", b, num, amt, mm)) return
                    if (askIfDuplicate("JODI", "2", b, num, amt)) return
                    addLine("JODI", "2", num, listOf(num), b, amt)
                } else {
                    // Repeated digits collapse and are sorted, so "112" becomes [1, 2].
                    val a = num.toCharArray().distinct().sorted()
                    val c = binding.editNumber2.text.toString().toCharArray().distinct().sorted()
                    if (a.isEmpty() || c.isEmpty()) {
                        alert("Enter digits in both boxes.\nদুটো ঘরেই ডিজিট দিন।"); return
                    }
                    // The folded total of each pair is checked against the jodi bounds.
                    if (a.any { x -> c.any { y -> !withinLimit("DXD", "2", b, "$x$y", amt, mm) } }) return
                    // The product of the two boxes gives the lines: "12" × "35" adds 13, 15, 23
                    // and 25, each with the full amount.
                    a.forEach { x -> c.forEach { y -> addLine("DXD", "2", "$x$y", listOf("$x$y"), b, amt) } }
                    binding.editNumber2.setText("")
                }
            }

            // CP/DP adds through its own buttons, so this path neither adds nor clears the inputs.
            Mode.CPDP -> return
        }
        afterAdd()
    }

    private fun afterAdd() {
        // Clearing the boxes runs the watchers, which refresh the preview to its empty-state text.
        binding.editNumberList.setText(""); binding.editAmount.setText(""); binding.editNumber2.setText("")
        binding.editNumberList.requestFocus()
    }

    private fun addCpdp(cp: Boolean) {
        val num = binding.editNumberList.text.toString()
        // Length and uniqueness are checked before the baji and the amount, so a bad number is
        // reported first.
        if (num.length !in 4..10) {
            alert("Entered number should contain 4 to 10 digit.\n৪ থেকে ১০টা ডিজিট দিন।"); return
        }
        if (num.toCharArray().distinct().size != num.length) {
            alert("Duplicate number is not allowed!\nএকই ডিজিট দুবার দেওয়া যাবে না।"); return
        }
        val b = currentBaji() ?: return
        val amt = amount() ?: return
        val mm = minMax("3")
        // The plain amount is checked against the patti ("3") bounds first. withinLimit below then
        // checks each combination's folded total.
        if (amt < mm.first || amt > mm.second) {
            limitAlert(mm); return
        }
        // For "1234", CP gives 4 patti (123, 124, 134, 234) and DP gives 12.
        val combos = if (cp) cpCombos(num) else dpCombos(num)
        if (combos.isEmpty()) {
            alert("No patti can be made from these digits.\nএই ডিজিট দিয়ে পাত্তি হয় না।"); return
        }
        // Every combination is checked before any is added, so a single one over the limit blocks
        // the whole set.
        if (combos.any { !withinLimit(if (cp) "CP" else "DP", "3", b, it, amt, mm) }) return
        // Each combination gets the full amount. A combination already in the basket with the same
        // kind folds into its line.
        combos.forEach { addLine(if (cp) "CP" else "DP", "3", it, listOf(it), b, amt) }
        afterAdd()
    }

    private fun preview() {
        if (binding.tvPreview.isVisible == false) return
        val num = binding.editNumberList.text.toString()
        // An unparsable amount counts as 0, so the preview still shows counts with ₹0 totals.
        val amt = binding.editAmount.text.toString().toDoubleOrNull() ?: 0.0
        binding.tvPreview.text = if (mode == Mode.CPDP) {
            // Fewer than four digits or any repeated digit shows the explanation text instead of
            // counts.
            if (num.length < 4 || num.toCharArray().distinct().size != num.length)
                "CP = all single patti   ·   DP = all double patti"
            else {
                // With "1234" and amount 10 this gives CP: 4 × 10 = 40 and DP: 12 × 10 = 120.
                val cp = cpCombos(num).size; val dp = dpCombos(num).size
                "CP: $cp patti × ₹${fmt(amt)} = ₹${fmt(cp * amt)}   ·   DP: $dp patti × ₹${fmt(amt)} = ₹${fmt(dp * amt)}"
            }
        } else {
            // Distinct digits are counted, matching the pairs addFromInputs creates: "12" and
            // "345" at 10 give 6 jodi × ₹10 = ₹60.
            val a = num.toCharArray().distinct().size
            val c = binding.editNumber2.text.toString().toCharArray().distinct().size
            if (a == 0 || c == 0) "Every 1st digit × every 2nd digit = jodi"
            else {
                val n = a * c; "$n jodi × ₹${fmt(amt)} = ₹${fmt(n * amt)}"
            }
        }
    }

    // -- limits ---------------------------------------------------------

    private fun minMax(typeId: String): Pair<Double, Double> {
        // These defaults apply when a stored bound is null or not numeric. Each bound falls back
        // on its own.
        var min = 5.0
        var max = 100000.0
        val mi: String?
        val ma: String?
        when (typeId) {
            "2" -> {
                // "2" reads the jodi bounds, "3" the panna bounds, and every other type id the
                // digit bounds.
                mi = gameDetails.jodi_min_bid; ma = gameDetails.jodi_max_bid
            }

            "3" -> {
                mi = gameDetails.panna_min_bid; ma = gameDetails.panna_max_bid
            }

            else -> {
                mi = gameDetails.digit_min_bid; ma = gameDetails.digit_max_bid
            }
        }
        mi?.toDoubleOrNull()?.let { min = it }
        ma?.toDoubleOrNull()?.let { max = it }
        return min to max
    }

    private fun limitAlert(mm: Pair<Double, Double>) {
        alert(
            "Bet amount should be between Rs. ${fmt(mm.first)} and Rs. ${fmt(mm.second)}.\n" +
                    "প্রতি নম্বরে ₹${fmt(mm.first)} থেকে ₹${fmt(mm.second)}-র মধ্যে দিন।"
        )
    }

    /**
     * The key is kind, type id, game id and number text, the same key addLine merges on. The
     * bounds apply to the existing line's amount plus the new amount, not to the basket total.
     */
    private fun withinLimit(
        kind: String, typeId: String, b: Data, n: String, add: Double, mm: Pair<Double, Double>
    ): Boolean {
        val existing =
            basket.firstOrNull { it.kind == kind && it.typeId == typeId && it.gameId == b.game_id && it.display == n }
        val total = (existing?.amountEach ?: 0.0) + add
        if (total < mm.first || total > mm.second) {
            limitAlert(mm); return false
        }
        return true
    }

    // -- duplicate handling ---------------------------------------------

    private fun askIfDuplicate(kind: String, typeId: String, b: Data, n: String, add: Double): Boolean {
        // With no matching line the caller goes on to add normally.
        val existing =
            basket.firstOrNull { it.kind == kind && it.typeId == typeId && it.gameId == b.game_id && it.display == n }
                ?: return false
        val view = layoutInflater.inflate(R.layout.dialog_mp_duplicate, null)
        // The prompt shows the existing amount, the addition and the folded total. For example,
        // 100 existing plus 50 gives a new total of ₹150.
        val folded = fmt(existing.amountEach + add)
        view.findViewById<TextView>(R.id.tvEn).text =
            "$n is already in your list with ₹${fmt(existing.amountEach)}. Add ₹${fmt(add)} more? New total ₹$folded."
        view.findViewById<TextView>(R.id.tvBn).text =
            "$n আগেই ₹${fmt(existing.amountEach)} দিয়ে যোগ করা আছে। আরও ₹${fmt(add)} বাড়াবেন? মোট হবে ₹$folded।"
        val dialog =
            AlertDialog.Builder(requireContext()).setView(view).setCancelable(true).create()
        // A transparent window lets the dialog layout's own background shape show.
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        view.findViewById<View>(R.id.btYes).setOnClickListener {
            // addLine merges into the existing line. afterAdd then clears the inputs, as a normal
            // add would.
            dialog.dismiss(); addLine(kind, typeId, n, listOf(n), b, add); afterAdd()
        }
        view.findViewById<View>(R.id.btNo).setOnClickListener {
            // Declining clears only the number box; the typed amount is kept for the next number.
            dialog.dismiss(); binding.editNumberList.setText(""); binding.editNumberList.requestFocus()
        }
        dialog.show()
        // The size is set after show(), so it is not replaced by the dialog's own sizing. The
        // width is 86% of the screen.
        dialog.window?.setLayout((resources.displayMetrics.widthPixels * 0.86).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        return true
    }

    // -- basket internals -----------------------------------------------

    private fun addLine(
        kind: String, typeId: String, display: String, digits: List<String>, b: Data, amt: Double
    ) {
        // Merging also requires a single-element digits list. Every caller passes one number, so a
        // repeat always folds: CP 123 at 10 added twice becomes one line at 20.
        val idx = basket.indexOfFirst {
            it.kind == kind && it.typeId == typeId && it.gameId == b.game_id && it.display == display && digits.size == 1
        }
        if (idx >= 0) {
            basket[idx] = basket[idx].copy(amountEach = basket[idx].amountEach + amt)
            basketAdapter.notifyItemChanged(idx)
        } else {
            // A missing game id or name is stored as an empty string.
            basket.add(
                MultiPlayViewModel.Line(kind, typeId, b.game_id ?: "", b.game_name ?: "", display, digits, amt)
            )
            basketAdapter.notifyItemInserted(basket.size - 1)
        }
        // Both branches end here, so the submit button always reflects the latest basket.
        refreshTotals()
    }

    // every combination of three different digits (10 digits -> C(10,3)=120), normalised
    private fun cpCombos(input: String): List<String> {
        // Sorted distinct digits with i < j < k give each three-digit set exactly once, in
        // ascending order, before normalising.
        val d = input.toCharArray().distinct().sorted()
        val out = mutableListOf<String>()
        for (i in d.indices) for (j in i + 1 until d.size) for (k in j + 1 until d.size) {
            out.add(normalizePatti("${d[i]}${d[j]}${d[k]}"))
        }
        return out
    }

    // every three-digit combination with exactly two distinct digits, one of them
    // repeated, normalised
    private fun dpCombos(input: String): List<String> {
        // Allowing i ≤ j ≤ k lets digits repeat. Keeping only results with two distinct digits
        // drops both triples like 111 and all-different sets. n digits give n×(n−1) results, so 4
        // digits give 12.
        val d = input.toCharArray().distinct().sorted()
        val out = mutableListOf<String>()
        for (i in d.indices) for (j in i until d.size) for (k in j until d.size) {
            val g = "${d[i]}${d[j]}${d[k]}"
            if (g.toCharArray().distinct().size == 2) out.add(normalizePatti(g))
        }
        return out
    }

    // moves leading zeros to the end: "019" becomes "190", "001" becomes "100"
    private fun normalizePatti(g: String): String {
        // At most two zeros move, because each repeat looks only at the first character. "011"
        // becomes "110".
        val c = g.toCharArray().toMutableList()
        repeat(2) { if (c[0] == '0') { c.removeAt(0); c.add('0') } }
        return c.joinToString("")
    }

    private fun refreshTotals() {
        // The bid count sums the digits entries of every line; each line added by the paths shown
        // carries one.
        val bids = basket.sumOf { it.digits.size }
        val amount = basket.sumOf { it.total }
        binding.btnSubmit.text = "Submit - ($bids Bids) Rs. ${fmt(amount)}"
        // The list card is hidden while the basket is empty.
        binding.cardList.isVisible = basket.isNotEmpty()
    }

    // -- observers ------------------------------------------------------

    private fun observe() {
        // Collection runs in the view's lifecycle scope, so it stops when the view is destroyed.
        // Each collector receives the fragment itself.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listsState.collect(ListsStateCollector(this@MultiPlayFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.submitState.collect(SubmitStateCollector(this@MultiPlayFragment))
        }
    }

    // -- group by (game id + game type) ---------------------------------

    private fun groups(): List<MultiPlayViewModel.Group> = basket.groupBy { it.typeId to it.gameId }
        .map { (k, lines) -> MultiPlayViewModel.Group(k.first, k.second, lines.first().gameName, lines) }
        .sortedBy { it.typeId }

    // -- confirm dialog -------------------------------------------------

    private fun placeBet() {
        // An empty basket alerts before any balance check.
        if (basket.isEmpty()) {
            alert("Please add at least one bid.\nআগে অন্তত একটা বাজি যোগ করুন।"); return
        }
        val total = basket.sumOf { it.total }
        // A missing or unparsable stored balance counts as 0, so any non-empty basket then opens
        // the low-balance dialog.
        val before = sharedPref.getData("WALLET_BAL", "").toString().toDoubleOrNull() ?: 0.0
        if (total > before) {
            lowBalance(); return
        }

        // A bottom-aligned dialog covering 62% of the screen height.
        val dialog =
            Dialog(requireContext(), R.style.DialogSlideBottomChooseTeam)
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_mp_confirm, null)
        dialog.setContentView(view)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (resources.displayMetrics.heightPixels * 0.62).toInt()
        )
        dialog.window?.setGravity(Gravity.BOTTOM)

        view.findViewById<TextView>(R.id.tvGameName).text = args.name
        view.findViewById<TextView>(R.id.tvBidType).text =
            basket.map { confirmKind(it.kind) }.distinct().joinToString(", ").ifEmpty { "-" }
        view.findViewById<TextView>(R.id.tvDate).text = dateA

        // baji chips separated by a bold grey "or"
        val bajis = basket.map { it.gameName }.distinct()
        val row = view.findViewById<LinearLayout>(R.id.rowBajis)
        bajis.forEachIndexed { i, g ->
            if (i > 0) {
                row.addView(TextView(requireContext()).apply {
                    text = "or"; setTextColor(0xFF6B7280.toInt())
                    typeface = Typeface.createFromAsset(requireContext().assets, "fonts/sen_bold.ttf")
                    setTextSize(
                        TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._11ssp)
                    )
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply { marginEnd = resources.getDimensionPixelSize(R.dimen._10sdp) }
                })
            }
            row.addView(TextView(requireContext()).apply {
                text = if (g.contains("-")) "Jodi: $g" else g
                setTextColor(0xFFEA580C.toInt())
                typeface = Typeface.createFromAsset(requireContext().assets, "fonts/sen_bold.ttf")
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen._13ssp)
                )
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply { marginEnd = resources.getDimensionPixelSize(R.dimen._10sdp) }
            })
        }

        // scrollable bet-type rows
        val rv = view.findViewById<RecyclerView>(R.id.rvRows)
        rv.layoutManager = LinearLayoutManager(requireContext())
        // The adapter gets a copy of the basket, so the list shown in the open sheet stays fixed
        // while it is open.
        rv.adapter = ConfirmRowAdapter(
            ArrayList(basket), { confirmKind(it) }, { fmt(it) }
        )

        view.findViewById<TextView>(R.id.tvTotalBids).text = basket.sumOf { it.digits.size }.toString()
        view.findViewById<TextView>(R.id.tvTotalAmount).text = "Rs. ${fmt(total)}"
        view.findViewById<TextView>(R.id.tvBefore).text = "Rs. ${fmt(before)}"
        // The after-bet balance is the stored balance minus the basket total, using the same value
        // that passed the check above.
        view.findViewById<TextView>(R.id.tvAfter).text = "Rs. ${fmt(before - total)}"

        view.findViewById<View>(R.id.btnCancel).setSafeOnClickListener { dialog.dismiss() }
        view.findViewById<View>(R.id.btnConfirm).setSafeOnClickListener {
            dialog.dismiss()
            // The current time is read at the moment of confirming. The grouped basket and the
            // balance seen before betting are passed along.
            viewModel.submit(
                sharedPref.getData("ACCESS_TOKEN", "").toString(),
                gameTypeId, dateB,
                SimpleDateFormat("HH:mm", Locale.US).format(Calendar.getInstance().time),
                groups(), before
            )
        }
        // The sheet can only be closed with its two buttons.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        confirmDialog = dialog
    }

    internal fun onSubmitted(results: List<MultiPlayViewModel.GroupResult>) {
        // An empty result list changes nothing.
        if (results.isEmpty()) return

        val ok = results.filter { it.ok }
        val bad = results.firstOrNull { !it.ok }

        // wallet follows the last group that was actually placed
        results.lastOrNull { it.ok }?.wallet?.let {
            sharedPref.saveData("WALLET_BAL", it)
            binding.walletBal.text = it
        }

        // Every line of each placed group is removed. Failed groups stay in the basket for another
        // try.
        ok.forEach { g ->
            basket.removeAll { it.typeId == g.group.typeId && it.gameId == g.group.gameId }
        }
        // A full refresh is used because any number of lines at any positions may have gone.
        basketAdapter.notifyDataSetChanged()
        refreshTotals()

        // every group was placed: show the success card, then open bet history for
        // this game type once it is dismissed and the basket is empty
        if (bad == null) {
            val msg = ok.firstOrNull()?.message?.takeIf { it.isNotBlank() }
                ?: "Your bets are placed successfully"
            BetSuccessFx.show(requireActivity(), msg, null) {
                // By the time the card is dismissed the fragment may be detached or the basket
                // refilled. Either case skips the move to bid history, which also pops back to the
                // home screen.
                if (!isAdded) return@show
                if (basket.isEmpty()) {
                    findNavController().navigate(
                        R.id.bidHistory,
                        Bundle().apply { putString("openGameTypeId", gameTypeId) },
                        NavOptions.Builder()
                            .setPopUpTo(R.id.homeFragment, false).build()
                    )
                }
            }
            return
        }

        // Only the first failed group is inspected. These exact messages call forceLogout.
        bad.message?.takeIf { it == "Authentication failed" || it == "Authentication required" }?.let {
            forceLogout(sharedPref); return
        }
        // Balance messages are matched without regard to case, on either spelling used here, and
        // open the low-balance dialog instead of an alert.
        if (bad.message?.contains("sufficiant", true) == true || bad.message?.contains("sufficient", true) == true) {
            lowBalance(); return
        }

        // Otherwise one alert lists the placed groups by kind and total, for example "Placed:
        // Single ₹100", followed by the first failure's message.
        val placed = if (ok.isEmpty()) ""
        else "Placed: " + ok.joinToString(", ") { "${kindName(typeKind(it.group.typeId))} ₹${fmt(it.group.total)}" } + "\n\n"
        alert(
            placed + "Not placed (${kindName(typeKind(bad.group.typeId))}): " + bad.message
                    + "\n\nThe remaining bids are still in your list."
        )
    }

    // -- low balance ----------------------------------------------------

    private fun lowBalance() {
        // The local binding shadows the fragment's binding inside this method.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val binding =
            DataBindingUtil.inflate<DialogLowBalanceBinding>(
                LayoutInflater.from(requireContext()), R.layout.dialog_low_balance, null,
                false
            )
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)
        // Both buttons dismiss the dialog. Recharge also navigates to the deposit screen.
        binding.btRecharge.setSafeOnClickListener {
            dialog.dismiss()
            findNavController().navigate(R.id.action_multi_play_to_deposit_money_fragment)
        }
        binding.rechargeLater.setSafeOnClickListener { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        lowBalanceDialog = dialog
    }

    // -- helpers --------------------------------------------------------

    private fun typeKind(t: String) = when (t) {
        "1" -> "SINGLE"; "2" -> "JODI"; else -> "PATTI"
    }

    // summary label: CP/DP count as Patti and digit × digit as Jodi
    private fun confirmKind(k: String) =
        when (k) { "CP", "DP" -> "Patti"; "DXD" -> "Jodi"; else -> kindName(k) }

    /**
     * Kinds not listed are returned as they are.
     */
    private fun kindName(k: String) = when (k) {
        "SINGLE" -> "Single"; "JODI" -> "Jodi"; "PATTI" -> "Patti"; "CP" -> "CP"; "DP" -> "DP"; "DXD" -> "Digit×Digit"; else -> k
    }

    /**
     * Whole amounts print without decimals and others with two: 150.0 gives "150" and 12.5 gives
     * "12.50".
     */
    private fun fmt(v: Double) = if (v == Math.floor(v)) v.toLong().toString() else "%.2f".format(Locale.US, v)

    internal fun alert(msg: String) {
        // Skipped when the fragment is not added, where requireContext would throw.
        if (isAdded) AppUtil.showAlertDialog(requireContext(), msg, "Alert")
    }

    override fun onDestroyView() {
        // Open dialogs and the popup are dismissed before the binding goes, so their buttons
        // cannot run against a destroyed view.
        confirmDialog?.dismiss(); lowBalanceDialog?.dismiss(); bajiPopup?.dismiss()
        super.onDestroyView(); _binding = null
    }
}
