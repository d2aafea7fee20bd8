/*
 * Hosts a payment page in a WebView, hands non-web links to other apps, saves QR images to the
 * device gallery, and polls a backend for the order's final status. onCreate configures the
 * WebView before loading the URL from the intent extras, and it starts polling only when both the
 * order id and token extras are present. A main-thread Handler reschedules polls until a
 * background poll thread sets paymentTerminal. QR saves start from the download listener, a long
 * press on an image, or a script injected into each finished page. They are funnelled into
 * saveQrToGallery or the VIP24BlobBridge JavaScript bridge, which decode the image on a worker
 * thread and write it through persistBitmap. Each save shows the saveLoader dialog first and hides
 * it on the main thread when the worker reports success or an error.
 */
package app.vip24.ui.addMoney

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.vip24.R
import app.vip24.utils.WebOffline
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

class GatewayWebViewActivity : AppCompatActivity() {

    /**
     * The EXTRA_ keys name the intent extras a caller fills. With these delays the first poll runs
     * 4 s after onCreate, and each later poll runs 5 s after the previous one was dispatched, so
     * polls fall at about 4 s, 9 s and 14 s.
     */
    companion object {
        const val EXTRA_PAYMENT_URL = "extra_payment_url"
        const val EXTRA_ORDER_ID    = "extra_order_id"
        const val EXTRA_TOKEN       = "extra_token"
        private const val TAG = "vip24Gw"

        private const val POLL_INITIAL_DELAY_MS = 4000L
        private const val POLL_INTERVAL_MS      = 5000L
    }

    private lateinit var webView: WebView
    private lateinit var progress: ProgressBar

    /**
     * The Handler is bound to the main looper, so the poll runnable runs on the UI thread. Only
     * the network request is moved off it, in pollOnce.
     */
    private val pollHandler = Handler(Looper.getMainLooper())
    private var pollRunnable: Runnable? = null
    /**
     * These are read once in onCreate. pollOnce returns without a request if either one is null.
     */
    private var pollOrderId: String? = null
    private var pollToken: String? = null

    /**
     * Holds the one loader dialog currently shown. showSaveLoader reuses it while it is showing,
     * and hideSaveLoader clears it.
     */
    private var saveLoader: Dialog? = null

    @Volatile private var paymentTerminal = false

