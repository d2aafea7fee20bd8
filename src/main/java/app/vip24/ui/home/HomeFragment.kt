/*
 * Drives the home screen of a betting and lottery app. It first shows the cached wallet balance
 * and banner list from SharedPref, then collects the view model's home and profile state flows
 * through collector objects that receive this fragment. Those flows feed the internal members such
 * as gameList, setupBanners, dialogPromotion and the loader helpers. Click handlers read the
 * string flags and links held in fields: each play button opens bet selection only when its enable
 * flag is "yes" and its status is "open". Everything else shows the closed effect, including the
 * initial "" values. onResume refetches home data and restarts the looping animations, onPause
 * stops them, and onDestroyView resets the per-view banner state before releasing the binding.
 */
package app.vip24.ui.home

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import app.vip24.R
import app.vip24.databinding.DialogGameDetailsBinding
import app.vip24.databinding.DialogLowBalanceBinding
import app.vip24.databinding.DialogPromotionAlertBinding
import app.vip24.databinding.FragmentHomeBinding
import app.vip24.response.home.Banner
import app.vip24.response.home.GameDetails
import app.vip24.response.home.GameInfo
import app.vip24.response.home.Promotional
import app.vip24.ui.dear.DearActivity
import app.vip24.ui.games.GamesActivity
import app.vip24.ui.loto.LotoActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref
import app.vip24.utils.custom.PlayPopDrawable
import app.vip24.utils.custom.StatusFx
import app.vip24.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dcastalia.localappupdate.DownloadApk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hilt generates the Hilt_HomeFragment base class and injects sharedPref when the fragment
 * attaches, so sharedPref can be used from onViewCreated onward.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; delayed callbacks check
     * this nullable field instead of the throwing binding getter.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws a NullPointerException if read after onDestroyView, so posted runnables and Glide
     * callbacks must test _binding first.
     */
    internal val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its state flows survive view recreation, such
     * as returning from a pushed destination.
     */
    internal val viewModel: HomeViewModel by viewModels()
    /**
     * Serialized into "GAME_DETAILS" by every play handler, so it must be assigned before any play
     * button passes its enable/status check, or the lateinit access throws.
     */
    lateinit var gameDetails: GameDetails
    /**
     * Kept so the low-balance dialog's button lambdas can dismiss the instance they were created
     * with.
     */
    var dialogLowBalance: Dialog? = null
    /**
     * Replaced on every clock tap; the cross and btLogout buttons dismiss whichever instance is
     * current.
     */
    var dialogGameDetails: Dialog? = null
    /**
     * Holds the adapter of the most recent game-details dialog.
     */
    private var gameTimeListAdapter: GameTimeListAdapter? = null

    // Two-time lists per game
    private var gameTimeListStarWin       = ArrayList<GameInfo>()
    /**
     * Each list instance is created once and cleared and refilled in place by fillTimeList, so a
     * dialog opened later reads the latest four timing rows.
     */
    private var gameTimeListFFMumbai      = ArrayList<GameInfo>()
    private var gameTimeListKalyan        = ArrayList<GameInfo>()
    private var gameTimeListMainBazar     = ArrayList<GameInfo>()

    /**
     * dearLotteryLink is what both telegram buttons open; whatsAppLink is appended as the phone
     * parameter of the WhatsApp send URL.
     */
    var telegramLink = ""
    var dearLotteryLink = ""
    var whatsAppLink = ""

    /**
     * Enable flags for each game; handlers treat only the exact string "yes" as enabled, so the
     * initial "" means disabled.
     */
    var swEnable = ""
    var fmEnable = ""
    var kEnable = ""
    var mbEnable = ""
    var kffEnable = ""
    var sfEnable = ""
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Read by startQuickTileLive: true makes the tile pulse with the live word, false shows a
     * static "CLOSED" badge.
     */
    internal var dearLive = true
    internal var lotoLive = true
    /**
     * One animated background per game pill; started in onClickEvents and onResume, stopped in
     * onPause, dropped in onDestroyView.
     */
    private var playPops: List<PlayPopDrawable> = emptyList()

    /**
     * Per-game status strings; only the exact value "open" lets a play or clock tap through, and
     * any other value shows the closed effect.
     */
    var swStatus = ""
    var fmStatus = ""
    var kStatus = ""

    var mbStatus = ""
    var kffStatus = ""
    var sfStatus = ""

    /**
     * The withdraw button compares this with the string "true"; any other value sends the user to
     * the KYC screen instead.
     */
    var isKycUpdated = ""

    /**
     * Both money flags must equal "on" for their screen to open; otherwise an alert says the
     * feature is closed.
     */
    var isAddMoney = ""
    var isWithdrawMoney = ""
    /**
     * Result page URLs paired with the J links; each result button navigates only when its URL is
     * non-empty and passes the paired J link as the third argument.
     */
    var swLink = ""
    var fmLink = ""
    var kLink = ""
    var mbLink = ""
    var kfLink = ""
    var sfLink = ""
    var sfJLink = ""
    var sfmLink = ""
    var fmJLink = ""
    var mbJLink = ""
    var swJLink = ""
    var kJLink = ""
    var kfJLink = ""
    var kfmLink = ""
    var swmLink = ""
    var kmLink = ""
    var vfmLink = ""
    var mbfmLink = ""

    // ── Auto-slide ─────────────────────────────────────────────────────
    private val bannerHandler           = Handler(Looper.getMainLooper())
    /**
     * The pending auto-slide runnable, or null when auto-sliding is stopped; startBannerAutoSlide
     * always clears it before posting a new one.
     */
    private var bannerAutoSlide: Runnable? = null
    /**
     * Number of banners in the current carousel; used as the wrap-around modulus and to skip
     * auto-slide when under two.
     */
    private var bannerCount             = 0
    private var lastBannerKey: String?  = null   // skip rebuild when unchanged

    // Attached once per fragment view
    private var bannerSnapAttached      = false
    private var bannerTouchAttached     = false
    /**
     * Colour-cycling stroke animator for the Kolkata pill; null when stopped, so
     * startPlayBorderAnimation can tell whether one is already running.
     */
    private var playBorderAnim: ValueAnimator? = null

    // Loader shown at the start of the home API call; minimum show time +
    // safety timeout so the overlay never sticks around indefinitely.
    private var loaderShownAt = 0L
    /**
     * For example, a response 200 ms after the loader appears keeps it up for another 400 ms,
     * while one that never arrives is cleared after 2500 ms.
     */
    private val minLoaderMs = 600L
    private val maxLoaderMs = 2500L

    //region onCreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }
    //endregion

    //region onViewCreated
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops any saved "orderId" every time the home view is created.
        sharedPref.clearData("orderId")
        // A marquee TextView scrolls only while selected, so this starts the ticker.
        binding.txtMarquee.isSelected = true
        Glide.with(requireActivity()). load(R.drawable.app_logo).placeholder(R.drawable.app_logo).into(binding.givAppLogo)
        // Shows the last saved balance right away; the "WALLET_BAL" value is expected to be
        // written elsewhere after a response.
        val cachedBal = sharedPref.getData("WALLET_BAL", "").toString()
        if (cachedBal.isNotEmpty()) {
            "\u20B9 $cachedBal".also { binding.walletBal.text = it }
            binding.walletBalance.text = cachedBal
        }
        // Cached banners are shown before the flows start, so a fresh response with identical
        // images hits the lastBannerKey check and is not rebuilt.
        showCachedBanners()   // show last banner images instantly from cache
        onClickEvents()
        handleResponse()
        setToolBarDetails()
    }
    //endregion

    //region setToolBarDetails
    private fun setToolBarDetails() {
        // Hard cast: the fragment must be hosted by HomeActivity, or this throws a
        // ClassCastException.
        val activity = activity as HomeActivity
        binding.openDrawer.setSafeOnClickListener { activity.openDrawer() }
        binding.notification.setSafeOnClickListener { activity.navigateToNotificationPage() }
        // Widens the refresh icon's tap area by 12dp on each side through its parent's
        // TouchDelegate.
        expandTouchArea(binding.refresh)
        binding.refresh.setSafeOnClickListener {
            // The installed version name is sent with the token, so the server can decide things
            // per app version.
            val versionName = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
            viewModel.getHomeData(sharedPref.getData("ACCESS_TOKEN", "").toString(), versionName.toString())
        }
    }

    /** Cycles through every status effect, then the low-balance and no-internet dialogs, one per call. */
    private fun cycleStatusFx(counter: Ref.IntRef): Boolean {
        // Post-increments the counter and wraps over the effect kinds plus two dialog slots. With
        // 4 kinds, values 0–3 show effects, 4 shows the low-balance dialog, 5 shows the
        // no-internet alert, and 6 wraps back to 0.
        val kind = ((counter.element++) % (StatusFx.Kind.values().size + 2))
        if (kind == StatusFx.Kind.values().size) {
            // The low-balance slot builds its own dialog here; both buttons only dismiss it,
            // unlike dialogLowBalance, which navigates to deposit.
            val dialog = Dialog(requireContext(), R.style.CustomDialog)
            val lb = DataBindingUtil.inflate<DialogLowBalanceBinding>(
                LayoutInflater.from(requireContext()), R.layout.dialog_low_balance, null, false)
            dialog.setContentView(lb.root)
            lb.rechargeLater.setOnClickListener { dialog.dismiss() }
            lb.btRecharge.setOnClickListener { dialog.dismiss() }
            dialog.show()
            return true
        }
        if (kind == StatusFx.Kind.values().size + 1) {
            showNoInternetAlert()
            return true
        }
        val k = StatusFx.Kind.values()[kind]
        // The CLOSED kind gets the bilingual closed message; every other kind shows "Demo: " plus
        // the kind's name.
        StatusFx.show(requireActivity(), k,
            if (k == StatusFx.Kind.CLOSED) "Game is closed for today!\nআজকের খেলা বন্ধ হয়ে গেছে" else "Demo: ${k.name}")
        return true
    }

    /** Grows a view's touch target (parent hit-rect) so small taps still land. */
    private fun expandTouchArea(target: View, extraDp: Int = 12) {
        // Returns without change when the parent is not a View; the work is posted so the hit rect
        // is read after layout.
        val parent = target.parent as? View ?: return
        parent.post {
            val rect = Rect()
            target.getHitRect(rect)
            // Converts dp to pixels; for example, 12dp at density 3.0 gives 36px added on every
            // side.
            val pad = (extraDp * resources.displayMetrics.density).toInt()
            rect.left -= pad; rect.top -= pad; rect.right += pad; rect.bottom += pad
            // A parent holds one TouchDelegate, so this replaces any delegate set earlier on the
            // same parent.
            parent.touchDelegate = TouchDelegate(rect, target)
        }
    }

    /** Shows the progress overlay at the start of the home API call. */
    internal fun showHomeLoader() {
        // A non-zero timestamp means the overlay is already up, so repeated calls don't restart it
        // or stack timeouts.
        if (loaderShownAt != 0L) return
        val shownAt = System.currentTimeMillis()
        loaderShownAt = shownAt
        showLoading()
        // Safety net: never leave the overlay stuck if both API branches are skipped.
        _binding?.root?.postDelayed({
            if (_binding != null && loaderShownAt == shownAt) {
                loaderShownAt = 0L
                hideLoading()
            }
        }, maxLoaderMs)
    }

    /** Hides the progress overlay once the home API responds (min-time so it never flickers). */
    internal fun hideHomeLoader() {
        // Does nothing when no loader is active, so an extra hide after the timeout is harmless.
        if (loaderShownAt == 0L) return
        val elapsed = System.currentTimeMillis() - loaderShownAt
        // Remaining minimum display time: shown 150 ms ago gives 450 ms left, while shown 900 ms
        // ago gives -300, clamped to 0.
        val remain = (minLoaderMs - elapsed).coerceAtLeast(0L)
        // Reset before the delayed hide, so a new showHomeLoader can start while this hide is
        // still pending.
        loaderShownAt = 0L
        // If the binding is already gone, the Elvis branch hides the overlay at once instead of
        // posting.
        _binding?.root?.postDelayed({
            if (_binding != null) hideLoading()
        }, remain) ?: hideLoading()
    }
    //endregion

    //region handleResponse
    fun handleResponse() {
        // Bound to the view lifecycle, so collection pauses below STARTED and is cancelled when
        // the view is destroyed; each new view registers fresh collectors.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.homeState.collect(HandleResponseCollector(this@HomeFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The second collector runs in its own coroutine, so profile updates are not blocked
            // by the home-state collector.
            viewModel.profileDetailsState.collect(ProfileStatesCollector<Unit>(this@HomeFragment))
        }
    }
    //endregion

    //region gameList
    internal fun statusColor(gameStatus: String) =
        ContextCompat.getColor(requireContext(), if (gameStatus == "close") R.color.red_color else R.color.green_color)

    /**
     * Refreshes the four game timing lists used by the clock popups.
     */
    internal fun gameList(homeStates: HomeViewModel.HomeStates.Success?) {
        // The non-null assertions require a Success state with data and game_details present, or
        // this throws.
        homeStates!!.data!!.game_details!!.let { gd ->
            fillTimeList(gameTimeListStarWin,   gd.star_Win?.game_info)
            fillTimeList(gameTimeListFFMumbai,  gd.FF_Mumbai?.game_info)
            fillTimeList(gameTimeListKalyan,    gd.kalyan?.game_info)
            fillTimeList(gameTimeListMainBazar, gd.main_Bazar?.game_info)
        }
    }

    /**
     * Builds four rows from the first two entries: both bid-last times, then both result times. A
     * null or empty source leaves the list empty.
     */
    private fun fillTimeList(target: ArrayList<GameInfo>?, info: List<GameInfo>?) {
        target?.clear()
        if (!info.isNullOrEmpty()) {
            // The third constructor argument is always "" for these synthetic rows.
            target?.add(GameInfo("${info[0]?.game_name} Bid Last Time", info[0]?.play_time, ""))
            target?.add(GameInfo("${info[1]?.game_name} Bid Last Time", info[1]?.play_time, ""))
            target?.add(GameInfo("${info[0]?.game_name} Result Time",   info[0]?.result_time, ""))
            target?.add(GameInfo("${info[1]?.game_name} Result Time",   info[1]?.result_time, ""))
        }
    }
    //endregion

    //region UI Animations
    private fun startLotteryIconAnimation() {
        (binding.telegramPen.drawable as? Animatable)?.start()
        // Only the first relative compound drawable (start side) is animated, and only when it is
        // Animatable.
        binding.telegram.compoundDrawablesRelative.getOrNull(0)?.let {
            (it as? Animatable)?.start()
        }
    }

    /**
     * Starts the add-money and withdraw foreground animations when those are Animatable, then the
     * play-pill stroke cycle.
     */
    private fun startActionBorderAnimation() {
        (binding.flAddMoney.foreground as? Animatable)?.start()
        (binding.flWithDraw.foreground as? Animatable)?.start()
        startPlayBorderAnimation()
    }

    private fun startPlayBorderAnimation() {
        // Keeps one animator; onResume calls this again, and a running animator is left as is.
        if (playBorderAnim?.isRunning == true) return
        // mutate() gives this view its own drawable state, so changing the stroke does not affect
        // other views that share the same drawable resource.
        val gd = (binding.pillClKolkataFotafot.foreground?.mutate() as? GradientDrawable)
            ?: return // old static foreground won't animate
        // Reassigns the mutated copy so the view draws the instance that is being recoloured.
        binding.pillClKolkataFotafot.foreground = gd
        // The stroke is 2dp; at density 2.75 that is 5.5, truncated to 5px.
        val strokePx = (2 * resources.displayMetrics.density).toInt()
        // ofArgb blends colours in ARGB space; the last colour repeats the first, so each 4800 ms
        // loop ends where it starts.
        playBorderAnim = ValueAnimator.ofArgb(
            0xFFFFC72C.toInt(), Color.WHITE, 0xFF00E5FF.toInt(),
            0xFFFF5FE0.toInt(), 0xFFFFC72C.toInt()
        ).apply {
            duration = 4800
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            // Each frame only recolours the existing stroke width; no layout pass is needed.
            addUpdateListener { gd.setStroke(strokePx, it.animatedValue as Int) }
            start()
        }
    }

    private fun stopPlayBorderAnimation() {
        // Cancels the animator and clears the field, so the next start builds a new one.
        playBorderAnim?.cancel()
        playBorderAnim = null
    }
    //endregion

    //region Banner Auto-Slide
    /** Show last-known banners instantly on open — no blank space, no wait. */
    private fun showCachedBanners() {
        // Any failure in reading or parsing the cache, such as malformed JSON, is swallowed and
        // the carousel keeps its current state.
        try {
            val raw = sharedPref.getData("HOME_BANNERS", "").toString()
            if (raw.isEmpty()) return
            // A TypeToken is needed so Gson keeps the List<Banner> element type, which erasure
            // would otherwise drop.
            val type = object : TypeToken<List<Banner>>() {}.type
            val banners: List<Banner>? = Gson().fromJson(raw, type)
            if (!banners.isNullOrEmpty()) setupBanners(banners)
        } catch (_: Exception) {}
    }

    /** Build the banner carousel from the banners array in the home API response. */
    internal fun setupBanners(banners: List<Banner>?) {
        // Banners without an image URL are dropped before caching, keying and display.
        val clean = banners?.filter { !it.image.isNullOrEmpty() } ?: emptyList()
        // Cache so next open shows them instantly
        if (clean.isNotEmpty()) {
            // Only a non-empty list is saved, so an empty response leaves the previous cache for
            // the next open.
            try { sharedPref.saveData("HOME_BANNERS", Gson().toJson(clean)) } catch (_: Exception) {}
        }
        // The key is the image URLs joined by "|"; for example, two banners a.png and b.png give
        // "a.png|b.png".
        val key = clean.joinToString("|") { it.image.orEmpty() }
        // Skips the rebuild only when the key is non-empty, unchanged and an adapter is already
        // attached; a new view has no adapter yet, so it always rebuilds once.
        if (key.isNotEmpty() && key == lastBannerKey && binding.rvBanner.adapter != null) {
            return // same banners already rendered
        }
        lastBannerKey = key
        // With nothing to show, the carousel and dots are hidden; the key has already been updated
        // to "".
        if (clean.isEmpty()) {
            binding.rvBanner.visibility  = View.GONE
            binding.bannerDots?.visibility = View.GONE
            return
        }
        binding.rvBanner.visibility = View.VISIBLE  // reveal the carousel once we have URLs

        // Exact 1080x400 image ratio; side margins = _10sdp
        val sideMarginPx = resources.getDimensionPixelSize(R.dimen._10sdp)
        val screenW      = resources.displayMetrics.widthPixels
        val itemW        = screenW - (sideMarginPx * 2)
        val itemH        = (itemW * 400f / 1080f).toInt()

        // Fix height so the RecyclerView doesn't resize
        binding.rvBanner.layoutParams = binding.rvBanner.layoutParams.apply { height = itemH }
        // Visible strip of the neighbouring banner on each side (peek)
        binding.rvBanner.setPadding(sideMarginPx, 0, sideMarginPx, 0)
        // A new horizontal LinearLayoutManager replaces any earlier one; the auto-slide runnable
        // and the dot listener both expect this type.
        binding.rvBanner.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        // Tapping a banner opens its link through the Chrome-first helper; a missing link becomes
        // "" and triggers the not-configured alert.
        binding.rvBanner.adapter = BannerAdapter(
            requireContext(), clean, itemW, itemH
        ) { banner -> openInChromeWithFallback(banner.link.orEmpty()) }
        // Attach snap + touch helpers once per fragment view so listeners don't stack
        if (!bannerSnapAttached) {
            // The snap helper makes each swipe or smooth scroll settle on a single banner.
            PagerSnapHelper().attachToRecyclerView(binding.rvBanner)
            bannerSnapAttached = true
        }
        // Rebuild dots
        buildBannerDots(clean.size)
        // Pause on user touch
        if (!bannerTouchAttached) {
            // onInterceptTouchEvent returns false, so touches still reach scrolling. Down stops
            // auto-slide; up or cancel restarts it with a full delay.
            binding.rvBanner.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    when (e.actionMasked) {
                        MotionEvent.ACTION_DOWN -> stopBannerAutoSlide()
                        MotionEvent.ACTION_UP,
                        MotionEvent.ACTION_CANCEL -> startBannerAutoSlide()
                    }
                    return false
                }
            })
            bannerTouchAttached = true
        }
        // Set before starting, because the runnable reads bannerCount for the wrap and the
        // under-two check.
        bannerCount = clean.size
        startBannerAutoSlide()
    }

    private fun startBannerAutoSlide() {
        // Stopping first keeps at most one auto-slide runnable queued on the handler.
        stopBannerAutoSlide()
        // A single banner never auto-slides.
        if (bannerCount < 2) return
        // Each tick scrolls to the next banner and reposts itself, so it runs until
        // stopBannerAutoSlide removes it.
        bannerAutoSlide = object : Runnable {
            override fun run() {
                // Ends the loop quietly if the view was destroyed; because it returns before
                // reposting, no further ticks follow.
                val b = _binding ?: return
                val lm = b.rvBanner.layoutManager as? LinearLayoutManager ?: return
                // Prefers the fully visible item and falls back to the first partly visible one
                // mid-swipe; if neither exists it starts at 0.
                val first = lm.findFirstCompletelyVisibleItemPosition()
                val idx = if (first == RecyclerView.NO_POSITION)
                    lm.findFirstVisibleItemPosition() else first
                // Wraps to the start: with 3 banners at index 2, (2 + 1) % 3 = 0.
                val next = if (idx == RecyclerView.NO_POSITION) 0
                           else (idx + 1) % bannerCount
                b.rvBanner.smoothScrollToPosition(next)
                bannerHandler.postDelayed(this, BANNER_SLIDE_DELAY)
            }
        }
        bannerHandler.postDelayed(bannerAutoSlide!!, BANNER_SLIDE_DELAY)
    }

    private fun stopBannerAutoSlide() {
        bannerAutoSlide?.let { bannerHandler.removeCallbacks(it) }
        bannerAutoSlide = null
    }

    private fun buildBannerDots(count: Int) {
        // bannerDots is nullable in the binding, so a layout without the dots container skips them
        // entirely.
        val dots = binding.bannerDots ?: return
        dots.removeAllViews()
        // Dots are hidden for zero or one banner, matching the under-two rule for auto-slide.
        if (count < 2) { dots.visibility = View.GONE; return }
        dots.visibility = View.VISIBLE
        val size   = resources.getDimensionPixelSize(R.dimen._6sdp)
        val margin = resources.getDimensionPixelSize(R.dimen._3sdp)
        repeat(count) { i ->
            val dot = View(requireContext())
            dot.layoutParams = LinearLayout.LayoutParams(size, size).apply {
                setMargins(margin, 0, margin, 0)
            }
            // The first dot starts active because a freshly built carousel shows position 0.
            dot.setBackgroundResource(
                if (i == 0) R.drawable.rf_dot_active else R.drawable.rf_dot_inactive
            )
            dots.addView(dot)
        }
        // Update dots on scroll
        binding.rvBanner.clearOnScrollListeners()
        binding.rvBanner.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val lm = rv.layoutManager as? LinearLayoutManager ?: return
                // Dots change only when a banner is fully in view; during a partial swipe the
                // previous highlight stays.
                val pos = lm.findFirstCompletelyVisibleItemPosition()
                if (pos == RecyclerView.NO_POSITION) return
                for (i in 0 until dots.childCount) {
                    dots.getChildAt(i).setBackgroundResource(
                        if (i == pos) R.drawable.rf_dot_active else R.drawable.rf_dot_inactive
                    )
                }
            }
        })
    }
    //endregion

    //region Chrome-first external link helper
    // Opens the link in Chrome, falls back to any browser, and alerts when no browser is installed.
    private fun openInChromeWithFallback(url: String) {
        // An empty link shows an alert instead of firing an intent with an empty URI.
        if (url.isEmpty()) {
            AppUtil.showAlertDialog(requireContext(), "Link not configured.", "Alert")
            return
        }
        val uri = Uri.parse(url)
        // Pinning the package makes startActivity throw ActivityNotFoundException when Chrome is
        // missing; that exception is the signal to fall back.
        val chrome = Intent(Intent.ACTION_VIEW, uri).apply { setPackage("com.android.chrome") }
        try {
            startActivity(chrome)
        } catch (e: ActivityNotFoundException) {
            // The second intent has no package, so any app that can view the URI may handle it; if
            // none can, an alert is shown.
            try { startActivity(Intent(Intent.ACTION_VIEW, uri)) } catch (e2: ActivityNotFoundException) {
                AppUtil.showAlertDialog(requireContext(), "No browser app found on this device.", "Alert")
            }
        }
    }
    //endregion

    //region onClickEvents
    fun onClickEvents() {
        // Both telegram buttons open dearLotteryLink, not telegramLink.
        binding.telegram.setSafeOnClickListener {
            openInChromeWithFallback(dearLotteryLink)
        }
        binding.whatsapp.setSafeOnClickListener {
            // The phone parameter comes straight from whatsAppLink with no fallback or encoding;
            // this handler catches no ActivityNotFoundException.
            val url = "https://api.whatsapp.com/send?phone=$whatsAppLink"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        binding.telegramPen.setSafeOnClickListener {
            openInChromeWithFallback(dearLotteryLink)
        }
        binding.whatsappPen.setSafeOnClickListener {
            val url = "https://api.whatsapp.com/send?phone=$whatsAppLink"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // Opens DearActivity directly; the quick-tile live state is only a visual badge and does
        // not gate this tap.
        binding.btDearLottery.setSafeOnClickListener {
            startActivity(Intent(requireContext(), DearActivity::class.java))
        }

        // Animated backgrounds — one per game pill
        playPops = listOf(
            binding.pillClKolkataFotafot to PlayPopDrawable.PINK,
            binding.pillClStarFatafat    to PlayPopDrawable.RED,
            binding.pillClStarWin        to PlayPopDrawable.GREEN,
            binding.pillClFfMumbai       to PlayPopDrawable.GREEN,
            binding.pillClKalyan         to PlayPopDrawable.GREEN,
            binding.pillClMainBazar      to PlayPopDrawable.GREEN,
        ).map { (layout, look) ->
            PlayPopDrawable(resources.displayMetrics.density, look)
                .also { layout.background = it; it.start() }
        }
        binding.clChicken.setSafeOnClickListener {
            startActivity(Intent(requireContext(), GamesActivity::class.java))
        }
        binding.btLoto.setSafeOnClickListener {
            startActivity(Intent(requireContext(), LotoActivity::class.java))
        }
        startLotteryIconAnimation()
        startActionBorderAnimation()

        // Tapping a card header triggers that card's play button
        binding.clKffTop.setSafeOnClickListener { binding.playKff.performClick() }
        binding.clSfTop.setSafeOnClickListener { binding.playSf.performClick() }
        binding.clStarWinTop.setSafeOnClickListener { binding.play.performClick() }
        binding.clFfMumbaiTop.setSafeOnClickListener { binding.ffMumbaiPlay.performClick() }
        binding.clKalyanTop.setSafeOnClickListener { binding.kalyanPlay.performClick() }
        binding.clMainBazarTop.setSafeOnClickListener { binding.mainBazarPlay.performClick() }

        // Game details labels also trigger the play button
        binding.kalyanGameDetails.setSafeOnClickListener { binding.kalyanPlay.performClick() }
        binding.starWinGameDetails.setSafeOnClickListener { binding.play.performClick() }
        binding.ffMumbaiGameDetails.setSafeOnClickListener { binding.ffMumbaiPlay.performClick() }
        binding.mainBazarGameDetails.setSafeOnClickListener { binding.mainBazarPlay.performClick() }

        // ── Clock icon → game timings popup (NOT play) ────────────────
        binding.kalyanClock.setSafeOnClickListener {
            // Clock popups open only when the game is enabled and open; they show the list filled
            // by gameList at that moment.
            if (kEnable == "yes" && kStatus == "open")
                dialogGameDetails("Kalyan", gameTimeListKalyan)
            else StatusFx.gameClosed(activity)
        }
        binding.ffMumbaiClock.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open")
                dialogGameDetails("Madhuri", gameTimeListFFMumbai)
            else StatusFx.gameClosed(activity)
        }
        binding.mainBazarClock.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open")
                dialogGameDetails("Main Bazar", gameTimeListMainBazar)
            else StatusFx.gameClosed(activity)
        }

        // ── Play buttons ──────────────────────────────────────────────
        // Star Fatafat top-row play button (id: playSf). Same flow as tvGamePlaySf.
        val sfPlayAction = {
            if (sfEnable == "yes" && sfStatus == "open") {
                // Star Fatafat shares this lambda between playSf and tvGamePlaySf. Like every play
                // handler, it navigates and then stores the game's details JSON under
                // "GAME_DETAILS".
                val action = HomeFragmentDirections.actionHomeToBetSelection("Star Fatafat", Constant.STARFATAFAT_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Fatafat))
            } else {
                StatusFx.gameClosed(activity)
            }
        }
        binding.playSf.setSafeOnClickListener { sfPlayAction() }

        binding.tvGamePlaySf.setSafeOnClickListener { sfPlayAction() }
        // Opens the result web view only when sfLink is non-empty; otherwise the tap does nothing.
        binding.clockSf.setSafeOnClickListener { if (sfLink.isNotEmpty()) { val action = HomeFragmentDirections.actionHomeToGameResultWebView("Star Fatafat Result", sfLink, sfJLink); findNavController().navigate(action) } }
        // The Kolkata play buttons repeat the Star Fatafat pattern with the kff flags, the Kolkata
        // game id and kolkata_Fatafat details.
        binding.playKff.setSafeOnClickListener {
            if (kffEnable == "yes" && kffStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kolkata Fatafat", Constant.KOLKATAFATAFAT_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            } else { StatusFx.gameClosed(activity) }
        }
        // Kolkata Fatafat bottom card PLAY button
        binding.tvGamePlayKff.setSafeOnClickListener {
            if (kffEnable == "yes" && kffStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kolkata Fatafat", Constant.KOLKATAFATAFAT_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            } else { StatusFx.gameClosed(activity) }
        }

        // The Star Line buttons are labelled "Star Line" but are gated by the sw flags and save
        // star_Win details.
        binding.play.setSafeOnClickListener {
            if (swEnable == "yes" && swStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Star Line", Constant.STAR_WIN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            } else { StatusFx.gameClosed(activity) }
        }
        // Star Line card PLAY button
        binding.tvGamePlay.setSafeOnClickListener {
            if (swEnable == "yes" && swStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Star Line", Constant.STAR_WIN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            } else { StatusFx.gameClosed(activity) }
        }
        // The Madhuri buttons use the fm flags, FF_MUMBAI_GAME_ID and FF_Mumbai details.
        binding.ffMumbaiPlay.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Madhuri", Constant.FF_MUMBAI_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            } else { StatusFx.gameClosed(activity) }
        }
        // Madhuri card PLAY button
        binding.ffMumbaiTvGamePlay.setSafeOnClickListener {
            if (fmEnable == "yes" && fmStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Madhuri", Constant.FF_MUMBAI_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            } else { StatusFx.gameClosed(activity) }
        }

        // The Kalyan buttons use the k flags, KALYAN_GAME_ID and kalyan details.
        binding.kalyanPlay.setSafeOnClickListener {
            if (kEnable == "yes" && kStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kalyan", Constant.KALYAN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            } else { StatusFx.gameClosed(activity) }
        }
        // Kalyan card PLAY button
        binding.kalyanTvGamePlay.setSafeOnClickListener {
            if (kEnable == "yes" && kStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kalyan", Constant.KALYAN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            } else { StatusFx.gameClosed(activity) }
        }

        // The Main Bazar buttons use the mb flags, MAIN_BAZAR_GAME_ID and main_Bazar details.
        binding.mainBazarPlay.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Main Bazar", Constant.MAIN_BAZAR_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            } else { StatusFx.gameClosed(activity) }
        }
        // Main Bazar card PLAY button
        binding.mainBazarTvGamePlay.setSafeOnClickListener {
            if (mbEnable == "yes" && mbStatus == "open") {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Main Bazar", Constant.MAIN_BAZAR_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            } else { StatusFx.gameClosed(activity) }
        }

        // ── Result navigation ─────────────────────────────────────────
        binding.clockKff.setSafeOnClickListener { if (kfLink.isNotEmpty()) { Log.e("Result Link","Result Url is --> $kfLink"); Log.e("fmJLink","fmJLink==>$fmJLink"); Log.e("mbJLink","fmJLink==>$mbJLink"); Log.e("swJLink","fmJLink==>$swJLink"); Log.e("kJLink","fmJLink==>$kJLink"); Log.e("kfJLink","fmJLink==>$kfJLink"); val action = HomeFragmentDirections.actionHomeToGameResultWebView("Kolkata Fatafat Result", kfLink, kfJLink); findNavController().navigate(action) } }
        binding.clock.setSafeOnClickListener       { if (swLink.isNotEmpty()) { Log.e("Result Link","Start Line Result Url is --> $swLink"); val action = HomeFragmentDirections.actionHomeToGameResultWebView("Star Line Result", swLink, swJLink); findNavController().navigate(action) } }
        // Kalyan results use kmLink as the page and kJLink as the paired link; an empty kmLink
        // makes the tap do nothing.
        binding.btGameResultKY.setSafeOnClickListener { if (kmLink.isNotEmpty()) { Log.e("Result Link","Kalyan Result Url is --> $kmLink"); val action = HomeFragmentDirections.actionHomeToGameResultWebView("Kalyan Result", kmLink, kJLink); findNavController().navigate(action) } }
        // Main Bazar and Madhuri results use mbfmLink and vfmLink as the pages, paired with
        // mbJLink and fmJLink.
        binding.btGameResultMB.setSafeOnClickListener { if (mbfmLink.isNotEmpty()) { val action = HomeFragmentDirections.actionHomeToGameResultWebView("Main Bazar Result", mbfmLink, mbJLink); findNavController().navigate(action) } }
        binding.btGameResultFFM.setSafeOnClickListener { if (vfmLink.isNotEmpty()) { val action = HomeFragmentDirections.actionHomeToGameResultWebView("Madhuri Result", vfmLink, fmJLink); findNavController().navigate(action) } }

        // The deposit screen opens with an empty string argument when isAddMoney is "on".
        binding.btAddMoney.setSafeOnClickListener {
            if (isAddMoney == "on") {
                val action = HomeFragmentDirections.actionHomeToDepositMoney("")
                findNavController().navigate(action)
            } else {
                AppUtil.showAlertDialog(requireContext(), "Add money is closed now!", "Alert")
            }
        }
        binding.btWithDraw.setSafeOnClickListener {
            // KYC is checked before the withdraw flag, so a user without KYC always goes to KYC
            // details with "home" as the origin argument, whatever isWithdrawMoney holds.
            if (isKycUpdated == "true") {
                if (isWithdrawMoney == "on") {
                    val action = HomeFragmentDirections.actionHomeToWithdrawalMoney("")
                    findNavController().navigate(action)
                } else {
                    AppUtil.showAlertDialog(requireContext(), "Withdraw money is closed now!", "Alert")
                }
            } else {
                val action = HomeFragmentDirections.actionHomeToKycDetails("home")
                findNavController().navigate(action)
            }
        }

        binding.btTransaction.setSafeOnClickListener {
            val action = HomeFragmentDirections.actionHomeToTransactionHistory()
            findNavController().navigate(action)
        }
        binding.btBidHistory.setSafeOnClickListener {
            val action = HomeFragmentDirections.actionHomeToBidHistory()
            findNavController().navigate(action)
        }
    }
    //endregion

    //region navigateToGame
    private fun navigateToGame(gameType: String) {
        // Maps a display name to bet selection plus the matching "GAME_DETAILS" JSON; it does no
        // enable/status check, and an unknown name does nothing.
        when (gameType) {
            "Kolkata Fatafat" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kolkata Fatafat", Constant.KOLKATAFATAFAT_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kolkata_Fatafat))
            }
            "Kalyan" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Kalyan", Constant.KALYAN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.kalyan))
            }
            "Madhuri" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Madhuri", Constant.FF_MUMBAI_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.FF_Mumbai))
            }
            "Star Fatafat" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Star Fatafat", Constant.STARFATAFAT_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Fatafat))
            }
            "Star Line" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Star Line", Constant.STAR_WIN_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.star_Win))
            }
            "Main Bazar" -> {
                val action = HomeFragmentDirections.actionHomeToBetSelection("Main Bazar", Constant.MAIN_BAZAR_GAME_ID)
                findNavController().navigate(action)
                sharedPref.saveData("GAME_DETAILS", Gson().toJson(gameDetails.main_Bazar))
            }
        }
    }
    //endregion

    //region dialogPromotion
    var dialogPromotion: Dialog? = null

    /**
     * Builds one of two dialogs. Title "update" gives a forced-update modal; any other title gives
     * an admin promo. Each call replaces dialogPromotion, and the Glide callbacks use that to tell
     * whether their dialog is still current.
     */
    internal fun dialogPromotion(promotion: Promotional?, topTitle: String, apkLink: String?) {
        dialogPromotion = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<DialogPromotionAlertBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_promotion_alert, null, false
        )
        dialogPromotion!!.setContentView(binding.root)
        dialogPromotion!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogPromotion!!.window?.setGravity(Gravity.CENTER)
        // true when we defer the dialog.show() until the admin image has loaded
        val deferPopupShow: Boolean
        if (topTitle == "update") {
            // Update modal: title, message, update button and WhatsApp support button
            deferPopupShow = false
            val dp = resources.displayMetrics.density
            val w = resources.displayMetrics.widthPixels
            // slightly wider than default so the layout breathes
            dialogPromotion!!.window?.setLayout((w * 0.90).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.img.visibility = View.GONE

            // ── LABEL (title): "New Version Available!" + Bengali "নতুন ভার্সন এসেছে" ──
            binding.title.visibility = View.VISIBLE
            // Each span covers the range from the saved length to the length after appending, so
            // the two lines get separate colours and sizes.
            binding.title.text = SpannableStringBuilder().apply {
                val head = "New Version Available!"
                val iStart = length
                append(head)
                setSpan(ForegroundColorSpan(0xFF9D174D.toInt()), iStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(1.0f), iStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\n")
                val bStart = length
                append("নতুন ভার্সন এসেছে")
                setSpan(ForegroundColorSpan(0xFF1E293B.toInt()), bStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(RelativeSizeSpan(0.78f), bStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.title.textSize = 22f
            binding.title.gravity = Gravity.CENTER
            (binding.title.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.topMargin = (26 * dp).toInt(); binding.title.layoutParams = lp
            }

            // ── CENTER LINE (txt): update prompt in English and Bengali ──
            binding.txt.text = "Please update now to continue playing.\nখেলা চালিয়ে যেতে এখনই আপডেট করুন।"
            binding.txt.textSize = 14f
            binding.txt.setTextColor(0xFF475569.toInt())
            binding.txt.setPadding(0, (6 * dp).toInt(), 0, 0)

            // ── BUTTON 1: "Update Now" — gradient capsule, 2 lines ──
            binding.btContinue.text = SpannableStringBuilder().apply {
                val a = length
                append("⬇  UPDATE NOW")
                setSpan(RelativeSizeSpan(1.0f), a, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), a, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append("\n")
                val b = length
                append("আপডেট করুন")
                setSpan(RelativeSizeSpan(0.78f), b, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Two lines fit: the English label at full size and the second line at 0.78 of 17sp.
            binding.btContinue.textSize = 17f
            binding.btContinue.letterSpacing = 0.02f
            binding.btContinue.maxLines = 2
            binding.btContinue.gravity = Gravity.CENTER
            binding.btContinue.setLineSpacing(0f, 0.95f)
            binding.btContinue.setPadding((16 * dp).toInt(), (6 * dp).toInt(), (16 * dp).toInt(), (8 * dp).toInt())
            // The tint is cleared so the gradient drawable shows in its own colours instead of
            // being tinted over.
            binding.btContinue.backgroundTintList = null
            binding.btContinue.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFF9D174D.toInt(), 0xFFBE123C.toInt(), 0xFF9D174D.toInt())
            ).apply { cornerRadius = 14 * dp }
            binding.btContinue.elevation = 6 * dp
            (binding.btContinue.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.width = 0
                lp.height = (62 * dp).toInt()
                lp.leftMargin = (22 * dp).toInt(); lp.rightMargin = lp.leftMargin
                lp.topMargin = (18 * dp).toInt()
                binding.btContinue.layoutParams = lp
            }
            // gentle breathing pulse on the main action
            val pulse = ScaleAnimation(
                1f, 1.04f, 1f, 1.04f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 700; repeatCount = Animation.INFINITE
                repeatMode = Animation.REVERSE
                interpolator = AccelerateDecelerateInterpolator()
            }
            binding.btContinue.startAnimation(pulse)

            // ── BUTTON 2: WhatsApp support — green pill, full width ──
            binding.btWhatsapp.textSize = 13f
            binding.btWhatsapp.backgroundTintList = null
            binding.btWhatsapp.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFF075E54.toInt(), 0xFF128C7E.toInt())
            ).apply { cornerRadius = 14 * dp }
            binding.btWhatsapp.elevation = 3 * dp
            (binding.btWhatsapp.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                lp.width = 0
                lp.height = (46 * dp).toInt()
                lp.leftMargin = (22 * dp).toInt(); lp.rightMargin = lp.leftMargin
                lp.topMargin = (12 * dp).toInt()
                binding.btWhatsapp.layoutParams = lp
            }
            binding.card.setPadding(0, 0, 0, (22 * dp).toInt())
            // The cross is hidden, and neither button in this branch dismisses, so the update
            // dialog stays open.
            binding.btCross.visibility = View.GONE

            binding.btContinue.setSafeOnClickListener {
                // apkLink must be non-null here, or the assertion throws on tap; the download is
                // handed to the DownloadApk library.
                val apkDownloader = DownloadApk(requireContext())
                apkDownloader.startDownloadingApk(apkLink!!)
                Log.e("url", "Downloading from url-->$apkLink")
            }
            binding.btWhatsapp.visibility = View.VISIBLE
            binding.btWhatsapp.setSafeOnClickListener {
                // Opens WhatsApp to the support number with a pre-filled message
                try {
                    // Uses whatsAppLink, or the saved "wLink" value when that is empty; a toast is
                    // shown when both are empty.
                    val number = whatsAppLink.ifEmpty { sharedPref.getData("wLink", "").toString() }
                    if (number.isEmpty()) {
                        Toast.makeText(requireContext(), "WhatsApp number not available", Toast.LENGTH_SHORT).show()
                    } else {
                        // The message is URI-encoded so spaces and punctuation survive as the text
                        // query parameter.
                        val msg = Uri.encode("Hello, I am facing a problem while updating the VIP24 app.")
                        startActivity(Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://api.whatsapp.com/send?phone=$number&text=$msg")))
                    }
                } catch (e: Exception) {
                    Toast.makeText(requireContext(), "WhatsApp is not installed", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // The promo dialog is 92% of the screen width; the image is capped at 68% of the
            // screen height below.
            binding.btWhatsapp.visibility = View.GONE
            // Admin promotional popup: optional image, HTML text and action button
            val dp = resources.displayMetrics.density
            val screenW = resources.displayMetrics.widthPixels
            val screenH = resources.displayMetrics.heightPixels
            dialogPromotion!!.window?.setLayout(
                (screenW * 0.92).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)

            val imageUrl = promotion?.promotional_image.orEmpty()
            val hasImage = imageUrl.isNotBlank()
            // HTML is stripped before the emptiness test, so content like "<p> </p>" counts as no
            // text.
            val hasText  = Html.fromHtml(promotion?.promotional_content ?: "", Html.FROM_HTML_MODE_LEGACY)
                .toString().trim().isNotEmpty()
            // Decides whether a button is shown. A missing action counts as "url", which needs a
            // non-blank link. "none" never shows a button, and "loto", "dear" or any other action
            // always does.
            val action   = promotion?.promotional_action?.lowercase() ?: "url"
            val linkUrl  = promotion?.promotional_link.orEmpty()
            val hasBtn   = action != "none" && (action != "url" || linkUrl.isNotBlank())

            if (hasImage) {
                // The dialog is shown from the Glide callbacks rather than at the end, so it never
                // appears with an empty image slot.
                deferPopupShow = true
                binding.img.visibility = View.VISIBLE
                (binding.img.layoutParams as ViewGroup.MarginLayoutParams).let { lp ->
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.topMargin = 0
                    binding.img.layoutParams = lp
                }
                binding.img.maxHeight = (screenH * 0.68).toInt()
                // Keeps the dialog instance that started this load; a newer dialogPromotion call
                // changes the field, so a stale load will not show an outdated dialog.
                val dialogRef = dialogPromotion
                Glide.with(this).load(imageUrl).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        if (!isAdded || _binding == null || dialogPromotion != dialogRef) return // user tapped X while it loaded
                        binding.img.setImageDrawable(resource)
                        (resource as? Animatable)?.start()   // GIF promo banners animate
                        dialogRef?.show()
                    }
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // an image-ONLY popup that fails to load must not pop up empty
                        if (!isAdded || _binding == null || dialogPromotion != dialogRef || !hasText) return
                        binding.img.visibility = View.GONE   // text-only popup shows directly
                        dialogRef?.show()
                    }
                    // No cleanup is needed when Glide clears the target; the drawable stays set on
                    // the dialog's image view.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
            } else {
                deferPopupShow = false
                binding.img.visibility = View.GONE
            }

            // Text block (rich-text HTML from admin) — shown only when it has text
            if (hasText) {
                binding.txt.visibility = View.VISIBLE
                AppUtil.loadHtmlText(binding.txt,
                    promotion?.promotional_content ?: "")
                // Text alone gets a larger size and a 34dp top gap; under an image it is 15sp with
                // a 6dp gap.
                binding.txt.textSize = if (hasImage) 15f else 21f
                binding.txt.setPadding(0, ((if (hasImage) 6 else 34) * dp).toInt(), 0, 0)
            } else {
                binding.txt.visibility = View.GONE
            }

            if (hasBtn) {
                binding.btContinue.visibility = View.VISIBLE
                val label = promotion?.promotional_button.orEmpty().trim()
                // An empty admin label falls back by action: "loto" gives "Play Now", "dear" gives
                // "Buy Now", anything else "Continue".
                binding.btContinue.text = label.ifEmpty {
                    when (action) { "loto" -> "Play Now"; "dear" -> "Buy Now"; else -> "Continue" }
                }
                binding.btContinue.setSafeOnClickListener {
                    dialogPromotion!!.dismiss()
                    // Checked in order: the explicit action wins, then marker substrings in the
                    // link, then any non-blank link opens in a viewer. With none of these, the tap
                    // only dismisses.
                    when {
                        action == "loto" ->
                            startActivity(Intent(requireContext(), LotoActivity::class.java))
                        action == "dear" ->
                            startActivity(Intent(requireContext(), DearActivity::class.java))
                        linkUrl.contains("promo-host.example/open/loto") ->
                            startActivity(Intent(requireContext(), LotoActivity::class.java))
                        linkUrl.contains("promo-host.example/open/dear") ->
                            startActivity(Intent(requireContext(), DearActivity::class.java))
                        linkUrl.isNotBlank() -> {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                            } catch (_: Exception) {
                                // no browser available / bad URL — fail silently
                            }
                        }
                    }
                }
            } else {
                binding.btContinue.visibility = View.GONE
            }

            // Less bottom padding when only the image is shown
            binding.card.setPadding(0, 0, 0,
                (if (hasText || hasBtn) 22 else 6) * dp.toInt())

            binding.btCross.visibility = View.VISIBLE
            binding.btCross.setSafeOnClickListener { dialogPromotion!!.dismiss() }
        }

        // Neither outside taps nor back dismiss the dialog; only the cross or a button closes it.
        dialogPromotion!!.setCanceledOnTouchOutside(false)
        dialogPromotion!!.setCancelable(false)
        // Shown at once unless an image is loading, in which case the Glide callback shows it.
        if (!deferPopupShow) dialogPromotion!!.show()
    }
    //endregion

    //region dialogLowBalance
    internal fun dialogLowBalance() {
        // Each call builds a new dialog; the "showLowBalance" flag is set to true as soon as the
        // dialog is built.
        dialogLowBalance = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<DialogLowBalanceBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_low_balance, null, false
        )
        dialogLowBalance!!.setContentView(binding.root)
        dialogLowBalance!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogLowBalance!!.window?.setGravity(Gravity.CENTER)
        sharedPref.saveData("showLowBalance", true)
        // Recharge dismisses and opens the deposit screen with an empty argument; rechargeLater
        // only dismisses.
        binding.btRecharge.setSafeOnClickListener {
            dialogLowBalance!!.dismiss()
            val action = HomeFragmentDirections.actionHomeToDepositMoney("")
            findNavController().navigate(action)
        }
        binding.rechargeLater.setSafeOnClickListener { dialogLowBalance!!.dismiss() }
        dialogLowBalance!!.setCanceledOnTouchOutside(false)
        dialogLowBalance!!.setCancelable(false)
        dialogLowBalance!!.show()
    }
    //endregion

    //region dialogGameDetails
    private fun dialogGameDetails(name: String, list: ArrayList<GameInfo>) {
        // Shows the given timing list; the rows come straight from the list object, which
        // fillTimeList may have refilled.
        dialogGameDetails = Dialog(requireContext(), R.style.CustomDialog)
        val binding = DataBindingUtil.inflate<DialogGameDetailsBinding>(
            LayoutInflater.from(requireContext()), R.layout.dialog_game_details, null, false
        )
        dialogGameDetails!!.setContentView(binding.root)
        dialogGameDetails!!.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogGameDetails!!.window?.setGravity(Gravity.CENTER)
        binding.gameName.text = name
        // btLogout and cross both just dismiss this dialog.
        binding.btLogout.setSafeOnClickListener { dialogGameDetails!!.dismiss() }
        binding.cross.setSafeOnClickListener { dialogGameDetails!!.dismiss() }
        // Row clicks are ignored; the adapter is kept in gameTimeListAdapter.
        binding.rvGameTime.adapter = GameTimeListAdapter(binding.rvGameTime.context, list) { _, _ -> }
            .also { gameTimeListAdapter = it }
        dialogGameDetails!!.setCanceledOnTouchOutside(false)
        dialogGameDetails!!.setCancelable(false)
        dialogGameDetails!!.show()
    }
    //endregion

    override fun onResume() {
        // Every resume requests fresh home data, so returning from any pushed screen refreshes
        // flags, links and banners.
        super.onResume()
        val versionName = requireContext().packageManager
            .getPackageInfo(requireContext().packageName, 0).versionName
        viewModel.getHomeData(sharedPref.getData("ACCESS_TOKEN", "").toString(), versionName.toString())
        // The animations that onPause stopped are restarted here, including the tile pulses for
        // the current dearLive and lotoLive values.
        startActionBorderAnimation()
        startBannerAutoSlide()   // resume auto-scroll
        startNewBadgeBounce()
        startQuickTileLive()
        playPops.forEach(PlayPopDrawable::start)
    }

    /** LIVE/CLOSED flag chips on the quick tiles — live = pulsating tile,
     *  closed = static label. */
    internal fun startQuickTileLive() {
        // Safe to call while there is no view; it returns without change.
        val b = _binding ?: return
        // Clears old animations first, so calling this again never stacks pulses; a closed tile
        // ends up static.
        fun apply(tile: View, badge: TextView, live: Boolean, liveWord: String) {
            tile.clearAnimation(); badge.clearAnimation()
            if (live) {
                badge.text = liveWord
                badge.setBackgroundResource(R.drawable.rf_badge_live)
                // The tile scales to 110% and back, reversing every 650 ms until cleared.
                val s = ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f).apply {
                    duration = 650; repeatCount = Animation.INFINITE
                    repeatMode = Animation.REVERSE
                    interpolator = AccelerateDecelerateInterpolator()
                }
                tile.startAnimation(s)
                badge.alpha = 1f
            } else {
                badge.text = "CLOSED"
                badge.setBackgroundResource(R.drawable.rf_badge_closed)
            }
        }
        // The Dear tile shows "BUY" when live and the Loto tile shows "PLAY".
        apply(b.btDearLottery, b.badgeDearLive, dearLive, "BUY")
        apply(b.btLoto, b.badgeLotoLive, lotoLive, "PLAY")
    }

    /** Star Fatafat promo — mixed Bengali + English colored text. */
    private fun sfPromoText(): CharSequence = SpannableStringBuilder().apply {
        fun part(text: String, color: Int, bold: Boolean = true) {
            val s = length
            append(text)
            setSpan(ForegroundColorSpan(color), s, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (bold) setSpan(StyleSpan(Typeface.BOLD), s, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        part("★ ", 0xFFFFD700.toInt())
        part("৮ বাজির মধ্যে ", 0xFFFFE066.toInt())
        part("৪ ডিজিট ", 0xFF86EFAC.toInt())
        part("১০০% খুলবেই", 0xFFFDBA74.toInt())
        part("  ●  ", 0xFFFFFFFF.toInt(), bold = false)
        part("4 digits ", 0xFF86EFAC.toInt())
        part("out of 8 bajis ", 0xFF7DD3FC.toInt())
        part("— 100% GUARANTEED", 0xFFFDBA74.toInt())
        part("  ●  ", 0xFFFFFFFF.toInt(), bold = false)
        part("Play Star Fatafat & win daily ★", 0xFFF9A8D4.toInt())
        // Trailing spaces add a gap at the end of the text.
        part("      ", 0xFFFFFFFF.toInt(), bold = false)
    }

    /** Restart the "NEW!" badge float — loop anims stop whenever the home screen
     *  is off-stage. */
    private fun startNewBadgeBounce() {
        // Skips when there is no view; the old animation is cleared so only one bounce runs.
        val b = _binding ?: return
        b.badgeSfNew.clearAnimation()
        // Moves the badge up by 4dp and back, reversing every 450 ms.
        val bounce = TranslateAnimation(0f, 0f, 0f, -4f * resources.displayMetrics.density).apply {
            duration = 450; repeatCount = Animation.INFINITE
            repeatMode = Animation.REVERSE
            interpolator = AccelerateDecelerateInterpolator()
        }
        b.badgeSfNew.startAnimation(bounce)
    }

    /**
     * Stops every loop that onResume restarts, so nothing animates or posts while the screen is
     * off-stage.
     */
    override fun onPause() {
        super.onPause()
        stopBannerAutoSlide()
        stopPlayBorderAnimation()
        _binding?.badgeSfNew?.clearAnimation()   // loop anim — stop while off-stage
        playPops.forEach(PlayPopDrawable::stop)
        // loop anims on the tiles and live badges; startQuickTileLive re-arms per LIVE state
        _binding?.let { b ->
            b.btDearLottery.clearAnimation()
            b.btLoto.clearAnimation()
            b.badgeDearLive.clearAnimation()
            b.badgeLotoLive.clearAnimation()
        }
    }

    /**
     * The runnable and animator are stopped while the binding still exists; they must not outlive
     * the view they touch.
     */
    override fun onDestroyView() {
        stopBannerAutoSlide()
        stopPlayBorderAnimation()
        lastBannerKey = null        // rebuild dots fresh on next bind
        bannerSnapAttached = false  // listeners die with the old _binding
        bannerTouchAttached = false
        // Drops the drawables tied to the old views; onClickEvents builds new ones for the next
        // view.
        playPops = emptyList()
        // Cleared last, after all view work, so the getter now throws and guarded callbacks return
        // early.
        _binding = null
        super.onDestroyView()
    }
}
