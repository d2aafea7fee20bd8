/*
 * Holds the three string navigation arguments of the deposit-money screen and converts them to and
 * from Bundle and SavedStateHandle. toBundle and toSavedStateHandle write every field under its
 * own key. fromBundle and fromSavedStateHandle read each key back, use an empty string when a key
 * is absent, and throw IllegalArgumentException when a key is present but holds null. A round trip
 * through either form gives an instance equal to the original, since data class equality compares
 * all three fields.
 */
package app.vip24.ui.addMoney

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to an empty string, the same value the readers use when a key is absent.
 */
data class DepositMoneyFragmentArgs(
        val name: String = "",
        val orderId: String = "",
        val type: String = ""
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("orderId", this.orderId)
        result.putString("type", this.type)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("name", this.name)
        result.set("orderId", this.orderId)
        result.set("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositMoneyFragmentArgs {
            // This is set before any read so the bundle unpacks its contents with this class's
            // class loader.
            bundle.setClassLoader(DepositMoneyFragmentArgs::class.java.classLoader)
            val __name : String
            // A missing key gives an empty string, but a key present with a null value is
            // rejected. For example, a bundle holding only orderId gives name and type as empty
            // strings.
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
            } else {
                __name = ""
            }
            val __orderId : String
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getString("orderId") ?: throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.")
            } else {
                __orderId = ""
            }
            val __type : String
            if (bundle.containsKey("type")) {
                __type = bundle.getString("type") ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                __type = ""
            }
            return DepositMoneyFragmentArgs(__name, __orderId, __type)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositMoneyFragmentArgs {
            // This is nullable because the handle's getter returns a nullable value. The null
            // check below is what lets it reach the constructor as a String.
            val __name : String?
            if (savedStateHandle.contains("name")) {
                __name = savedStateHandle["name"]
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
                }
            } else {
                __name = ""
            }
            val __orderId : String?
            if (savedStateHandle.contains("orderId")) {
                __orderId = savedStateHandle["orderId"]
                if (__orderId == null) {
                    throw IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value")
                }
            } else {
                __orderId = ""
            }
            val __type : String?
            if (savedStateHandle.contains("type")) {
                __type = savedStateHandle["type"]
                if (__type == null) {
                    throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
                }
            } else {
                __type = ""
            }
            return DepositMoneyFragmentArgs(__name, __orderId, __type)
        }
    }
}
