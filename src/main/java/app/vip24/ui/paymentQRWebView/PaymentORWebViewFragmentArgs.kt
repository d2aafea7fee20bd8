/*
 * Holds two string navigation arguments, url and orderId, and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "url" and "orderId". Both readers follow the same rule: an
 * absent key gives an empty string, while a key that is present with a null value throws
 * IllegalArgumentException. So values written by toBundle or toSavedStateHandle and read back come
 * out equal.
 */
package app.vip24.ui.paymentQRWebView

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PaymentORWebViewFragmentArgs(
    val url :String = "",
    val orderId:String = ""
) : NavArgs {
    /**
     * Both values are written even when they are empty, so a later fromBundle finds each key and
     * never falls back to its default.
     */
    fun toBundle() = Bundle().apply {
        putString("url", this@PaymentORWebViewFragmentArgs.url)
        putString("orderId",this@PaymentORWebViewFragmentArgs.orderId)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("url", url)
        set("orderId", orderId)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentORWebViewFragmentArgs {
            bundle.classLoader = PaymentORWebViewFragmentArgs::class.java.classLoader
            return PaymentORWebViewFragmentArgs(
                if (bundle.containsKey("url")) {
                    // containsKey separates a missing key, which gets the default "", from a
                    // stored null; getString alone would return null in both cases.
                    bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                } else {
                    ""
                },
                if (bundle.containsKey("orderId")) {
                    bundle.getString("orderId")?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
                }else{
                    ""
                }

            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentORWebViewFragmentArgs {
            return PaymentORWebViewFragmentArgs(
                if (savedStateHandle.contains("url")) {
                    savedStateHandle.get<String>("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }else{
                    ""
                },
                if (savedStateHandle.contains("orderId")) {
                    savedStateHandle.get<String>("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                } else {
                    ""
                }
            )
        }
    }
}
