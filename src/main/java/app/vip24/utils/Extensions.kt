package app.vip24.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.EditText

/** Clicks closer together than this are dropped (double taps, taps during a transition). */
private const val SAFE_CLICK_INTERVAL_MS = 600L

/**
 * Like setOnClickListener, but a click within SAFE_CLICK_INTERVAL_MS of the last accepted one is
 * ignored. The first click is always accepted.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickAt = 0L
    var clicked = false
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (clicked && now - lastClickAt < SAFE_CLICK_INTERVAL_MS) return@setOnClickListener
        clicked = true
        lastClickAt = now
        onSafeClick(view)
    }
}

/** The field's text as a String ("" when empty). */
fun EditText.getValue(): String = text?.toString() ?: ""

/** Same as getValue(), as a property. */
val EditText.value: String
    @JvmName("getTextValue")
    get() = text?.toString() ?: ""

/**
 * Starts [intent] with a slide animation and, when [finish] is true, closes [activity].
 */
fun startLeftAnimatedActivity(activity: Activity, intent: Intent, finish: Boolean) {
    activity.startActivity(intent)
    @Suppress("DEPRECATION")
    activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    if (finish) activity.finish()
}

/**
 * Opens [url] in the YouTube app or a browser. A blank url, or no app to open it, does nothing.
 */
fun openYoutubeLink(context: Context, url: String) {
    if (url.isBlank()) return
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())))
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}
