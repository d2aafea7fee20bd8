package app.vip24.base

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.vip24.databinding.LoaderDialogBinding
import app.vip24.utils.AppUtil
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import javax.inject.Inject

/**
 * Shared plumbing of the app's screens: the loader dialog, the no-internet alert, logout and the
 * animated screen change.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** Assigned by the screen's Hilt injector (BaseActivity_MembersInjector). */
    @Inject
    lateinit var networkHelper: NetworkHelper

    private var loader: Dialog? = null
    private var noInternetAlert: AlertDialog? = null
    private val handler = Handler(Looper.getMainLooper())
    private val showLoaderTask = Runnable { showLoadingNow() }

    /**
     * Shows the loader after a short delay, so a reply that comes back at once never flashes it.
     * hideLoading before then cancels it.
     */
    fun showLoading() {
        handler.removeCallbacks(showLoaderTask)
        handler.postDelayed(showLoaderTask, LOADER_DELAY_MS)
    }

    /** Shows the blocking loader at once. It cannot be cancelled by the user. */
    fun showLoadingNow() {
        handler.removeCallbacks(showLoaderTask)
        if (isFinishing || isDestroyed) return
        val dialog = loader ?: Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LoaderDialogBinding.inflate(layoutInflater).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also { loader = it }
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading() {
        handler.removeCallbacks(showLoaderTask)
        if (loader?.isShowing == true) loader?.dismiss()
    }

    /** One alert at a time; a second call while it is showing does nothing. */
    fun showNoInternetAlert() {
        hideLoading()
        if (isFinishing || isDestroyed || noInternetAlert?.isShowing == true) return
        noInternetAlert = AlertDialog.Builder(this)
            .setTitle("No Internet")
            .setMessage("No internet connection. Please check your connection and try again.")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Clears every preference and returns to the login screen as a fresh task. */
    fun forceLogout(sharedPref: SharedPref) {
        hideLoading()
        AppUtil.clearDataAndStartLoginActivity(this, sharedPref, this)
    }

    fun startLeftAnimatedActivity(intent: Intent, finish: Boolean) {
        app.vip24.utils.startLeftAnimatedActivity(this, intent, finish)
    }

    fun isInternetAvailable(): Boolean = networkHelper.isNetworkConnected()

    override fun onDestroy() {
        handler.removeCallbacks(showLoaderTask)
        loader?.dismiss()
        noInternetAlert?.dismiss()
        super.onDestroy()
    }

    companion object {
        private const val LOADER_DELAY_MS = 250L
    }
}
