/*
 * Shows a server-provided CMS page in a WebView, picked by the "type" string extra. onCreate reads
 * the type, sends WebView navigation through WebOffline, asks CommonCMSViewModel for the content
 * and then collects cmsState. Each state then shows or hides the loader, renders the HTML, shows
 * an error dialog or shows the offline page. The offline page's retry asks the view model again
 * with the same type, so new states come back through the same collector.
 */
package app.vip24.ui.cms

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.databinding.ActivityCommomCmsBinding
import app.vip24.response.cms.Data
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.WebOffline
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class CommonCMSActivity : Hilt_CommonCMSActivity() {

    val commonCMSViewModel by viewModels<CommonCMSViewModel>()

    lateinit var binding: ActivityCommomCmsBinding
    lateinit var eventJobs: Job

    var data: Intent? = null

    @Inject
    lateinit var sharedPref: SharedPref


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommomCmsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no extras or no "type" key this is an empty string, so no title branch below
        // matches and the view model is still asked with "".
        val type = intent.extras?.let {
            it.getString("type","")
        }?: ""

        binding.wv.settings.javaScriptEnabled = true
        // The Boolean from WebOffline.intercept becomes the return value, which tells WebView
        // whether to skip its own loading of the URL. onBack closes this screen and onRetry
        // re-fetches the same type.
        binding.wv.webViewClient = object : android.webkit.WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: android.webkit.WebView,
                request: android.webkit.WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                return WebOffline.intercept(
                    view = view,
                    url = url,
                    onBack = { finish() },
                    onRetry = { commonCMSViewModel.getCMSData(type) }
                )
            }

            override fun onPageCommitVisible(view: android.webkit.WebView, url: String?) {
                WebOffline.onCommit(view, url)
            }
        }
        // The fetch starts before the collector below is launched.
        commonCMSViewModel.getCMSData(type)

        // Only "1", "2" and "3" set a title; any other type leaves the layout's own title text.
        when(type) {
            "1" ->  binding.title.text = "Terms and Conditions"
            "2" ->  binding.title.text = "Game Rules"
            "3" ->  binding.title.text = "Game Timings"
        }

        // launchWhenStarted suspends collection while the activity is below STARTED, so states are
        // handled only while it is at least started.
        lifecycleScope.launchWhenStarted {
            commonCMSViewModel.cmsState.collect {
                when (it) {
                    is CommonCMSViewModel.CMSStates.Loading -> {
                        if(it.isLoading)
                            showLoading()
                        else
                            hideLoading()
                    }
                    is CommonCMSViewModel.CMSStates.Success -> {
                        hideLoading()
                        setData(it.data)
                    }
                    is CommonCMSViewModel.CMSStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@CommonCMSActivity,it.message,"Error")
                    }
                    is CommonCMSViewModel.CMSStates.NoInternet -> {
                        hideLoading()
                        // The offline page drawn here is what the onRetry and onBack callbacks
                        // above respond to.
                        WebOffline.show(binding.wv, "cms")
                    }
                }
            }
        }

        // The back arrow goes through onBackPressed, so both ways out end the same way.
        binding.ivBack.setSafeOnClickListener { onBackPressed() }
    }

    private fun setData(data: Data?) {
        // A null data or null content loads nothing, and the WebView keeps what it showed before.
        data?.content?.let { html ->
            val s = binding.wv.settings
            s.javaScriptEnabled = true
            s.domStorageEnabled = true
            s.useWideViewPort = true
            s.loadWithOverviewMode = false
            s.builtInZoomControls = false
            s.displayZoomControls = false
            binding.wv.setLayerType(WebView.LAYER_TYPE_HARDWARE, null)
            // The wrapped page's body is transparent, so this view colour shows behind the white
            // text.
            binding.wv.setBackgroundColor(Color.parseColor("#F4F7FB"))
            binding.wv.isVerticalScrollBarEnabled = true
            binding.wv.overScrollMode = WebView.OVER_SCROLL_NEVER

            // The content fragment goes into the body as is. The styles only set margins, colours
            // and full-width centred tables around it.
            val wrapped = "<html><head>" +
                "<meta name='viewport' content='width=device-width, initial-scale=1.0'>" +
                "<style>" +
                "html, body { margin: 0; padding: 0; background: transparent; color: #ffffff; font-family: 'Segoe UI', Roboto, sans-serif; }" +
                "table { width: 100%; border-collapse: collapse; }" +
                "th, td { padding: 8px 4px; text-align: center; color: #ffffff; }" +
                "figure.table { margin: 0; }" +
                "</style>" +
                "</head><body>" + html + "</body></html>"

            // With a null base URL, WebView uses about:blank as the page origin, so relative links
            // in the content have no host to resolve against.
            binding.wv.loadDataWithBaseURL(null, wrapped, "text/html", "UTF-8", null)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
