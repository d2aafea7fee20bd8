/*
 * Builds the app's three custom toasts. Each entry inflates its own binding, sets the message text
 * and passes the root view to showToastView, which shows it as a short toast. Fragment entries
 * return without a toast when the fragment has no context. The JvmName top-level forms forward to
 * the extensions.
 */
package app.vip24.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.vip24.databinding.CustomSuccessToastBinding
import app.vip24.databinding.CustomToastErrorLayoutBinding
import app.vip24.databinding.CustomToastWarningLayoutBinding

/** Shows [view] as a short toast. */
private fun showToastView(context: Context, view: View) {
    // The toast is built on the application context, whatever context the caller passed.
    val toast = Toast(context.applicationContext)
    toast.duration = Toast.LENGTH_SHORT
    @Suppress("DEPRECATION")
    toast.view = view
    toast.show()
}

private fun errorToastIn(context: Context, message: String) {
    val binding = CustomToastErrorLayoutBinding.inflate(LayoutInflater.from(context))
    binding.toastTextView.text = message
    showToastView(context, binding.root)
}

private fun successToastIn(context: Context, message: String) {
    val binding = CustomSuccessToastBinding.inflate(LayoutInflater.from(context))
    binding.toastMessage.text = message
    showToastView(context, binding.root)
}

/** Red error toast. Does nothing when the fragment is not attached. */
fun Fragment.errorToast(message: String) {
    // context is null when the fragment is not attached; the elvis return skips inflating the
    // layout.
    errorToastIn(context ?: return, message)
}

fun Activity.errorToast(message: String) {
    errorToastIn(this, message)
}

/**
 * Without the rename, this function and the Fragment.errorToast extension would both compile to
 * the static errorToast(Fragment, String) and clash on the JVM.
 */
@JvmName("errorToastFor")
fun errorToast(fragment: Fragment, message: String) {
    fragment.errorToast(message)
}

/** Green success toast. Does nothing when the fragment is not attached. */
fun Fragment.successToast(message: String) {
    successToastIn(context ?: return, message)
}

/**
 * Renamed for the same JVM signature clash with Fragment.successToast.
 */
@JvmName("successToastFor")
fun successToast(fragment: Fragment, message: String) {
    fragment.successToast(message)
}

/** Amber warning toast, e.g. "Press again to exit." */
fun warningToast(activity: Activity, message: String) {
    val binding = CustomToastWarningLayoutBinding.inflate(LayoutInflater.from(activity))
    binding.toastTextView.text = message
    showToastView(activity, binding.root)
}
