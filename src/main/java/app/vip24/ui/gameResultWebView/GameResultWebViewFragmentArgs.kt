/*
 * Holds three string navigation arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "name", "url" and "j_url". The toBundle and toSavedStateHandle
 * methods write all three keys. The fromBundle and fromSavedStateHandle methods read them back. An
 * absent key falls back to an empty string, while a key that is present but holds null throws
 * IllegalArgumentException.
 */
package app.vip24.ui.gameResultWebView

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to "", so a missing argument shows up as an empty string rather than as
 * null.
 */
data class GameResultWebViewFragmentArgs(
    val name: String = "",
    val url: String = "",
    val jUrl: String = ""
) : NavArgs {
    /**
     * Writes all three keys even when they are empty, so fromBundle on the result never takes a
     * default branch and returns an equal object.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("url", this.url)
        result.putString("j_url", this.jUrl)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("url", this.url)
        result.set("j_url", this.jUrl)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GameResultWebViewFragmentArgs {
            bundle.classLoader = GameResultWebViewFragmentArgs::class.java.classLoader
            val name : String
            if (bundle.containsKey("name")) {
                // A key that is present with a null value is rejected, and only a key that is
                // missing entirely falls back to "".
                name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                name = ""
            }
            val url:String
            if (bundle.containsKey("url")) {
                url = bundle.getString("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            } else {
                url = ""
            }
            val jUrl: String
            if (bundle.containsKey("j_url")) {
                // The stored key is "j_url", not the property name, and it must match the writers;
                // a mismatch would silently read back as "".
                jUrl = bundle.getString("j_url") ?: throw IllegalArgumentException("Argument \"j_url\" is marked as non-null but was passed a null value.")
            } else {
                jUrl = ""
            }
            return GameResultWebViewFragmentArgs(name, url, jUrl)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameResultWebViewFragmentArgs {
            val name : String
            if (savedStateHandle.contains("name")) {
                name = savedStateHandle.get<String>("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
            } else {
                name = ""
            }
            val url: String
            if (savedStateHandle.contains("url")) {
                url = savedStateHandle.get<String>("url") ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
            } else {
                url = ""
            }
            val jUrl: String
            if (savedStateHandle.contains("j_url")) {
                jUrl = savedStateHandle.get<String>("j_url") ?: throw IllegalArgumentException("Argument \"j_url\" is marked as non-null but was passed a null value")
            } else {
                jUrl = ""
            }
            return GameResultWebViewFragmentArgs(name, url, jUrl)
        }
    }
}
