/*
 * Carries four string navigation arguments for the CPDPPlay screen and converts them to and from a
 * Bundle or a SavedStateHandle. Writers and readers use the same literal key for each property.
 * When reading, a missing key becomes an empty string, while a key that is present with a null
 * value throws IllegalArgumentException. As a result, toBundle followed by fromBundle gives back
 * an equal object.
 */
package app.vip24.ui.CPDPPlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CPDPPlayFragmentArgs(
  val name: String = "",
  val game: String = "",
  val digit: String = "",
  val gameTypeId: String = ""
) : NavArgs {
  /**
   * All four keys are written even when a value is the empty default, so reading this Bundle back
   * never falls into the missing-key branch. The key strings must match those read in fromBundle,
   * or the value silently comes back as "".
   */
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
    fun fromBundle(bundle: Bundle): CPDPPlayFragmentArgs {
      // Sets the loader the Bundle uses to unparcel its contents, before any key is read.
      bundle.setClassLoader(CPDPPlayFragmentArgs::class.java.classLoader)
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
        }
      } else {
        __name = ""
      }
      val __game : String?
      if (bundle.containsKey("game")) {
        __game = bundle.getString("game")
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
        }
      } else {
        __game = ""
      }
      val __digit : String?
      if (bundle.containsKey("digit")) {
        __digit = bundle.getString("digit")
        if (__digit == null) {
          throw IllegalArgumentException("Argument \"digit\" is marked as non-null but was passed a null value.")
        }
      } else {
        __digit = ""
      }
      val __gameTypeId : String?
      if (bundle.containsKey("gameTypeId")) {
        __gameTypeId = bundle.getString("gameTypeId")
        if (__gameTypeId == null) {
          throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __gameTypeId = ""
      }
      return CPDPPlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CPDPPlayFragmentArgs {
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
        if (__name == null) {
          throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value")
        }
      } else {
        __name = ""
      }
      val __game : String?
      if (savedStateHandle.contains("game")) {
        __game = savedStateHandle["game"]
        if (__game == null) {
          throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value")
        }
      } else {
        __game = ""
      }
      val __digit : String?
      if (savedStateHandle.contains("digit")) {
        __digit = savedStateHandle["digit"]
        if (__digit == null) {
          throw IllegalArgumentException("Argument \"digit\" is marked as non-null but was passed a null value")
        }
      } else {
        __digit = ""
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
      return CPDPPlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }
  }
}
