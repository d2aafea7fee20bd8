package app.vip24

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** Drives the app as a user would: starts screens, waits for the stand-in server's answers, reads the screen. */
object AppDriver {
    val server: BackendServer by lazy { BackendServer.start(8024) }

    /** Runs the main looper (and its clock) until [done] holds, while the app's network calls go on. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /**
     * A registered user on the stand-in server, logged in on this device as the OTP screen leaves it
     * (the launch is no longer the first one). Returns the token.
     */
    fun loggedIn(mobile: String, name: String = "Test User", userType: String = "1"): String {
        val token = server.addUser(mobile, name, userType)
        val context = RuntimeEnvironment.getApplication()
        AppUtil.isFirstLaunch(context)
        val pref = SharedPref(context)
        pref.saveData("ACCESS_TOKEN", token)
        pref.saveData("id", server.user(mobile)["id"].toString())
        pref.saveData("mobile_no", mobile)
        pref.saveData("full_name", name)
        pref.saveData("USER_TYPE", userType)
        pref.saveData("isLogin", true)
        return token
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): T {
        server
        val i = intent ?: Intent()
        i.setClassName("app.vip24", cls.name)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** The activity that [from] started last, launched for real. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        var next: Intent? = null
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        if (next!!.component?.className != cls.name) throw AssertionError("started ${next!!.component?.className}, not ${cls.name}")
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the dialog on screen that was shown last (the loader may be shown after it and hidden again). */
    fun latestDialogText(): String {
        val d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing } ?: return ""
        return d.window?.decorView?.let { texts(it).joinToString("\n") } ?: ""
    }
}
