/*
 * Converts the single "page" navigation argument of the KYC details screen between a typed value
 * and either a Bundle or a SavedStateHandle. The to* methods write the value under the key "page",
 * and the from* factories read it back.
 */
package app.vip24.ui.kycDetails

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class KycDetailsFragmentArgs(
    val page: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("page", this.page)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("page", this.page)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycDetailsFragmentArgs {
            bundle.classLoader = KycDetailsFragmentArgs::class.java.classLoader
            val __page : String?
            if (bundle.containsKey("page")) {
                __page = bundle.getString("page")
                // A key that is present but holds null is rejected, while a missing key falls back
                // to the default below.
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value.")
                }
            } else {
                // An absent key gives the same empty default as the constructor, so
                // fromBundle(Bundle()) equals KycDetailsFragmentArgs().
                __page = ""
            }
            return KycDetailsFragmentArgs(
                page = __page
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                KycDetailsFragmentArgs {
            // Same rules as fromBundle: an absent key gives "", and a stored null throws.
            val __page : String?
            if (savedStateHandle.contains("page")) {
                __page = savedStateHandle["page"]
                if (__page == null) {
                    throw IllegalArgumentException("Argument \"page\" is marked as non-null but was passed a null value")
                }
            } else {
                __page = ""
            }
            return KycDetailsFragmentArgs(
                page = __page
            )
        }
    }
}
