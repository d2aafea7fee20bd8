/*
 * Hosts one game page in a fullscreen WebView, limited to URLs under ALLOWED_PREFIX, and hands it
 * a JavaScript bridge named VipApp. Control moves in one loop: load() hides the WebView behind the
 * loader, onPageCommitVisible either reveals at once or waits for ready() or a 5 s fallback, and
 * main-frame failures go through fail() to the offline card. While the card is visible, a network
 * callback or the Retry button calls retry(), which goes back to load(). The flags shown and
 * failed are shared by all of these steps and are reset only in load().
 */
package app.vip24.ui.games

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

import app.vip24.R
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.Constant
import app.vip24.utils.SharedPref
import java.io.ByteArrayInputStream

/**
 * Fullscreen game WebView with a loader overlay and an offline card.
 *
 * UX contract:
 *  • while a page loads: loader overlay (brand colors) — WebView
 *    stays invisible behind it
 *  • reveal (loader → content, fade) when the page calls VipApp.ready();
 *    pages that don't set window.VIP_WAIT_READY === 1 are revealed at once,
 *    pages that do are revealed after 5 s at the latest
 *  • main-frame error / HTTP 5xx / dead network → offline card with
 *    network-driven auto-retry
 *
 * Only URLs under [ALLOWED_PREFIX] ever load.
 */
class GameWebActivity : AppCompatActivity() {

    /**
     * Nullable so the bridge, callbacks and onDestroy can skip work once the view has been torn
     * down.
     */
    private var webView: WebView? = null
    private var loader: View? = null
    private var offline: View? = null
    private var pageUrl: String = ""
    private var shown = false          // content already revealed
    private var failed = false         // current page load failed
    private var netCb: ConnectivityManager.NetworkCallback? = null
    private var pageFolder: String = ""
    /**
     * Written by onPageStarted on the UI thread and read by Bridge.getToken on the JavaScript
     * bridge thread, so it is volatile.
     */
    @Volatile private var mainFrameUrl: String = ""

    companion object {
        const val EXTRA_URL = "url"
        /**
         * Both the launch URL check and the subresource filter compare against this prefix.
         */
        const val ALLOWED_PREFIX = Constant.BASE_URL + "public/"
    }

    /**
     * One shared Runnable instance, so removeCallbacks in reveal() and fail() cancels exactly the
     * pending fallback reveal.
     */
    private val revealLater = Runnable { reveal() }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra(EXTRA_URL).orEmpty()
        // Rejects any URL outside the allowed prefix or containing "..", closing the screen before
        // any view is built.
        if (!url.startsWith(ALLOWED_PREFIX) || url.contains("..")) {
            finish(); return
        }
        // For example, ALLOWED_PREFIX + "games/x/index.html" gives ALLOWED_PREFIX + "games/x/",
        // which is the scope used for navigation, reveal and the token check.
        val folder = url.substringBeforeLast('/') + "/"  // folder of the game page
        pageUrl = url
        pageFolder = folder

        window.statusBarColor = Color.parseColor("#121A40")
        window.navigationBarColor = Color.parseColor("#1A2150")

        // ── Root: WebView + loader overlay + offline overlay ─────────────────
        val wv = WebView(this)
        webView = wv
        wv.setBackgroundColor(Color.parseColor("#0D1330"))

        val root = FrameLayout(this).apply {
            fitsSystemWindows = true
            setBackgroundColor(Color.parseColor("#0D1330"))
            addView(wv, ViewGroup.LayoutParams(-1, -1))
            val pb = ProgressBar(this@GameWebActivity).apply {
                isIndeterminate = true
                indeterminateTintList = ColorStateList.valueOf(
                    Color.parseColor("#FFC83A")
                )
            }
            // 44 dp converted to pixels, so at density 3.0 the loader is 132 px square.
            val s = (44 * resources.displayMetrics.density).toInt()
            addView(pb, FrameLayout.LayoutParams(s, s, Gravity.CENTER))
            loader = pb
            val off = layoutInflater.inflate(R.layout.view_game_offline, this, false)
            addView(off)
            offline = off
        }
        setContentView(root)

