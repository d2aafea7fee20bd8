/*
 * Converts the single navigation argument amount, kept under the key "amount", between a typed
 * object and either a Bundle or a SavedStateHandle. The to and from methods mirror each other.
 * When reading, a missing key becomes an empty string, but a key that is present with a null value
 * is rejected.
 */
package app.vip24.ui.withdrawal

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WithdrawalFragmentArgs(
    val amount: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", this.amount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalFragmentArgs {
            // Gives the bundle the app's class loader before any value is read from it.
            bundle.setClassLoader(WithdrawalFragmentArgs::class.java.classLoader)
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key falls back to the same empty default that the constructor uses.
                __amount = ""
            }
            return WithdrawalFragmentArgs(__amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WithdrawalFragmentArgs {
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                // Same rules as fromBundle: a null under the key throws, and a missing key yields
                // an empty string.
                __amount = savedStateHandle["amount"]
                if (__amount == null) {
                    throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
                }
            } else {
                __amount = ""
            }
            return WithdrawalFragmentArgs(__amount)
        }
    }
}
