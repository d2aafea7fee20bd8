/*
 * Converts the multi-play screen's two string navigation arguments, name and gameTypeId, between a
 * Bundle or SavedStateHandle and a typed value. toBundle and toSavedStateHandle write both keys,
 * and fromBundle and fromSavedStateHandle read them back, so the key strings must match across all
 * four methods. A missing key falls back to the empty string, but a key that is present with a
 * null value throws IllegalArgumentException.
 */
package app.vip24.ui.multiPlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Both fields default to the empty string, which is the same value the readers use when a key is
 * absent.
 */
data class MultiPlayFragmentArgs(
    val name: String = "",
    val gameTypeId: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle() = Bundle().apply {
        // Both keys are always written, even when a value is empty, so a round trip through
        // fromBundle returns an equal object.
        putString("name", this@MultiPlayFragmentArgs.name)
        putString("gameTypeId", this@MultiPlayFragmentArgs.gameTypeId)
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["name"] = this.name
        it["gameTypeId"] = this.gameTypeId
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): MultiPlayFragmentArgs {
            bundle.classLoader = MultiPlayFragmentArgs::class.java.classLoader
            val __name : String
            if (bundle.containsKey("name")) {
                // Present-but-null is treated differently from absent: a Bundle that maps "name"
                // to null throws, while a Bundle without "name" yields "".
                __name = bundle.getString("name") ?:
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = ""
            }
            val __gameTypeId : String
            if (bundle.containsKey("gameTypeId")) {
                __gameTypeId = bundle.getString("gameTypeId") ?:
                    throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value.")
            } else {
                __gameTypeId = ""
            }
            return MultiPlayFragmentArgs(__name, __gameTypeId)
        }

        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultiPlayFragmentArgs {
            // Declared nullable because the handle's get returns a nullable value; the null check
            // below lets the constructor accept it as String.
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                __name = ""
            }
            val __gameTypeId : String?
            if (savedStateHandle.contains("gameTypeId")) {
                __gameTypeId = savedStateHandle["gameTypeId"]
                if (__gameTypeId == null) {
                    throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value")
                }
            } else {
                __gameTypeId = ""
            }
            return MultiPlayFragmentArgs(__name, __gameTypeId)
        }
    }
}
