package app.vip24.ui.loto

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.vip24.R
import app.vip24.databinding.ActivityLotoBinding
import app.vip24.response.loto.LotoHomeData
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx
import app.vip24.utils.custom.CustomTextView
import app.vip24.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class LotoActivity : Hilt_LotoActivity() {

    internal lateinit var binding: ActivityLotoBinding
    internal val viewModel: LotoViewModel by viewModels()
    internal lateinit var digitAdapter: LotoDigitAdapter
    internal val resultAdapter = LotoResultAdapter()
    private val RESULT_COLS = 4
    internal val historyAdapter = LotoHistoryAdapter()

    internal val staged = LinkedHashMap<Int, Double>()     // amounts staged now
    private val placedNow = LinkedHashMap<Int, Double>()  // already on this round
    internal var currentRound = ""
    private var payoutRate = 10.0
    private var minBet = 10.0

    // Minimum time the loading screen stays up on open.
    private val LOADER_MIN_MS = 900L
    private var loaderShownAt = 0L

    // Set on open; cleared once the first home response has been handled.
    internal var firstHomePending = false

    // Offline cache — lets the screen paint the last snapshot right away,
    // while a fresh fetch always replaces it.
    private val lotoCache by lazy { getSharedPreferences("loto_cache", MODE_PRIVATE) }

    private val fx by lazy { LotoFx(this, sound) }

    // Game sounds, shared by the whole screen.
    internal val sound by lazy { LotoSound(this) }

    // Multi-state tab strip: 0 = RESULTS, 1 = HISTORY.
    internal var activeTab = 0

    private var timer: CountDownTimer? = null
    internal var spunForRound = ""                           // round we've already animated for
    internal val earlyAsked = HashSet<String>()             // rounds we already pre-fetched for
    internal var earlyResult: Pair<String, Int>? = null     // early result for the CURRENT round
    internal var lastTik = ""                               // last countdown second that ticked

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupDigits()
        setupTabs()
        setupClicks()
        setupWheelLogo()
        observe()

        // Paint last-known data straight away so opening never shows a blank
        // wheel while the network loads.
        showCachedHome()

        // Blocking load on first open.
        firstHomePending = true
        loaderShownAt = System.currentTimeMillis()
        showLoadingNow()
        viewModel.loadHome()
        viewModel.loadResults()
    }

    /** Drop the open loader, but only once it has been up for at least
     *  [LOADER_MIN_MS]. */
    internal fun hideOpenLoader() {
        // Example: the loader went up 300 ms ago, so it is hidden after another 600 ms. Past 900
        // ms it is hidden at once.
        val wait = LOADER_MIN_MS - (System.currentTimeMillis() - loaderShownAt)
        if (wait > 0) binding.root.postDelayed({ hideLoading() }, wait) else hideLoading()
    }

    /** Persist the current round's payload for the next open. */
    private fun cacheHome(data: LotoHomeData) {
        // A failed write only loses the instant paint on the next open; the screen itself is
        // unaffected.
        try {
            lotoCache.edit()
                .putString("json", Gson().toJson(data))
                .putLong("at", System.currentTimeMillis())
                .apply()
        } catch (e: Exception) {
        }
    }

    /** Paint the last-known round offline-first: the cached countdowns are
     *  reduced by the wall-clock seconds elapsed while closed. `my_bets == null`
     *  marks every cached frame so the first live poll merely syncs the clock
     *  instead of replaying spin animations. */
    private fun showCachedHome() {
        try {
            val json = lotoCache.getString("json", null) ?: return
            val at = lotoCache.getLong("at", 0)
            val elapsed = (System.currentTimeMillis() - at) / 1000
            // A negative elapsed value means the wall clock moved backwards since the cache was
            // written, so the snapshot is dropped just like one older than 180 s.
            if (elapsed !in 0..180) return          // too old to be useful
            val base = Gson().fromJson(json, LotoHomeData::class.java) ?: return
            // Countdowns are shifted by the seconds spent closed. Example: seconds_left 120 cached
            // 30 s ago gives 90. A missing or unparseable value counts as 0, which the check below
            // rejects.
            val left = (base.seconds_left?.toLongOrNull() ?: 0L) - elapsed
            if (left <= 1) return                   // the cached round means nothing anymore
            val betLeft = (base.bet_seconds_left?.toLongOrNull() ?: 0L) - elapsed
            showingCached = true                    // flipped off by the very first live poll
            applyHome(base.copy(
                seconds_left = left.toString(),
                bet_seconds_left = (if (betLeft < 0) 0L else betLeft).toString(),
                my_bets = null
            ))
        } catch (e: Exception) {
        }
    }

    /** The round snapshot currently on screen is cached (offline) data — the
     *  first live poll must resync silently (no spins replayed from zero). */
    private var showingCached = false

    /**
     * Runs the supplied task either right now — when the wheel is idle — or
     * after the active spin ends. Only the latest queued task is kept.
     */
    private var afterSpin: (() -> Unit)? = null

    internal fun whenWheelStops(task: () -> Unit) {
        // A later call while spinning replaces any task already waiting, so only the latest one
        // runs.
        if (binding.wheel.isSpinning) afterSpin = task else task()
    }

    private fun setupWheelLogo() {
        // Async: hubInnerSizePx() is 0 before the first layout pass.
        binding.wheel.post {
            val size = binding.wheel.hubInnerSizePx()
            // Skipped if the hub still has no size after the first layout, so no zero-sized logo
            // is drawn.
            if (size <= 0) return@post
            binding.ivWheelLogo.updateLayoutParams {
                width = size
                height = size
            }
            Glide.with(this)
                .asGif()
                .load(R.drawable.app_logo_anim)
                .into(binding.ivWheelLogo)
        }
    }

    /** Pop a large result digit over the wheel after settlement. */
    private fun showResultPopup(digit: Int, roundCode: String) {
        binding.txtResultDigit.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(LotoWheelView.sliceColor(digit))
            setStroke(resources.getDimensionPixelSize(R.dimen._4sdp), getColor(R.color.white))
        }
        binding.txtResultDigit.text = digit.toString()
        binding.txtResultRound.text = "Round $roundCode"

        binding.resultOverlay.alpha = 0f
        binding.resultOverlay.visibility = View.VISIBLE
        binding.resultOverlay.animate().alpha(1f).setDuration(250).start()
        binding.txtResultDigit.scaleX = 0.4f
        binding.txtResultDigit.scaleY = 0.4f
        binding.txtResultDigit.animate().scaleX(1f).scaleY(1f)
            .setDuration(420).setInterpolator(OvershootInterpolator()).start()

        binding.resultOverlay.postDelayed({
            binding.resultOverlay.animate().alpha(0f).setDuration(250)
                .withEndAction { binding.resultOverlay.visibility = View.GONE }
                .start()
        }, 3000)
    }

    private fun setupDigits() {
        digitAdapter = LotoDigitAdapter(onTap = { onDigitTapped(it) }, onLongTap = { onDigitLongPressed(it) })
        binding.rvDigits.layoutManager = GridLayoutManager(this, 5)
        binding.rvDigits.adapter = digitAdapter
        binding.rvDigits.isNestedScrollingEnabled = false
    }

    private fun setupTabs() {
        binding.rvTab.layoutManager = GridLayoutManager(this, RESULT_COLS)
        binding.rvTab.adapter = resultAdapter
        binding.btShowMore.setOnClickListener {
            if (activeTab == 0) resultAdapter.showMore() else historyAdapter.showMore()
            refreshEmptyState()
        }
        showTab(0)
    }

    /**
     * Land the wheel on the winning number, then celebrate:
     *
     *   settle spin → result popup → win popup (if the player hit) →
     *   the task queued by [whenWheelStops] runs afterwards.
     *
     * [spunForRound] claims the round before the wheel moves, so two poll
     * ticks can never stack a second spin for the same result.
     */
    internal fun playRoundResult(justEnded: String, last: Int) {
        spunForRound = justEnded
        // The bet and payout rate are read now, because the next applyHome clears and refills
        // placedNow before the spin ends. Example: 50 placed on the winning digit at rate 10 shows
        // a win of 500.
        val myBet = placedNow[last] ?: 0.0
        val payout = payoutRate

        binding.wheel.onSpinEnd = { given ->
            val queued = afterSpin
            afterSpin = null

            fun runQueued() {
                // Checked again inside the delayed runnable, because the screen can be destroyed
                // during the 250 ms wait.
                if (!isDestroyed) queued?.let { binding.root.postDelayed({
                    if (!isDestroyed) it()
                }, 250) }
            }

            if (!isFinishing && !isDestroyed) {
                fx.showResult(given, justEnded) {
                    if (myBet > 0 && given == last && !isFinishing && !isDestroyed)
                        fx.showWin(myBet * payout) { runQueued() }
                    else
                        runQueued()
                }
            } else {
                // The screen is going away: no effects, only the queued task.
                runQueued()
            }
        }
        binding.wheel.spinTo(last)
    }

    /** Trim the long round code for display, but only when it's really the long
     *  form — otherwise show it untouched. Without a server short form, the
     *  hhmm part becomes the 3-minute slot number of the day, `(hh * 60 + mm) / 3`. */
    private fun roundLabel(code: String, serverShort: String?): String {
        // Codes shorter than 12 characters are shown as is. Unparseable hour or minute digits also
        // return the code unchanged.
        if (code.length < 12) return code
        val server = serverShort?.takeIf { it.isNotBlank() }
        if (server != null) return code.substring(0, 8) + server
        val hh = code.substring(8, 10).toIntOrNull() ?: return code
        val mm = code.substring(10, 12).toIntOrNull() ?: return code
        // Example: hh 14 and mm 33 give (840 + 33) / 3 = 291, shown as "0291" after the first
        // eight characters.
        val short = "%04d".format((hh * 60 + mm) / 3)
        return code.substring(0, 8) + short
    }

    /** Draw the button's speaker glyph to match the current sound state. */
    private fun paintSoundIcon() {
        binding.ivSound.setImageResource(
            if (sound.enabled) R.drawable.ic_loto_sound_on else R.drawable.ic_loto_sound_off
        )
        binding.ivSound.imageTintList = ColorStateList.valueOf(
            if (sound.enabled) 0xFFE65100.toInt() else 0xFF9E9E9E.toInt()
        )
    }

    private fun setupClicks() {
        paintSoundIcon()
        binding.ivSound.setOnClickListener {
            sound.enabled = !sound.enabled
            paintSoundIcon()
            sound.tap()
        }
        binding.wheel.onTick = { sound.tick() }
        // Warm up the effects once the page has settled.
        binding.root.postDelayed({ if (!isFinishing) fx.warm() }, 4000)
        binding.ivBack.setSafeOnClickListener { finish() }
        binding.refresh.setSafeOnClickListener {
            showLoading()
            viewModel.loadHome()
            viewModel.loadResults()
            if (activeTab == 1) viewModel.loadHistory()
        }
        // Notification button opens the app's main notification screen.
        binding.notification.setSafeOnClickListener {
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .apply {
                        putExtra("open_notification", true)
                        // CLEAR_TOP with SINGLE_TOP reuses the running home screen, which receives
                        // the extra through onNewIntent. This screen then finishes.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
            )
            finish()
        }

        // Preset chips fill the amount input.
        binding.chip10.setOnClickListener { sound.chip(); setAmount("10") }
        binding.chip30.setOnClickListener { sound.chip(); setAmount("30") }
        binding.chip50.setOnClickListener { sound.chip(); setAmount("50") }
        binding.chip100.setOnClickListener { sound.chip(); setAmount("100") }

        // Group buttons toggle their digits into the staged selection.
        binding.btLow.setOnClickListener { toggleGroup(GROUP_LOW) }
        binding.btHigh.setOnClickListener { toggleGroup(GROUP_HIGH) }
        binding.btJor.setOnClickListener { toggleGroup(GROUP_JOR) }
        binding.btBijor.setOnClickListener { toggleGroup(GROUP_BIJOR) }
        binding.btAll.setOnClickListener { toggleGroup(GROUP_ALL) }

        binding.edtAmount.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) scrollPlaceBetIntoView()
        }
        binding.edtAmount.setOnClickListener {
            sound.tap()
            scrollPlaceBetIntoView()
        }

        // Keep the chip highlight in sync with the typed amount.
        binding.edtAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) { highlightChips() }
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
        })

        // Tab strip.
        binding.tabResults.setOnClickListener { showTab(0) }
        binding.tabHistory.setOnClickListener { showTab(1) }

        binding.btClear.setOnClickListener {
            sound.tap()
            staged.clear()
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }
        binding.btPlaceBet.setSafeOnClickListener { placeBet() }
    }

    // Make sure the place-bet button stays in view. The scroll is delayed so
    // the layout can settle first.
    private fun scrollPlaceBetIntoView() {
        binding.scrollMain.postDelayed({
            // Scrolls just far enough for the button's bottom edge plus a small margin to show. A
            // negative target means it is already visible.
            val target = binding.btPlaceBet.bottom - binding.scrollMain.height +
                resources.getDimensionPixelSize(R.dimen._10sdp)
            if (target > 0) binding.scrollMain.smoothScrollTo(0, target)
        }, 300)
    }

    private fun setAmount(value: String) = binding.edtAmount.run {
        setText(value)
        setSelection(value.length)
    }

    private fun highlightChips() {
        val current = binding.edtAmount.text.toString().trim()
        listOf(binding.chip10 to "10", binding.chip30 to "30", binding.chip50 to "50", binding.chip100 to "100")
            .forEach { (chip, v) ->
                chip.isSelected = current == v
                chip.setTextColor(getColor(if (chip.isSelected) R.color.white else R.color.rf_text))
            }
    }

    /** Toggle a whole digit group; uses the entered amount as the per-digit step. */
    private fun toggleGroup(digits: List<Int>) {
        sound.tap()
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        // If any digit in the group is missing, select the whole group; otherwise deselect it.
        if (digits.any { it !in staged }) {
            val step = currentStep()
            digits.forEach { staged[it] = (staged[it] ?: 0.0) + step }
        } else {
            // Removal happens only when every digit in the group is staged, and it drops the whole
            // stake on those digits.
            digits.forEach { staged.remove(it) }
        }
        digitAdapter.setStaged(staged)
        updateSelectionInfo()
    }

    /** Mark a group button selected when all of its digits are staged. */
    private fun refreshGroupButtons() {
        binding.btLow.isSelected = staged.isNotEmpty() && GROUP_LOW.all { it in staged }
        binding.btHigh.isSelected = staged.isNotEmpty() && GROUP_HIGH.all { it in staged }
        binding.btJor.isSelected = staged.isNotEmpty() && GROUP_JOR.all { it in staged }
        binding.btBijor.isSelected = staged.isNotEmpty() && GROUP_BIJOR.all { it in staged }
        binding.btAll.isSelected = staged.isNotEmpty() && GROUP_ALL.all { it in staged }
        // Idle group buttons get blue text, selected ones white.
        val white = getColor(R.color.white)
        val blue = getColor(R.color.rf_blue)
        binding.btLow.setTextColor(if (binding.btLow.isSelected) white else blue)
        binding.btHigh.setTextColor(if (binding.btHigh.isSelected) white else blue)
        binding.btJor.setTextColor(if (binding.btJor.isSelected) white else blue)
        binding.btBijor.setTextColor(if (binding.btBijor.isSelected) white else blue)
        binding.btAll.setTextColor(if (binding.btAll.isSelected) white else blue)
    }

    private fun showTab(tab: Int) {
        activeTab = tab
        if (tab == 0) {
            binding.tabResults.setBackgroundResource(R.drawable.rf_loto_tab_on)
            binding.tabResults.setTextColor(getColor(R.color.white))
            binding.tabHistory.setBackgroundResource(android.R.color.transparent)
            binding.tabHistory.setTextColor(getColor(R.color.rf_text_muted))
            // The layout manager is recreated on each switch: a grid for results, a list for
            // history. Each switch also reloads that tab's data.
            binding.rvTab.layoutManager = GridLayoutManager(this, RESULT_COLS)
            binding.rvTab.adapter = resultAdapter
            binding.txtResultDate.visibility = View.VISIBLE
            viewModel.loadResults()
        } else {
            binding.tabHistory.setBackgroundResource(R.drawable.rf_loto_tab_on)
            binding.tabHistory.setTextColor(getColor(R.color.white))
            binding.tabResults.setBackgroundResource(android.R.color.transparent)
            binding.tabResults.setTextColor(getColor(R.color.rf_text_muted))
            binding.rvTab.layoutManager = LinearLayoutManager(this)
            binding.rvTab.adapter = historyAdapter
            binding.txtResultDate.visibility = View.GONE
            viewModel.loadHistory()
        }
        refreshEmptyState()
    }

    internal fun refreshEmptyState() {
        val count = binding.rvTab.adapter?.itemCount ?: 0
        binding.txtEmpty.visibility = if (count == 0) View.VISIBLE else View.GONE
        binding.txtEmpty.text = if (activeTab == 0) "No results yet" else "You have not played yet"
        val more = if (activeTab == 0) resultAdapter.hasMore else historyAdapter.hasMore
        binding.btShowMore.visibility = if (more) View.VISIBLE else View.GONE
    }

    /** Current per-digit step; enforces the backend min bet. */
    private fun currentStep(): Double {
        val typed = binding.edtAmount.text.toString().trim().toDoubleOrNull() ?: 0.0
        // Any amount under the backend minimum resets the input to the minimum. This includes
        // empty or unparseable text, which parses as 0. The reset also changes which chip is
        // highlighted.
        if (typed >= minBet) return typed
        setAmount(LotoFormat.money(minBet))
        return minBet
    }

    private fun onDigitTapped(digit: Int) {
        sound.tap()
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        val step = currentStep()
        staged[digit] = (staged[digit] ?: 0.0) + step   // tap again → counts up
        digitAdapter.setStaged(staged)
        updateSelectionInfo()
    }

    private fun onDigitLongPressed(digit: Int) {
        sound.tap()
        // The screen refreshes only when a staged digit was actually removed.
        if (staged.remove(digit) != null) {
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }
    }

    internal fun updateSelectionInfo() {
        refreshGroupButtons()
        if (staged.isEmpty()) {
            // A lighter grey for the "tap to add" instruction.
            binding.btClear.visibility = View.GONE
            binding.txtSelectionInfo.setTextColor(getColor(R.color.rf_text_muted))
            val already = placedNow.values.sum()
            binding.txtSelectionInfo.text = if (already > 0)
                "Already placed this round ${LotoFormat.money(already)}  ·  tap a number to bet more"
            else
                "Tap a number to add ${LotoFormat.money(minBet)}  ·  tap again to add more"
            return
        }
        binding.btClear.visibility = View.VISIBLE
        val totalNow = staged.values.sum()
        // Digits are listed in numeric order, not in tap order.
        val digits = staged.keys.sorted().joinToString(", ")

        fun SpannableStringBuilder.appendSpan(text: String, color: Int, bold: Boolean) {
            val start = length
            append(text)
            setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) setSpan(StyleSpan(Typeface.BOLD), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val muted = getColor(R.color.rf_text_muted)
        val blue = 0xFF1D4ED8.toInt()
        val green = 0xFF15803D.toInt()

        binding.txtSelectionInfo.text = SpannableStringBuilder().apply {
            appendSpan("Selected ", muted, false)
            appendSpan(digits, blue, true)
            appendSpan("   ·   Total ", muted, false)
            appendSpan(LotoFormat.money(totalNow), green, true)
            val already = placedNow.values.sum()
            if (already > 0) {
                appendSpan("   ·   already ", muted, false)
                appendSpan(LotoFormat.money(already), 0xFFB45309.toInt(), true)
            }
        }
    }

    private fun placeBet() {
        if (!betOpen) {
            AppUtil.showAlertDialog(this, "Betting is closed for this round. Please wait for the next one.", "Alert")
            return
        }
        if (staged.isEmpty()) {
            AppUtil.showAlertDialog(this, "Please select at least one number", "Alert")
            return
        }
        // Copies the map, so edits made while the request is in flight do not change what is
        // submitted.
        viewModel.placeBet(HashMap(staged))
    }

    private fun observe() {
        lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect(HomeStateCollector(this@LotoActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.betState.collect(BetStateCollector(this@LotoActivity))
        }
        lifecycleScope.launchWhenStarted {
            viewModel.resultsState.collect(ResultsCollector(this@LotoActivity))
        }
        // Show the resolved date beside the RESULTS tab.
        lifecycleScope.launchWhenStarted {
            viewModel.resultDateState.collect { date ->
                binding.txtResultDate.text = "· " + date
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.historyState.collect(HistoryCollector(this@LotoActivity))
        }
    }

    internal fun applyHome(data: LotoHomeData) {
        // A missing or unparseable payout rate or minimum bet falls back to 10.
        payoutRate = data.payout_rate?.toDoubleOrNull() ?: 10.0
        minBet = data.min_bet?.toDoubleOrNull() ?: 10.0
        binding.txtBalance.text = LotoFormat.money(data.wallet_balance)

        val roundCode = data.round_code ?: ""
        val roundChanged = roundCode != currentRound
        val last = data.last_result?.toIntOrNull()

        // First live response after an offline snapshot: if the round moved on
        // while the app was closed, settle the wheel on the latest result
        // without fanfare and forget the cached round.
        if (showingCached && data.my_bets != null) {
            showingCached = false
            if (roundChanged) {
                if (last != null) binding.wheel.settleAt(last)
                currentRound = ""
            }
        }

        // Reached when a new round code arrives while an older round was on screen, but the result
        // is missing or the server flags the old round as pending ("1"). Returning early leaves
        // currentRound, the staged stake and the old timer untouched. The next response with a
        // result then takes the normal round-change path below and plays the spin.
        if (roundChanged && currentRound.isNotEmpty() && (last == null || data.prev_pending == "1")) {
            // The previous round just ended but the server has not settled it yet.
            // Don't jump to the next round: hold the old one on a "drawing" state
            // and keep polling until the result lands, then play it out.
            binding.txtTimer.text = "00:00"
            binding.txtTimerLabel.text = "DRAWING"
            binding.txtTimerLabel.setTextColor(0xFFFFC400.toInt())
            binding.txtWinRate.text = "${LotoFormat.money(payoutRate)}x"
            // Only one poll chain runs at a time. It first fires after 800 ms, then once a second,
            // for at most 40 loads (about 40.8 s). It stops earlier once currentRound equals the
            // code seen here, or when the screen is finishing or destroyed.
            if (!pendingPollRunning) {
                pendingPollRunning = true
                var attempts = 0
                lateinit var poll: Runnable
                poll = Runnable {
                    if (isDestroyed || isFinishing) { pendingPollRunning = false; return@Runnable }
                    // currentRound only becomes roundCode in the round-change block below, so this
                    // match means a later response got past the pending state.
                    if (currentRound == roundCode) { pendingPollRunning = false; return@Runnable }   // resolved
                    viewModel.loadHome()
                    if (++attempts < 40) binding.root.postDelayed(poll, 1000) else pendingPollRunning = false
                }
                binding.root.postDelayed(poll, 800)
            }
            return
        }

        if (roundChanged) {
            // Settle the just-finished round before moving to the new one.
            // Skip once spun for it.
            if (currentRound.isNotEmpty() && last != null) {
                if (spunForRound != currentRound) playRoundResult(currentRound, last)
            } else if (last != null) {
                // First load — land the wheel on the current result without fanfare.
                binding.wheel.settleAt(last)
            }

            currentRound = roundCode
            // New round → any stake from the old one clears.
            staged.clear()
            digitAdapter.setStaged(staged)
            updateSelectionInfo()
        }

        // Accepts both the long and the backend-shortened round (see roundLabel).
        binding.txtRoundInfo.text = roundLabel(roundCode, data.round_short)
        // Remember the server's early result for the current round.
        data.early_result?.toIntOrNull()
            ?.takeIf { it in 0..9 && roundCode == currentRound }
            ?.let { earlyResult = roundCode to it }
        binding.txtWinRate.text = "${LotoFormat.money(payoutRate)}x"

        // Already-placed bets → shown as placed on those digits.
        placedNow.clear()
        // When my_bets is null (cached frames), placedNow stays empty, so no placed stakes are
        // shown.
        data.my_bets?.forEach { bt ->
            val digit = bt.digit?.toIntOrNull()
            val amount = bt.amount?.toDoubleOrNull()
            // Rows with an unparseable digit or amount are skipped. A repeated digit keeps the
            // last amount.
            if (digit != null && amount != null) placedNow[digit] = amount
        }
        digitAdapter.setPlaced(placedNow)
        updateSelectionInfo()

        renderRecent(data)

        val clock = data.seconds_left?.toLongOrNull() ?: 0L
        val betClock = data.bet_seconds_left?.toLongOrNull() ?: 0L
        // A missing is_enabled flag counts as enabled. Only the exact string "1" enables betting.
        val enabled = (data.is_enabled ?: "1") == "1"
        val exactMs = data.ms_left?.toLongOrNull()
        startTimer(clock, betClock, enabled, exactMs)

        // Persist this live round so the next open paints it instantly.
        if (data.my_bets != null) cacheHome(data)
    }

    /** Rebuild the recent results strip: oldest-left … newest-right (outlined). */
    private fun renderRecent(data: LotoHomeData) {
        binding.rowRecent.removeAllViews()
        val recent = data.recent_results ?: return
        val size = resources.getDimensionPixelSize(R.dimen._36sdp)
        val gap = resources.getDimensionPixelSize(R.dimen._5sdp)
        val stroke = resources.getDimensionPixelSize(R.dimen._2sdp)
        // recent_results is reversed here, so the first element appears rightmost, as the latest
        // and outlined ball.
        val ordered = recent.reversed()   // show oldest → newest
        ordered.forEachIndexed { i, r ->
            val isLatest = i == ordered.lastIndex
            // A missing digit shows "-" but takes the slice colour of 0.
            val digit = r.digit?.toIntOrNull() ?: 0
            val view = CustomTextView(this).apply {
                layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    if (i != 0) marginStart = gap
                }
                gravity = Gravity.CENTER
                text = r.digit ?: "-"
                setTextSize(27f)
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(getColor(R.color.white))
                setShadowLayer(4f, 0f, 1.5f, 0x66000000)
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(LotoWheelView.sliceColor(digit))
                    if (isLatest) setStroke(stroke, getColor(R.color.white))
                }
            }
            binding.rowRecent.addView(view)
        }

        // A dashed "NEXT" ball closes the row; no leading margin when it's the only ball.
        binding.rowRecent.addView(nextResultBall(size, gap, if (ordered.isEmpty()) 0 else gap))

        // Keep the newest ball in view.
        binding.recentScroll.post { binding.recentScroll.fullScroll(View.FOCUS_RIGHT) }
    }

    /** The "next result" ball. Its diameter matches a digit ball and
     *  [marginStart] matches the row's gap. */
    private fun nextResultBall(size: Int, gap: Int, marginStart: Int): View =
        FrameLayout(this).apply {
            layoutParams = LinearLayout.LayoutParams(size, size).apply { this.marginStart = marginStart }
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(0xFFEDF2F9.toInt())
                setStroke(
                    resources.getDimensionPixelSize(R.dimen._1sdp),
                    0xFF9CB6D6.toInt(),
                    gap / 2f,   // dash width
                    gap / 3f    // dash gap
                )
            }
            addView(TextView(this@LotoActivity).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    Gravity.CENTER
                )
                text = "NEXT"
                gravity = Gravity.CENTER
                setTextColor(0xFF5B7794.toInt())
                setTextSize(9f)
                setTypeface(typeface, Typeface.BOLD)
                letterSpacing = 0.06f
                includeFontPadding = false
            })
        }

    /** True while bets are accepted for the current round. */
    internal var betOpen = false

    // A previous round is over but its result hasn't arrived yet — keep
    // polling on a single chain instead of stacking another one.
    private var pendingPollRunning = false

    private fun startTimer(secondsLeft: Long, betSecondsLeft: Long, enabled: Boolean, msLeftExact: Long? = null) {
        // Every home response restarts the timer, so the previous countdown must stop or two
        // timers would update the clock and betOpen together.
        timer?.cancel()
        val round = currentRound
        // msLeftExact = the exact server-computed time left. Falls back to whole
        // seconds plus 400 ms.
        val totalMs = when {
            msLeftExact != null && msLeftExact > 0 -> msLeftExact
            else -> secondsLeft * 1000L + 400L
        }

        // Real time until the bet window closes.
        val betMsLeft = totalMs - (secondsLeft - betSecondsLeft) * 1000L
        betOpen = enabled && betSecondsLeft > 0 && betMsLeft > 0
        updateBetButton()
        timer = RoundCountDownTimer(totalMs, enabled, betMsLeft, this, Ref.LongRef(), round).start()
    }

    /** Reflects [betOpen] on the place-bet button. */
    internal fun updateBetButton() {
        binding.btPlaceBet.isEnabled = betOpen
        binding.btPlaceBet.alpha = if (betOpen) 1f else 0.5f
        binding.btPlaceBet.text = if (betOpen) "PLACE BET" else "BETTING CLOSED"
    }

    override fun onDestroy() {
        timer?.cancel()
        timer = null
        try {
            // A failure while releasing the sound must not stop the effects from closing or the
            // super call from running.
            sound.release()
        } catch (e: Exception) {
        }
        fx.close()
        super.onDestroy()
    }

    companion object {
        // Digit groups: low and high halves, even (jor) and odd (bijor).
        private val GROUP_LOW = listOf(1, 2, 3, 4, 5)
        /**
         * The low and high groups split 1–5 from 6–9 plus 0.
         */
        private val GROUP_HIGH = listOf(6, 7, 8, 9, 0)
        private val GROUP_JOR = listOf(0, 2, 4, 6, 8)
        private val GROUP_BIJOR = listOf(1, 3, 5, 7, 9)
        private val GROUP_ALL = (0..9).toList()
    }

    // ── Preview-only handlers.

    /** Preview: show a random result for a "PREVIEW" round, then a win popup. */
    private fun previewResultTap(): Boolean {
        val next = (0..9).random()
        fx.showResult(next, "PREVIEW") { fx.showWin(1250.0) }
        return true
    }

    /** Preview: show the game-styled bet result popup. */
    private fun previewBetTap(): Boolean {
        BetSuccessFx.show(
            this,
            "Preview — no bet was placed",
            sound
        )
        return true
    }
}