        (offline ?: root).findViewById<View>(R.id.gwOffRetry).setOnClickListener { retry(manual = true) }
        (offline ?: root).findViewById<View>(R.id.gwOffBack).setOnClickListener { finish() }

        // ── WebView settings ─────────────────────────────────────────────────
        wv.settings.javaScriptEnabled = true
        wv.settings.domStorageEnabled = true
        wv.settings.mediaPlaybackRequiresUserGesture = false
        wv.settings.setSupportZoom(false)
        wv.overScrollMode = View.OVER_SCROLL_NEVER
        wv.isVerticalScrollBarEnabled = false

        // Token bridge — hands the access token to game pages.
        val token = SharedPref(applicationContext).getData("ACCESS_TOKEN", "").toString()
        // The token is read once at creation, so a token stored later is not seen by this page.
        wv.addJavascriptInterface(Bridge(token), "VipApp")

        wv.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val target = request.url.toString()
                // Returning true drops any navigation outside the game folder, because nothing
                // else handles it here; in-folder links load normally.
                return !target.startsWith(folder)
            }

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                mainFrameUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldInterceptRequest(
                view: WebView, request: WebResourceRequest
            ): WebResourceResponse? {
                // Only http and https requests are filtered; other schemes such as data: fall
                // through to the default handling.
                val scheme = request.url.scheme?.lowercase()
                val target = request.url.toString()
                if ((scheme == "http" || scheme == "https") &&
                    (!target.startsWith(ALLOWED_PREFIX) || target.contains(".."))
                ) {
                    // Blocked requests get an empty 200 body instead of a network error, so they
                    // never reach onReceivedError.
                    return WebResourceResponse("text/plain", "utf-8", ByteArrayInputStream(ByteArray(0)))
                }
                return super.shouldInterceptRequest(view, request)
            }

            /**
             * The page has painted something: make the WebView visible at
             * alpha 0 so it keeps rendering under the loader.
             *
             * Then:
             *  1. If the page sets window.VIP_WAIT_READY === 1 it will call
             *     VipApp.ready() itself; reveal after 5 s at the latest.
             *  2. Otherwise reveal right away.
             */
            override fun onPageCommitVisible(view: WebView, url: String) {
                // Skips commits for pages outside the folder, repeat commits after the reveal, and
                // commits that arrive after a failure.
                if (failed || !url.startsWith(folder) || shown) return
                view.alpha = 0f
                view.visibility = View.VISIBLE
                // evaluateJavascript returns the JSON result as a string, so only a strict === 1
                // gives "true"; undefined or "1" reveal right away.
                view.evaluateJavascript("window.VIP_WAIT_READY === 1") { ready ->
                    if (ready == "true") {
                        // Game will signal ready() — fallback reveal after 5 s.
                        view.removeCallbacks(revealLater)
                        // Removing the callback first keeps a second commit from queuing another
                        // timer.
                        view.postDelayed(revealLater, 5000)
                    } else {
                        // Page doesn't signal readiness — reveal now.
                        reveal()
                    }
                }
            }

            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceError
            ) {
                // Subresource errors are ignored. A main-frame error while the device is online is
                // reported as a server-side failure, and while offline as a connection failure.
                if (request.isForMainFrame) fail(view, isOnline())
            }

            override fun onReceivedHttpError(
                view: WebView, request: WebResourceRequest, response: WebResourceResponse
            ) {
                // Only 5xx responses count; a 404 page still renders and is revealed.
                if (request.isForMainFrame && response.statusCode >= 500) fail(view, true)
            }
        }

        // Watching starts even when the first load succeeds, but retry() does nothing unless the
        // offline card is showing.
        if (isOnline()) load() else showOffline(serverSide = false)
        watchNetwork()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            // Back always closes the screen and never walks the WebView's history.
            override fun handleOnBackPressed() { finish() }
        })
    }

    // ── Load / reveal / fail ──────────────────────────────────────────────

    private fun load() {
        // Clearing both flags is what lets onPageCommitVisible and reveal() act again after a
        // failed attempt.
        failed = false
        shown = false
        webView?.visibility = View.INVISIBLE   // hidden behind loader overlay
        webView?.alpha = 1f
        loader?.visibility = View.VISIBLE
        // Appends a timestamp to bypass caching, for example ".../index.html" becomes
        // ".../index.html?t=123" and ".../index.html?a=1" becomes ".../index.html?a=1&t=123".
        webView?.loadUrl("$pageUrl${if (pageUrl.contains("?")) "&" else "?"}t=${System.currentTimeMillis()}")
    }

    internal fun reveal() {
        // Guards against double reveals from ready() and the fallback timer, and against revealing
        // after fail().
        if (shown || failed) return
        val wv = webView ?: return
        shown = true
        wv.removeCallbacks(revealLater)
        wv.visibility = View.VISIBLE
        wv.animate().alpha(1f).setDuration(220).start()
        // After fading out, the loader is hidden and its alpha is set back to 1, so the next
        // load() shows it fully opaque.
        loader?.animate()?.alpha(0f)?.setDuration(180)
            ?.withEndAction { loader?.visibility = View.GONE; loader?.alpha = 1f }
            ?.start()
    }

    /**
     * Both WebViewClient error paths call this, with serverSide choosing the wording on the
     * offline card.
     */
    internal fun fail(view: WebView, serverSide: Boolean) {
        failed = true
        // Cancel a pending fallback reveal so it can't show the WebView
        // over the offline card.
        view.removeCallbacks(revealLater)
        view.alpha = 1f
        // Stopping the load and then going to about:blank drops the failed page.
        view.stopLoading()
        view.visibility = View.INVISIBLE
        view.loadUrl("about:blank")
        showOffline(serverSide)
    }

    private fun showOffline(serverSide: Boolean) {
        // The loader is hidden here too, covering the case where onCreate shows the card without
        // ever calling load().
        loader?.visibility = View.GONE
        val card = offline ?: return
        card.findViewById<TextView>(R.id.gwOffTitle).text =
            if (serverSide) "Server not responding" else "No Internet Connection"
        card.findViewById<TextView>(R.id.gwOffBn).text =
            if (serverSide) "সার্ভারে সংযোগ হচ্ছে না" else "ইন্টারনেট সংযোগ নেই"
        card.findViewById<TextView>(R.id.gwOffText).text =
            if (serverSide) "একটু পরে আবার চেষ্টা করুন। আপনার টাকা ও চলতি রাউন্ড নিরাপদ আছে।"
            else "মোবাইল ডেটা বা Wi-Fi চালু করুন — সংযোগ ফিরলেই গেম নিজে থেকে খুলে যাবে।"
        card.findViewById<TextView>(R.id.gwOffWait).text = "Waiting for connection…"
        card.visibility = View.VISIBLE
    }

    /** @param manual true = user tapped Retry → shake + show "no network" */
    private fun retry(manual: Boolean) {
        val card = offline ?: return
        // Acts only while the card is showing, so a late network callback cannot reload a page
        // that is already running.
        if (card.visibility != View.VISIBLE) return
        if (isOnline()) {
            card.visibility = View.GONE
            load()
        } else if (manual) {
            card.findViewById<TextView>(R.id.gwOffWait).text = "এখনো ইন্টারনেট নেই…"
            // The shake moves to 18 px, then -14 px, then back to 0 over 60 + 80 + 70 = 210 ms.
            card.findViewById<View>(R.id.gwOffCard).animate()
                .translationX(18f).setDuration(60)
                .withEndAction {
                    card.findViewById<View>(R.id.gwOffCard).animate()
                        .translationX(-14f).setDuration(80)
                        .withEndAction {
                            card.findViewById<View>(R.id.gwOffCard).animate()
                                .translationX(0f).setDuration(70).start()
                        }.start()
                }.start()
        }
    }

    /**
     * No ConnectivityManager or an exception counts as online, while no active network counts as
     * offline.
     */
    internal fun isOnline(): Boolean = try {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return true
        val net = cm.activeNetwork ?: return false
        cm.getNetworkCapabilities(net)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (_: Exception) { true }

    private fun watchNetwork() {
        val cm = getSystemService(ConnectivityManager::class.java) ?: return
        val cb = object : ConnectivityManager.NetworkCallback() {
            // This runs on a ConnectivityManager thread, so the view work is moved to the UI
            // thread.
            override fun onAvailable(network: Network) {
                runOnUiThread {
                    val card = offline
                    if (!isFinishing && card != null && card.visibility == View.VISIBLE) {
                        card.findViewById<TextView>(R.id.gwOffWait).text = "Connecting…"
                        // short delay before retrying on the new network
                        card.postDelayed({ retry(manual = false) }, 900)
                    }
                }
            }
        }
        // If registration throws, netCb stays null and onDestroy has nothing to unregister.
        try { cm.registerDefaultNetworkCallback(cb); netCb = cb } catch (_: Exception) {}
    }

    override fun onPause() {
        super.onPause()
        // pauseTimers applies to every WebView in the process, so it is skipped when the screen is
        // finishing.
        webView?.apply { onPause(); if (!isFinishing) pauseTimers() }
    }

    override fun onResume() {
        super.onResume()
        webView?.apply { resumeTimers(); onResume() }
    }

    override fun onDestroy() {
        netCb?.let { try { getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(it) } catch (_: Exception) {} }
        netCb = null
        webView?.apply {
            // Timers are resumed before destroy so a pause from onPause does not stay in effect
            // for other WebViews.
            resumeTimers()
            removeJavascriptInterface("VipApp")
            (parent as? ViewGroup)?.removeView(this)
            destroy()
        }
        super.onDestroy()
    }

    // ── JS ↔ native bridge ─────────────────────────────────────────────────
    private inner class Bridge(private val token: String) {
        @JavascriptInterface
        fun getToken(): String {
            val current = mainFrameUrl
            // The token is returned only while the main frame is inside this game's folder with no
            // "..", and an empty string is returned otherwise.
            return if (pageFolder.isNotEmpty() && current.startsWith(pageFolder) && !current.contains("..")) token else ""
        }

        @JavascriptInterface
        fun close() { runOnUiThread { finish() } }

        /** Game signals it has painted + is ready → release the loader. */
        @JavascriptInterface
        fun ready() { runOnUiThread { reveal() } }

        /**
         * Haptic feedback. [pattern] = comma-separated millisecond durations
         * (on,off,on,off…), e.g. "70,50,70,50,150" or "30".
         */
        @JavascriptInterface
        fun vibrate(pattern: String) {
            try {
                // For example, "70, x,50,5000" parses to [70, 50, 1000]: non-numbers are dropped,
                // each value is clamped to 0..1000, and at most 12 are kept.
                val nums = pattern.split(",")
                    .mapNotNull { it.trim().toLongOrNull() }
                    .map { it.coerceIn(0L, 1000L) }   // clamp each segment to 0..1000 ms
                    .take(12)                          // at most 12 segments
                if (nums.isEmpty()) return
                val vib = getSystemService(Vibrator::class.java) ?: return
                // Guarantee a zero-initial-delay; keep intended gaps between
                // segments. One segment (a plain "duration") → leading 0 only.
                val timings = if (nums.size == 1) longArrayOf(0, nums[0])
                else longArrayOf(0) + nums.toLongArray()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // A repeat index of -1 plays the pattern once.
                    vib.vibrate(VibrationEffect.createWaveform(timings, -1))
                } else {
                    @Suppress("DEPRECATION") vib.vibrate(timings, -1)
                }
            } catch (_: Exception) { /* no vibrator / denied — stay silent */ }
        }

        @JavascriptInterface
        fun openAddMoney() {
            runOnUiThread {
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity and removes the
                // activities above it, and finish() then closes this screen as well.
                startActivity(
                    Intent(this@GameWebActivity, HomeActivity::class.java)
                        .putExtra("open_add_money", true)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                finish()
            }
        }
    }
}
