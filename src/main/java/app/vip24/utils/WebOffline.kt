/*
 * Manages an error page for WebViews. load hides the view and navigates, or shows the bundled page
 * at once when offline. show fills the placeholders in web_offline.html and loads it under BASE,
 * storing the failing URL in a view tag. onCommit reveals the view when a real page or the error
 * page commits, and intercept handles the custom-scheme retry and back links. The tag is the
 * shared state: non-null means a failure page is up, and it is cleared before each fresh load.
 */
package app.vip24.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import app.vip24.R

object WebOffline {

    const val BASE      = "https://offline.vip24.example/"
    private const val SCHEME  = "vip24offline://"

    /**
     * A missing ConnectivityManager or any exception counts as online. The result is false only
     * when capabilities are unavailable or lack internet.
     */
    fun isOnline(ctx: Context): Boolean = try {
        val cm = ctx.getSystemService(ConnectivityManager::class.java)
            ?: return true
        cm.getNetworkCapabilities(cm.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } catch (_: Exception) { true }

    fun load(view: WebView, url: String, withBack: Boolean = true) {
        // Clearing the tag makes isFailed false for the new navigation, so onCommit will reveal
        // it.
        view.setTag(R.id.web_offline_url, null)
        if (!isOnline(view.context)) { show(view, url, withBack); return }
        // Kept invisible until onCommit sees a committed URL.
        view.alpha = 0f
        view.loadUrl(url)
    }

    fun isOfflinePage(url: String?) = url?.startsWith(BASE) == true

    fun isFailed(view: WebView) = view.getTag(R.id.web_offline_url) != null

    fun onCommit(view: WebView, url: String?) {
        // After show stores a failing URL, a late commit of that URL keeps the view hidden. The
        // error page's BASE URL makes it visible, and about:blank never does.
        if (url != null && url != "about:blank" && (!isFailed(view) || isOfflinePage(url)))
            view.alpha = 1f
    }

    fun show(view: WebView, failingUrl: String?, withBack: Boolean = true) {
        // These returns stop the error page from replacing itself when its own load or its links
        // fail.
        if (isOfflinePage(failingUrl)) return
        if (failingUrl?.startsWith(SCHEME) == true) return
        val online = isOnline(view.context)
        // An empty string still marks failure, since isFailed tests only for null. Retry then has
        // no URL to reload unless onRetry is given.
        view.setTag(R.id.web_offline_url, failingUrl ?: "")
        view.alpha = 0f
        view.stopLoading()
        val html = try {
            val raw = view.context.assets.open("web_offline.html")
                .bufferedReader().use { it.readText() }
            val title  = if (online) "Server not responding" else "No Internet Connection"
            val bn     = if (online) "সার্ভারে সংযোগ হচ্ছে না"  else "ইন্টারনেট সংযোগ নেই"
            val sub    = if (online) "একটু পরে আবার চেষ্টা করুন।" else "মোবাইল ডেটা বা Wi-Fi চালু করুন — সংযোগ ফিরলেই পাতাটা নিজে থেকে খুলে যাবে।"
            val back   = if (!withBack) "display:none" else ""
            raw.replace("{{TITLE}}", title)
                .replace("{{BN}}",    bn)
                .replace("{{TEXT}}",  sub)
                .replace("{{BACK}}",  back)
        } catch (_: Exception) { return }
        // Loading under BASE makes isOfflinePage true for this page, which onCommit needs in order
        // to reveal it.
        view.loadDataWithBaseURL(BASE, html, "text/html", "utf-8", null)
    }

    fun intercept(
        view: WebView,
        url: String?,
        onBack: (() -> Unit)? = null,
        onRetry: (() -> Unit)? = null
    ): Boolean {
        if (url?.startsWith(SCHEME) != true) return false
        when (url.removePrefix(SCHEME).trimEnd('/')) {
            "retry" -> {
                // A retry while offline is swallowed, leaving the error page up.
                if (!isOnline(view.context)) return true
                val failed = view.getTag(R.id.web_offline_url) as? String
                when {
                    // A supplied onRetry takes over reloading. Otherwise the stored URL is
                    // reloaded with the view hidden, and nothing happens if that URL is empty.
                    onRetry != null -> { view.setTag(R.id.web_offline_url, null); onRetry() }
                    !failed.isNullOrEmpty() ->
                        { view.setTag(R.id.web_offline_url, null); view.alpha = 0f; view.loadUrl(failed) }
                }
            }
            "back"  -> onBack?.invoke()
        }
        return true
    }
}
