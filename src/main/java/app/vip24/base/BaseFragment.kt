/*
 * A fragment keeps its own loader only when it is hosted outside a BaseActivity. That loader is
 * built lazily, reused, and dropped with the view. BaseActivity's delayed showLoading has no
 * counterpart here, so showLoading and showLoadingNow both show the fallback loader at once.
 */
package app.vip24.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.vip24.databinding.LoaderDialogBinding
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref

/**
 * Loader, no-internet alert and logout for fragments. Each call goes to the host activity when it
 * is a BaseActivity, otherwise the fragment uses its own dialogs.
 */
open class BaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    private var loader: Dialog? = null

    private val baseActivity: BaseActivity?
        get() = activity as? BaseActivity

    fun showLoading() {
        val host = baseActivity
        if (host != null) host.showLoading() else showOwnLoader()
    }

    fun showLoadingNow() {
        val host = baseActivity
        if (host != null) host.showLoadingNow() else showOwnLoader()
    }

    /**
     * Dismisses both loaders, because either the host's or the fragment's own may be showing.
     */
    fun hideLoading() {
        baseActivity?.hideLoading()
        if (loader?.isShowing == true) loader?.dismiss()
    }

    fun showNoInternetAlert() {
        val host = baseActivity
        if (host != null) {
            host.showNoInternetAlert()
            return
        }
        hideLoading()
        // Without a context the fragment is detached, so no alert is shown.
        AlertDialog.Builder(context ?: return)
            .setTitle("No Internet")
            .setMessage("No internet connection. Please check your connection and try again.")
            .setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    fun forceLogout(sharedPref: SharedPref) {
        val host = baseActivity
        if (host != null) {
            host.forceLogout(sharedPref)
            return
        }
        hideLoading()
        // A detached fragment has no activity to restart from, so logout is skipped.
        val owner = activity ?: return
        AppUtil.clearDataAndStartLoginActivity(owner, sharedPref, owner)
    }

    private fun showOwnLoader() {
        val ctx = context ?: return
        // Built once per view; later calls reuse the dialog and show it only if it is hidden.
        val dialog = loader ?: Dialog(ctx).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(LoaderDialogBinding.inflate(layoutInflater).root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }.also { loader = it }
        if (!dialog.isShowing) dialog.show()
    }

    /**
     * The dialog was built on this view's context, so it is dismissed and cleared; the next
     * showOwnLoader builds a new one.
     */
    override fun onDestroyView() {
        loader?.dismiss()
        loader = null
        super.onDestroyView()
    }
}
