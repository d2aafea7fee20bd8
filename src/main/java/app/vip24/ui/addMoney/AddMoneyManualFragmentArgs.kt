/*
 * Holds the amount and upiId passed to the manual add-money screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "amount" and "upiId". A missing key reads back as an
 * empty string, while a key present with a null value throws IllegalArgumentException.
 */
package app.vip24.ui.addMoney

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddMoneyManualFragmentArgs(
  val amount: String = "",
  val upiId: String = ""
) : NavArgs {
  /**
   * Both keys are always written, so reading the result back never hits the "" default. The amount
   * travels as text, not as a number.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("amount", this.amount)
    result.putString("upiId", this.upiId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("amount", this.amount)
    result.set("upiId", this.upiId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddMoneyManualFragmentArgs {
      bundle.setClassLoader(AddMoneyManualFragmentArgs::class.java.classLoader)
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.")
        }
      } else {
        __amount = ""
      }
      val __upiId : String?
      if (bundle.containsKey("upiId")) {
        __upiId = bundle.getString("upiId")
        if (__upiId == null) {
          throw IllegalArgumentException("Argument \"upiId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __upiId = ""
      }
      return AddMoneyManualFragmentArgs(__amount, __upiId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddMoneyManualFragmentArgs {
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
        if (__amount == null) {
          throw IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value")
        }
      } else {
        __amount = ""
      }
      val __upiId : String?
      if (savedStateHandle.contains("upiId")) {
        __upiId = savedStateHandle["upiId"]
        if (__upiId == null) {
          throw IllegalArgumentException("Argument \"upiId\" is marked as non-null but was passed a null value")
        }
      } else {
        __upiId = ""
      }
      return AddMoneyManualFragmentArgs(__amount, __upiId)
    }
  }
}
