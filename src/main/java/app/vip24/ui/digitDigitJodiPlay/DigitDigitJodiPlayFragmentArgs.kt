/*
 * Carries four string navigation arguments, each defaulting to the empty string. It converts them
 * to and from a Bundle or a SavedStateHandle, using keys that match the property names. The
 * writers always put all four keys. The readers use the empty default when a key is absent and
 * throw IllegalArgumentException when a key is present but holds null. A round trip through either
 * form gives back an equal object only because writers and readers share the same key strings.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DigitDigitJodiPlayFragmentArgs(
  val name: String = "",
  val game: String = "",
  val digit: String = "",
  val gameTypeId: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("name", this.name)
    result.putString("game", this.game)
    result.putString("digit", this.digit)
    result.putString("gameTypeId", this.gameTypeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    result.set("game", this.game)
    result.set("digit", this.digit)
    result.set("gameTypeId", this.gameTypeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DigitDigitJodiPlayFragmentArgs {
      // The class loader is set before any read, so that values are unparcelled with this class's
      // loader.
      bundle.setClassLoader(DigitDigitJodiPlayFragmentArgs::class.java.getClassLoader())
      val __name : String
      // A missing key and a null value are treated differently. A bundle without "name" yields
      // name "", while a bundle mapping "name" to null throws. The same pattern repeats for the
      // other three keys.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      val __game : String
      if (bundle.containsKey("game")) {
        __game = bundle.getString("game") ?: throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
      } else {
        __game = ""
      }
      val __digit : String
      if (bundle.containsKey("digit")) {
        __digit = bundle.getString("digit") ?: throw IllegalArgumentException("Argument \"digit\" is marked as non-null but was passed a null value.")
      } else {
        __digit = ""
      }
      val __gameTypeId : String
      if (bundle.containsKey("gameTypeId")) {
        __gameTypeId = bundle.getString("gameTypeId") ?: throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value.")
      } else {
        __gameTypeId = ""
      }
      return DigitDigitJodiPlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DigitDigitJodiPlayFragmentArgs {
      // The local is declared nullable, but the elvis throw below ensures it is non-null by the
      // time it reaches the non-null constructor parameter.
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"] ?: throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
      } else {
        __name = ""
      }
      val __game : String?
      if (savedStateHandle.contains("game")) {
        __game = savedStateHandle["game"] ?: throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value")
      } else {
        __game = ""
      }
      val __digit : String?
      if (savedStateHandle.contains("digit")) {
        __digit = savedStateHandle["digit"] ?: throw IllegalArgumentException("Argument \"digit\" is marked as non-null but was passed a null value")
      } else {
        __digit = ""
      }
      val __gameTypeId : String?
      if (savedStateHandle.contains("gameTypeId")) {
        __gameTypeId = savedStateHandle["gameTypeId"] ?: throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value")
      } else {
        __gameTypeId = ""
      }
      return DigitDigitJodiPlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }
  }
}
