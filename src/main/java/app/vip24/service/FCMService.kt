/*
 * Turns incoming Firebase Cloud Messaging pushes into local notifications that open SplashActivity
 * with a "Flag" extra. onMessageReceived gathers a title and body from the notification block or
 * from JSON data fields. It then classifies the text by keywords and drops the message when the
 * user's SharedPref toggles turn that category off. sendNotification picks a channel variant from
 * the sound and vibration toggles and posts under a time-derived id. The helpers that read
 * preferences depend on onMessageReceived assigning sharedPref first.
 */
package app.vip24.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import app.vip24.R
import app.vip24.ui.splash.SplashActivity
import app.vip24.utils.SharedPref
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import javax.inject.Inject
import org.json.JSONObject

class FCMService : FirebaseMessagingService() {

    private var _receiver: BroadcastReceiver? = null
    private var _filter: IntentFilter? = null

    /**
     * Assigned at the start of onMessageReceived; on(), isTypeAllowed and sendNotification read
     * it, so they rely on that assignment happening first.
     */
    @Inject lateinit var sharedPref: SharedPref

    // Called when the FCM registration token is updated.
    override fun onNewToken(token: String) {
        Log.d("TAG", "Refreshed token: $token")

        // Only the stored LAST_FCM_SENT value is reset here; the new token is logged but not
        // saved, and any failure is logged and swallowed.
        try {
            val pref = SharedPref(applicationContext)
            pref.saveData("LAST_FCM_SENT", "")
        } catch (ex: Exception) {
            Log.e("onNewToken", ex.message ?: "error")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        sharedPref = SharedPref(applicationContext)

        var title = remoteMessage.notification?.title ?: ""
        var body = remoteMessage.notification?.body ?: ""

        // fill in missing title/body from the JSON payloads in the data fields
        val datafields = arrayOf("result_data", "message", "moredata")
        for (field in datafields) {
            remoteMessage.data[field]?.let {
                // optString yields an empty string for missing keys; a field that is not valid
                // JSON throws and is skipped silently.
                try {
                    val dataObj = JSONObject(it)
                    // have more detailed data, use it (otherwise, fall back on defaults)
                    if (title.isNullOrEmpty()) title = dataObj.optString("title")
                    if (body.isNullOrEmpty()) body = dataObj.optString("body")
                    if (body.isNullOrEmpty()) body = dataObj.optString("notification")
                } catch (ex: Exception) {
                }
            }
        }

        // Nothing to show.
        if (title.isEmpty() && body.isEmpty()) return

        val category = categoryOf(title, body)
        if (!isTypeAllowed(category)) {
            android.util.Log.d("FCM", "সেটিংয়ে বন্ধ — নোটিফিকেশন দেখানো হল না")
            return
        }

        val intent = Intent(applicationContext, SplashActivity::class.java)
        intent.putExtra("Flag", "Notification List")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        sendNotification(title, body, intent)
    }

    private fun categoryOf(title: String, body: String): String {
        val t = "$title $body".lowercase(java.util.Locale.ROOT)
        // The first matching branch wins, so text containing both "dear" and "result" is classed
        // as lottery, and "deposit commission" as money.
        return when {
            t.contains("dear") || t.contains("lottery") || t.contains("ticket") -> "lottery"
            t.contains("result") || t.contains("published") || t.contains("declared")
                || t.contains("you win") || t.contains("you have win") || t.contains("you have won")
                || t.contains("fatafat") || t.contains("star line") || t.contains("starline")
                || t.contains("madhuri") || t.contains("kalyan") || t.contains("main bazar") -> "result"
            t.contains("deposit") || t.contains("deposite") || t.contains("withdraw")
                || t.contains("wallet") || t.contains("cashback") || t.contains("debited")
                || t.contains("credited") || t.contains("add money") || t.contains("balance") -> "money"
            t.contains("commission") -> "bid"
            else -> "other"
        }
    }

    /**
     * Unset keys read as true, so every toggle defaults to on.
     */
    private fun on(key: String) = sharedPref.getData(key, true) as Boolean

    // NOTIF_ALL off ⇒ everything off. Otherwise per-type toggle; unknown → on.
    private fun isTypeAllowed(category: String): Boolean {
        if (!on("NOTIF_ALL")) return false
        return when (category) {
            "result" -> on("NOTIF_RESULT")
            "bid" -> on("NOTIF_BID")
            "money" -> on("NOTIF_MONEY")
            "lottery" -> on("NOTIF_LOTTERY")
            else -> true
        }
    }

    private fun sendNotification(title: String, messageBody: String, intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Request code 0 for every notification means all share one PendingIntent identity; below
        // Android 12, FLAG_UPDATE_CURRENT refreshes its extras.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        // Together the two toggles select one of four channel ids; e.g. sound off and vibration
        // off gives the default id plus "_silent_still".
        val soundOn = sharedPref.getData("NOTIF_SOUND", true) as Boolean
        val vibrateOn = sharedPref.getData("NOTIF_VIBRATE", true) as Boolean
        // A channel's sound and vibration can't change once it exists, so each toggle pair has its own channel.
        val channelId = getString(R.string.default_notification_channel_id) +
            (if (soundOn) "" else "_silent") + (if (vibrateOn) "" else "_still")
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(getNotificationIcon())
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (soundOn) notificationBuilder.setSound(defaultSoundUri)
        if (vibrateOn) {
            // Pattern in milliseconds: no delay, buzz 250, pause 150, buzz 250.
            notificationBuilder.setVibrate(longArrayOf(0, 250, 150, 250))
        }
        if (!soundOn && !vibrateOn) {
            notificationBuilder.setDefaults(0)
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // All four variants share this display name. Re-creating an existing channel leaves
            // its sound and vibration unchanged. Setting a vibration pattern also enables
            // vibration on the channel.
            val channel = NotificationChannel(channelId, "Channel VIP24", NotificationManager.IMPORTANCE_DEFAULT)
            if (!soundOn) channel.setSound(null, null)
            if (vibrateOn) channel.vibrationPattern = longArrayOf(0, 250, 150, 250)
            notificationManager.createNotificationChannel(channel)
        }
        // The millisecond clock folded into Int range gives each notification its own id, so new
        // ones stack; two posted within the same millisecond share an id and the later replaces
        // the earlier.
        val id = (System.currentTimeMillis() % Int.MAX_VALUE).toInt()
        notificationManager.notify(id, notificationBuilder.build())
    }

    private fun getNotificationIcon(): Int {
        return R.drawable.app_logo
    }

    companion object {
        const val CHANNEL_ID = "VIPServiceChannel"
    }
}