    @SuppressLint("SetJavaScriptEnabled")
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gateway_webview)

        // The toolbar's navigation button finishes the activity directly instead of going back in
        // the WebView's history.
        findViewById<Toolbar>(R.id.gw_toolbar).setNavigationOnClickListener { finish() }
        progress = findViewById(R.id.gw_progress)
        webView  = findViewById(R.id.gw_webview)

        // The clients, download listener and JS bridge are attached before the first load, so they
        // are already in place when the first page starts.
        configureWebView()

        val url = intent?.getStringExtra(EXTRA_PAYMENT_URL)
        // Without a payment URL, an error toast is shown and the activity finishes immediately.
        if (url.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "Could not start the payment page. Please try again.", Toast.LENGTH_LONG).show()
            finish(); return
        }
        WebOffline.load(webView, url)

        // Polling needs both values to be non-empty. Without them the activity closes only through
        // the toolbar, the back button or a vip24app link.
        pollOrderId = intent?.getStringExtra(EXTRA_ORDER_ID)
        pollToken   = intent?.getStringExtra(EXTRA_TOKEN)
        if (!pollOrderId.isNullOrEmpty() && !pollToken.isNullOrEmpty()) {
            startPolling()
        }

        // Back always finishes the activity, so the WebView's own page history is never walked
        // back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { finish() }
        })
    }

    private fun configureWebView() {
        val s: WebSettings = webView.settings
        s.javaScriptEnabled = true
        s.domStorageEnabled = true
        s.loadsImagesAutomatically = true
        s.setSupportZoom(false)
        s.builtInZoomControls = false
        s.displayZoomControls = false
        // With this setting, http subresources requested by an https page are blocked.
        s.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        s.cacheMode = WebSettings.LOAD_DEFAULT
        s.useWideViewPort = true
        s.loadWithOverviewMode = true
        // The page's server sees " VIP24App/1.0" appended to the User-Agent. If reading or setting
        // the string throws, the default agent stays.
        try {
            val ua = s.userAgentString
            s.userAgentString = "$ua VIP24App/1.0"
        } catch (_: Throwable) {}

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // For example, 40 shows the bar at 40, and 100 hides it.
                if (newProgress < 100) {
                    progress.visibility = View.VISIBLE
                    progress.progress = newProgress
                } else {
                    progress.visibility = View.GONE
                }
            }
        }

        // The user agent, content disposition and length are ignored. Every download the page
        // starts is handed to saveQrToGallery as an image save.
        webView.setDownloadListener { url, _, _, mime, _ ->
            saveQrToGallery(url, mime)
        }

        // The injected scripts call this object by the name VIP24BlobBridge, so the name here and
        // the name in the scripts must match.
        webView.addJavascriptInterface(BlobBridge(), "VIP24BlobBridge")

        webView.webViewClient = object : WebViewClient() {
            // Returning true consumes the navigation, and false lets the WebView load it. The
            // callback given to WebOffline.intercept triggers the back dispatcher, and the
            // callback registered in onCreate then finishes the activity.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (request == null || request.url == null) return false
                if (view != null && WebOffline.intercept(view, request.url.toString(), { onBackPressedDispatcher.onBackPressed() })) return true
                return handleUriRouting(request.url.toString())
            }
            @Deprecated("Pre-API-24 fallback")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = handleUriRouting(url ?: "")
            override fun onPageCommitVisible(view: WebView, url: String?) { WebOffline.onCommit(view, url) }

            // The shim is evaluated after every finished page except the offline page. Its
            // data-vip24-shim marker on <html> makes a repeat injection into the same document a
            // no-op, while each new document gets the shim again.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (view != null) WebOffline.onCommit(view, url)
                if (!WebOffline.isOfflinePage(url) && view != null) {
                    try { view.evaluateJavascript(buildSaveCaptureShim(), null) } catch (_: Throwable) {}
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Errors from images, scripts and other subresources are ignored. Only a failed
                // main-frame load reaches the handling below.
                if (request == null || !request.isForMainFrame) return
                val url = try { request.url.toString() } catch (e: Throwable) { "" }
                // Our own vip24app:// redirect: treat it as "payment done, exit".
                if (url.startsWith("vip24app://")) { finish(); return }
                if (view != null) WebOffline.show(view, url)
                else showError("Could not load the payment page. Please check your internet and try again.")
            }
        }

        // Only image hit types are handled, and hitTestResult.extra carries the image source.
        // Returning true consumes the long press. The second showSaveLoader call inside
        // saveQrToGallery does nothing because the dialog is already showing.
        webView.setOnLongClickListener { v ->
            try {
                val wv = v as WebView
                val ht = wv.hitTestResult
                if (ht.type == WebView.HitTestResult.IMAGE_TYPE ||
                    ht.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    val src = ht.extra
                    if (!src.isNullOrEmpty()) {
                        showSaveLoader()
                        saveQrToGallery(src, "image/png")
                        return@setOnLongClickListener true
                    }
                }
            } catch (_: Throwable) {}
            false
        }
    }

    // ---- URI routing --------------------------------------------------------
    // Non-web schemes (UPI deep links, intent:// URIs) are handed to other
    // apps; if no app handles them we show a dialog instead.
    private fun handleUriRouting(url: String): Boolean {
        // An empty URL returns false, which lets the WebView handle it. The scheme is lower-cased
        // with Locale.ROOT so "HTTPS" matches "https". A parse failure gives "" and falls into the
        // else branch.
        if (TextUtils.isEmpty(url)) return false
        val scheme = try { Uri.parse(url).scheme?.lowercase(Locale.ROOT) ?: "" } catch (_: Throwable) { "" }

        // The vip24app scheme is checked before the when, so it always closes the activity and is
        // never passed to another app.
        if (scheme == "vip24app") {
            finish()
            return true
        }

        when (scheme) {
            "http", "https", "about" -> return false
            "intent" -> {
                try {
                    // Adding CATEGORY_BROWSABLE and clearing component and selector limit the
                    // launch to activities that accept browsable implicit intents, instead of a
                    // component named inside the URI. The browser_fallback_url extra is opened
                    // with ACTION_VIEW only if the main launch fails. If both fail, or the parse
                    // throws, the no-UPI dialog appears.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    val fallback = intent.getStringExtra("browser_fallback_url")
                    val fallbackIntent = if (!TextUtils.isEmpty(fallback))
                        Intent(Intent.ACTION_VIEW, Uri.parse(fallback)) else null
                    if (launchIntentSafely(intent)) return true
                    if (fallbackIntent != null && launchIntentSafely(fallbackIntent)) return true
                    noUpiAppDialog()
                } catch (e: Exception) { noUpiAppDialog() }
                return true
            }
            else -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if (launchIntentSafely(intent)) return true
                if (scheme.startsWith("upi") || scheme == "gpay" || scheme == "phonepe" ||
                    scheme == "paytmmp" || scheme == "paytm" || scheme == "bhim" || scheme == "tez") {
                    noUpiAppDialog()
                } else {
                    showError("No app on this phone can handle this link.")
                }
                return true
            }
        }
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK and turns any exception from startActivity, such as no matching
     * activity, into false. Callers use false to try the next option.
     */
    private fun launchIntentSafely(intent: Intent?): Boolean {
        if (intent == null) return false
        return try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            true
        } catch (_: Exception) { false }
    }

    private fun noUpiAppDialog() {
        AlertDialog.Builder(this)
            .setTitle("No UPI App")
            .setMessage("No UPI app is installed. Please install Google Pay, PhonePe, Paytm or BHIM to continue.")
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Any throwable from building or showing the dialog is swallowed, so a failed error dialog is
     * dropped silently.
     */
    private fun showError(msg: String) {
        try {
            AlertDialog.Builder(this)
                .setTitle("Error")
                .setMessage(msg)
                .setPositiveButton("OK") { d, _ -> d.dismiss() }
                .show()
        } catch (_: Throwable) {}
    }

    // ---- Save loader (white pill on dimmed background) ----------------------
    private fun showSaveLoader() {
        try {
            saveLoader?.let { if (it.isShowing) return }
            val d = Dialog(this)
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val dp = resources.displayMetrics.density
            val padDP = (28 * dp).toInt()
            val padInPillDP = (24 * dp).toInt()
            val radiusDP = 14 * dp

            val pill = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padInPillDP, padInPillDP, padInPillDP, padInPillDP)
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = radiusDP
                }
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            val spinner = ProgressBar(this).apply {
                isIndeterminate = true
                val szPx = (36 * dp).toInt()
                layoutParams = LinearLayout.LayoutParams(szPx, szPx)
            }
            val label = TextView(this).apply {
                text = "Saving QR to gallery"
                setTextColor(0xFF222222.toInt())
                textSize = 15f
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.leftMargin = (14 * dp).toInt()
                layoutParams = lp
            }
            pill.addView(spinner); pill.addView(label)

            val container = LinearLayout(this).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setPadding(padDP, padDP, padDP, padDP)
                addView(pill)
            }
            d.setContentView(container)
            d.window?.setBackgroundDrawable(ColorDrawable(0x99000000.toInt()))
            d.setCancelable(false)
            d.show()
            saveLoader = d
        } catch (_: Throwable) {}
    }

    /**
     * The field is cleared even if dismiss throws, so the next showSaveLoader builds a new dialog.
     */
    private fun hideSaveLoader() {
        try { saveLoader?.dismiss() } catch (_: Throwable) {}
        saveLoader = null
    }

    // ===========================================================================
    //                 IMAGE / SAVE-QR LOGIC
    // ===========================================================================
    private fun saveQrToGallery(url: String?, mime: String?) {
        if (url.isNullOrEmpty()) return
        showSaveLoader()

        if (url.startsWith("blob:")) {
            val mimeType = mime ?: "image/png"
            val js = buildBlobFetcherJs(url, mimeType)
            try { webView.evaluateJavascript(js, null) }
            catch (_: Throwable) {
                hideSaveLoader()
                showError("Could not read the QR image. Please try again.")
            }
            return
        }

        val main = Handler(Looper.getMainLooper())
        Thread({
            var err: String? = null
            try {
                when {
                    url.startsWith("data:") -> saveDataUri(url)
                    // For http(s) sources, success means the download was queued, so the saved
                    // toast appears as soon as enqueue returns.
                    url.startsWith("http://") || url.startsWith("https://") -> enqueueDownloadManager(url, mime)
                    else -> err = "Unsupported file source."
                }
            } catch (t: Throwable) {
                // The throwable's own message is shown when it is non-empty. For example,
                // saveDataUri's "Empty image data." reaches the user word for word.
                err = t.message?.takeIf { it.isNotEmpty() } ?: "Could not save the QR. Please try again."
            }
            val finalErr = err
            main.post {
                hideSaveLoader()
                if (finalErr != null) showError(finalErr) else showSavedAlert()
            }
        }, "qr-save").start()
    }

    private fun showSavedAlert() {
        try { Toast.makeText(this, "QR code saved to gallery", Toast.LENGTH_LONG).show() }
        catch (_: Throwable) {}
    }

    /**
     * Wraps URL.createObjectURL to remember each blob under its URL, so a blob: href that the page
     * created is read straight from that map without a fetch. A capture-phase click listener finds
     * the nearest <a download>, pipes its href to the bridge and cancels the default action.
     * window.open with a blob: or data: URL is piped the same way and returns null. The data:
     * branch always reports image/png.
     */
    private fun buildSaveCaptureShim(): String {
        val js = """
            (function(){
              if (document.documentElement.getAttribute('data-vip24-shim') === '1') return;
              document.documentElement.setAttribute('data-vip24-shim','1');

              try {
                var __blobMap = window.__vip24BlobMap = window.__vip24BlobMap || {};
                var __origCreate = window.URL.createObjectURL.bind(window.URL);
                window.URL.createObjectURL = function(b){
                  var u = __origCreate(b);
                  try { __blobMap[u] = b; } catch(e){}
                  return u;
                };
              } catch(e){}

              function pipeBlob(blob){
                try { VIP24BlobBridge.notifySaveStarted(); } catch(e){}
                var fr = new FileReader();
                fr.onloadend = function(){
                  try {
                    var s = fr.result || '';
                    var c = s.indexOf(',');
                    var b64 = c >= 0 ? s.substring(c+1) : s;
                    VIP24BlobBridge.processBlobData(b64, (blob && blob.type) || 'image/png');
                  } catch(e){ try { VIP24BlobBridge.processBlobError('Read failed: ' + e); } catch(_){} }
                };
                fr.onerror = function(){ try { VIP24BlobBridge.processBlobError('FileReader error'); } catch(_){} };
                fr.readAsDataURL(blob);
              }
              function pipeUrl(href){
                if (!href) return false;
                try { VIP24BlobBridge.notifySaveStarted(); } catch(e){}
                if (href.indexOf('data:') === 0) {
                  try {
                    var c = href.indexOf(',');
                    var b64 = c >= 0 ? href.substring(c+1) : '';
                    VIP24BlobBridge.processBlobData(b64, 'image/png');
                    return true;
                  } catch(e){ try { VIP24BlobBridge.processBlobError('Decode failed'); } catch(_){} return true; }
                }
                if (href.indexOf('blob:') === 0) {
                  var direct = (window.__vip24BlobMap || {})[href];
                  if (direct) { pipeBlob(direct); return true; }
                }
                try {
                  fetch(href).then(function(r){ return r.blob(); })
                    .then(function(b){ pipeBlob(b); })
                    .catch(function(err){ try { VIP24BlobBridge.processBlobError('Fetch failed: ' + err); } catch(_){} });
                  return true;
                } catch(e){ try { VIP24BlobBridge.processBlobError('Fetch setup failed'); } catch(_){} return true; }
              }

              document.addEventListener('click', function(e){
                var t = e.target;
                // Walk up to find an <a download>; bail out cleanly on anything else.
                while (t && t !== document) {
                  if (t.tagName === 'A' && t.hasAttribute('download')) {
                    if (pipeUrl(t.href)) { e.preventDefault(); e.stopPropagation(); return; }
                    return;
                  }
                  t = t.parentElement;
                }
              }, true);

              try {
                var __origOpen = window.open;
                window.open = function(u, n, f){
                  if (typeof u === 'string' && (u.indexOf('blob:')===0 || u.indexOf('data:')===0)) {
                    pipeUrl(u);
                    return null;
                  }
                  return __origOpen.call(window, u, n, f);
                };
              } catch(e){}
            })();
        """.trimIndent()
        return "javascript:$js"
    }

    /**
     * Backslashes are escaped before single quotes so each value fits inside a single-quoted JS
     * literal. For example, it's becomes it\'s. Escaping the quotes first would double the
     * backslash that quote escaping adds. The script accepts XHR status 0 as well as 200, strips
     * the data-URL prefix up to the first comma and sends only the base64 part.
     */
    private fun buildBlobFetcherJs(blobUrl: String, mimeType: String): String {
        val u = blobUrl.replace("\\", "\\\\").replace("'", "\\'")
        val m = mimeType.replace("\\", "\\\\").replace("'", "\\'")
        val js = """
            (function(){
              try {
                var xhr = new XMLHttpRequest();
                xhr.open('GET', '$u', true);
                xhr.responseType = 'blob';
                xhr.onload = function(){
                  if (xhr.status === 200 || xhr.status === 0) {
                    var fr = new FileReader();
                    fr.onloadend = function(){
                      try {
                        var s = fr.result || '';
                        var c = s.indexOf(',');
                        var b64 = c >= 0 ? s.substring(c+1) : s;
                        VIP24BlobBridge.processBlobData(b64, '$m');
                      } catch (e) { VIP24BlobBridge.processBlobError('Read failed: ' + e); }
                    };
                    fr.onerror = function(){ VIP24BlobBridge.processBlobError('FileReader error'); };
                    fr.readAsDataURL(xhr.response);
                  } else { VIP24BlobBridge.processBlobError('XHR status ' + xhr.status); }
                };
                xhr.onerror = function(){ VIP24BlobBridge.processBlobError('XHR network error'); };
                xhr.send();
              } catch (e) { VIP24BlobBridge.processBlobError('Setup failed: ' + e); }
            })();
        """.trimIndent()
        return "javascript:$js"
    }

    /**
     * substring(5, comma) skips "data:". For example, "data:image/png;base64,AAAA" gives the
     * header "image/png;base64", which selects base64 decoding with whitespace removed. Otherwise
     * the payload is percent-decoded into UTF-8 bytes. The bitmap is always written back out as
     * PNG, whatever the source type was.
     */
    private fun saveDataUri(dataUri: String): String {
        val comma = dataUri.indexOf(',')
        if (comma < 0) throw Exception("Invalid image data.")
        val header = dataUri.substring(5, comma)
        val payload = dataUri.substring(comma + 1)
        val bytes: ByteArray = if (header.contains(";base64"))
            Base64.decode(payload.replace("\\s+".toRegex(), ""), Base64.DEFAULT)
        else Uri.decode(payload).toByteArray(Charsets.UTF_8)
        if (bytes.isEmpty()) throw Exception("Empty image data.")
        val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            ?: throw Exception("Could not decode image.")
        return persistBitmap(bmp, "VIP24_QR_${System.currentTimeMillis()}.png")
    }

    /**
     * On Q and later, a MediaStore row is inserted under Pictures/VIP24 with IS_PENDING set to 1.
     * The PNG is written, and the flag is then reset to 0, so other apps see only the finished
     * file. Older versions write straight into the public Pictures/VIP24 folder and ask the media
     * scanner to index it. The method returns the content URI or the absolute path.
     */
    private fun persistBitmap(bmp: Bitmap, fileName: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val resolver = contentResolver
            val cv = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/VIP24")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv)
                ?: throw Exception("Could not create image record.")
            resolver.openOutputStream(uri)?.use { out ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out); out.flush()
            } ?: throw Exception("Could not open output stream.")
            cv.clear(); cv.put(MediaStore.Images.Media.IS_PENDING, 0)
            resolver.update(uri, cv, null, null)
            return uri.toString()
        } else {
            val root = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VIP24")
            if (!root.exists() && !root.mkdirs()) throw Exception("Could not create Pictures/VIP24 folder.")
            val out = File(root, fileName)
            FileOutputStream(out).use { f ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, f); f.flush()
            }
            MediaScannerConnection.scanFile(applicationContext, arrayOf(out.absolutePath), arrayOf("image/png"), null)
            return out.absolutePath
        }
    }

    /**
     * The system downloads the file asynchronously to Pictures/VIP24 under a timestamped .png name
     * and shows a notification when it finishes. The MIME type is set only when one is given. If
     * the service is unavailable, the method returns without throwing.
     */
    private fun enqueueDownloadManager(url: String, mime: String?) {
        val dm = getSystemService(DOWNLOAD_SERVICE) as? DownloadManager ?: return
        val req = DownloadManager.Request(Uri.parse(url))
        val fileName = "VIP24_QR_${System.currentTimeMillis()}.png"
        if (!mime.isNullOrEmpty()) req.setMimeType(mime)
        req.setTitle("VIP24 QR")
        req.setDescription("Saving payment QR…")
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "VIP24/$fileName")
        req.allowScanningByMediaScanner()
        dm.enqueue(req)
    }

    private inner class BlobBridge {
        @JavascriptInterface fun notifySaveStarted() { runOnUiThread { showSaveLoader() } }
        @JavascriptInterface fun processBlobData(base64: String?, mimeType: String?) {
            Thread({
                var err: String? = null
                // Empty input, empty decoded bytes and undecodable images each set an error
                // message. Malformed base64 makes Base64.decode throw, and the catch shows that
                // exception's message instead.
                try {
                    if (base64.isNullOrEmpty()) err = "Empty image data."
                    else {
                        val bytes = Base64.decode(base64.replace("\\s+".toRegex(), ""), Base64.DEFAULT)
                        if (bytes.isEmpty()) err = "Could not decode image."
                        else {
                            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                            if (bmp == null) err = "Could not decode image."
                            else persistBitmap(bmp, "VIP24_QR_${System.currentTimeMillis()}.png")
                        }
                    }
                } catch (t: Throwable) { err = t.message?.takeIf { it.isNotEmpty() } ?: "Could not save the QR." }
                val finalErr = err
                runOnUiThread {
                    hideSaveLoader()
                    if (finalErr != null) showError(finalErr) else showSavedAlert()
                }
            }, "blob-save").start()
        }
        /**
         * A null or empty message from the page is replaced with a generic one before it is shown.
         */
        @JavascriptInterface fun processBlobError(msg: String?) {
            runOnUiThread { hideSaveLoader(); showError(if (msg.isNullOrEmpty()) "Could not read the QR image." else msg!!) }
        }
    }

    // ---- Lifecycle ----------------------------------------------------------
    override fun onPause()  { try { webView.onPause() }  catch (_: Throwable) {}; super.onPause() }
    override fun onResume() { super.onResume(); try { webView.onResume() } catch (_: Throwable) {} }

    // Polls the backend for the order's terminal status and finishes the
    // activity once the payment has succeeded or failed.
    private fun startPolling() {
        pollRunnable = object : Runnable {
            override fun run() {
                if (paymentTerminal) return
                pollOnce()
                pollHandler.postDelayed(this, POLL_INTERVAL_MS)
            }
        }
        pollHandler.postDelayed(pollRunnable!!, POLL_INITIAL_DELAY_MS)
    }

    /**
     * Removes the pending runnable so no further poll is posted. A poll thread that has already
     * started still runs to its end.
     */
    private fun stopPolling() {
        pollRunnable?.let { pollHandler.removeCallbacks(it) }
        pollRunnable = null
    }

    /**
     * POSTs {"token", "order_id"} as JSON to BASE_URL + "checkGatewayOrder", with a 10 s connect
     * timeout and a 15 s read timeout. The body is read from the error stream for non-2xx codes.
     * order_status is taken with a regex and upper-cased, so "success" becomes SUCCESS. Any other
     * status, a missing field or an exception leaves the flag false, and the next tick polls
     * again.
     */
    private fun pollOnce() {
        val orderId = pollOrderId ?: return
        val token   = pollToken ?: return
        Thread({
            var conn: HttpURLConnection? = null
            try {
                val url = URL(app.vip24.utils.Constant.BASE_URL + "checkGatewayOrder")
                conn = (url.openConnection() as HttpURLConnection).apply {
                    requestMethod = "POST"
                    connectTimeout = 10_000
                    readTimeout    = 15_000
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    setRequestProperty("Accept", "application/json")
                }
                val bodyJson = JSONObject().put("token", token).put("order_id", orderId).toString()
                conn.outputStream.use { os -> os.write(bodyJson.toByteArray(Charsets.UTF_8)) }
                val code = conn.responseCode
                val stream = if (code in 200..299) conn.inputStream else conn.errorStream
                val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
                val m = Regex("\"order_status\"\\s*:\\s*\"(\\w+)\"").find(text)
                val status = m?.groupValues?.get(1)?.uppercase(Locale.ROOT) ?: ""
                // Both terminal states set the flag on this worker thread before posting the toast
                // and finish to the UI thread, so the main-thread runnable stops rescheduling.
                when (status) {
                    "SUCCESS" -> {
                        paymentTerminal = true
                        runOnUiThread {
                            Toast.makeText(this, "Payment successful — Wallet credited", Toast.LENGTH_LONG).show()
                            finish()
                        }
                    }
                    "FAILURE" -> {
                        paymentTerminal = true
                        runOnUiThread {
                            Toast.makeText(this, "Payment failed", Toast.LENGTH_LONG).show()
                            finish()
                        }
                    }
                }
            } catch (_: Throwable) {
            } finally {
                try { conn?.disconnect() } catch (_: Throwable) {}
            }
        }, "gw-poll").start()
    }

    // ---- Cleanup ------------------------------------------------------------
    override fun onDestroy() {
        // Polling stops first so no poll is posted after destroy. The WebView then loads
        // about:blank and has its views removed before destroy, with errors swallowed, and
        // super.onDestroy runs last.
        stopPolling()
        try {
            webView.stopLoading(); webView.loadUrl("about:blank")
            webView.removeAllViews(); webView.destroy()
        } catch (_: Throwable) {}
        super.onDestroy()
    }
}
