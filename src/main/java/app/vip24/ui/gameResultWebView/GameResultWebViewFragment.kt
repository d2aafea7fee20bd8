/*
 * Shows game results in two WebViews, one for the single/patti URL and one for the jori URL,
 * inside a toolbar that shows the wallet balance and notifications. A full cover view hides a page
 * while it loads. coverPage shows the cover and starts a 15-second timeout. revealPage removes the
 * cover when onPageFinished accepts the load or when the timeout fires. The jori page loads only
 * on the first tap of its button. Load failures and redirects go through WebOffline.
 */
package app.vip24.ui.gameResultWebView

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.vip24.R
import app.vip24.databinding.FragmentGameResultWebViewBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.SharedPref
import app.vip24.utils.WebOffline
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GameResultWebViewFragment : Hilt_GameResultWebViewFragment(R.layout.fragment_game_result_web_view) {

    private var _binding: FragmentGameResultWebViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding; reading it outside
     * that window throws.
     */
    private val binding get() = _binding!!
    private val navArgs by navArgs<GameResultWebViewFragmentArgs>()
    /**
     * Makes sure jUrl loads only once; later taps on the jori button only swap which WebView is
     * visible.
     */
    private var joriLoaded = false

    @Inject
    lateinit var sharedPref: SharedPref

    private val safety = Handler(Looper.getMainLooper())
    /**
     * Timeout fallback, so the cover cannot stay up forever if onPageFinished never arrives or is
     * rejected.
     */
    private val giveUp = Runnable { revealPage() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameResultWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBackPressed()
        setToolBarDetails()

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // HomeActivity.
        val homeActivity = activity as HomeActivity
        binding.notification.setSafeOnClickListener { homeActivity.navigateToNotificationPage() }
        binding.refresh.setSafeOnClickListener { homeActivity.refreshWalletBalance(binding.walletBal) }
        homeActivity.showNotificationCount(binding.notiCount)

        binding.title.text = navArgs.name
        val wvSinglePati = binding.web
        val wvJori = binding.webJori

        Log.e("Link", "Single and Patti -->" + navArgs.url)
        Log.e("Link", "Jori -->" + navArgs.jUrl)

        setupBrowser(wvSinglePati)
        setupBrowser(wvJori)

        // INVISIBLE rather than GONE, because revealPage only turns INVISIBLE WebViews visible.
        wvSinglePati.visibility = INVISIBLE
        coverPage()
        WebOffline.load(wvSinglePati, Uri.decode(navArgs.url))

        // Does not reload the page; it only switches back to the single/patti WebView.
        binding.btReload.setSafeOnClickListener {
            binding.webJori.visibility = GONE
            binding.web.visibility = VISIBLE
        }
        binding.btJoriResult.setSafeOnClickListener {
            binding.web.visibility = GONE
            binding.webJori.visibility = VISIBLE
            if (!joriLoaded) {
                joriLoaded = true
                // Overrides the VISIBLE set just above, so the first jori load stays hidden under
                // the cover until revealPage.
                binding.webJori.visibility = INVISIBLE
                coverPage()
                WebOffline.load(binding.webJori, Uri.decode(navArgs.jUrl))
            }
        }
    }

    /**
     * Can be called by both the timeout and onPageFinished. The cover check makes every call after
     * the first a no-op. A WebView that was set GONE is left hidden, so the tab the user left is
     * not shown.
     */
    private fun revealPage() {
        safety.removeCallbacks(giveUp)
        // WebView callbacks can arrive after onDestroyView, so this returns when the binding is
        // gone.
        val b = _binding ?: return
        if (b.loadCover.visibility != GONE) {
            b.loadCover.visibility = GONE
            if (b.webJori.visibility == INVISIBLE) b.webJori.visibility = VISIBLE
            if (b.web.visibility == INVISIBLE) b.web.visibility = VISIBLE
        }
    }

    private fun coverPage() {
        val b = _binding ?: return
        b.loadCover.visibility = VISIBLE
        safety.removeCallbacks(giveUp)
        // Restarts the timer on each cover. For example, a page that never finishes is revealed
        // 15000 ms after coverPage.
        safety.postDelayed(giveUp, 15000L)
    }

    private fun setupBrowser(wv: WebView) {
        wv.settings.javaScriptEnabled = true
        wv.settings.loadsImagesAutomatically = true
        wv.settings.domStorageEnabled = true
        wv.settings.cacheMode = WebSettings.LOAD_DEFAULT
        wv.settings.builtInZoomControls = false
        wv.settings.displayZoomControls = false
        wv.settings.useWideViewPort = true
        wv.settings.loadWithOverviewMode = true
        wv.isVerticalScrollBarEnabled = false
        wv.isHorizontalScrollBarEnabled = false
        wv.overScrollMode = View.OVER_SCROLL_NEVER
        wv.setBackgroundColor(Color.parseColor("#FFFFFF"))

        wv.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                // WebOffline decides whether to handle the URL; its callback triggers the
                // activity's back handling.
                return WebOffline.intercept(view, url, { activity?.onBackPressedDispatcher?.onBackPressed() })
            }

            override fun onPageCommitVisible(view: WebView, url: String?) {
                WebOffline.onCommit(view, url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A failed load keeps the cover unless the offline page itself finished.
                if (view != null) {
                    if (WebOffline.isFailed(view) && !WebOffline.isOfflinePage(url)) return
                    // Reached for successful loads or for the offline page itself, before the
                    // cover is removed.
                    WebOffline.onCommit(view, url)
                }
                revealPage()
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Only main-frame failures switch to the offline page; failed sub-resources such
                // as images are ignored.
                if (request.isForMainFrame) WebOffline.show(view, request.url.toString())
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
                // Only server errors qualify: a 503 main page shows the offline page, while a 404
                // page is left as delivered.
                if (request.isForMainFrame && response.statusCode >= 500) WebOffline.show(view, request.url.toString())
            }
        }
    }

    override fun onDestroyView() {
        // Removing the callback before _binding is cleared stops giveUp from running against a
        // destroyed view.
        safety.removeCallbacks(giveUp)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Back press always navigates to home instead of popping the stack. The callback is tied to
     * viewLifecycleOwner, so it is removed along with the view.
     */
    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(GameResultWebViewFragmentDirections.actionWebViewToHome())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setToolBarDetails() {
        // Falls back to an empty label when no WALLET_BAL value is stored.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().navigate(GameResultWebViewFragmentDirections.actionWebViewToHome())
        }
    }
}
