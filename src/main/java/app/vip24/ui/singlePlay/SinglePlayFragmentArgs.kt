/*
 * Carries four string navigation arguments for the single-play screen and converts them between
 * this data class, a Bundle and a SavedStateHandle under the same four keys. The writers store
 * every field, and the readers rebuild the object, so a key name must match in all four methods. A
 * key that is absent falls back to "". A key that is present with a null value throws
 * IllegalArgumentException.
 */
package app.vip24.ui.singlePlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every property defaults to "", the same value the readers fall back to when a key is missing.
 */
data class SinglePlayFragmentArgs(
  public val name: String = "",
  public val game: String = "",
  public val digit: String = "",
  public val gameTypeId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("name", this.name)
    __result.putString("game", this.game)
    __result.putString("digit", this.digit)
    __result.putString("gameTypeId", this.gameTypeId)
    return __result
  }

  /**
   * This writes the same keys that fromSavedStateHandle reads, so reading back the result gives an
   * equal object.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("name", this.name)
    __result.set("game", this.game)
    __result.set("digit", this.digit)
    __result.set("gameTypeId", this.gameTypeId)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SinglePlayFragmentArgs {
      // The class loader is set before any read, because Bundle uses it when unparcelling stored
      // values.
      bundle.classLoader = SinglePlayFragmentArgs::class.java.classLoader
      val __name : String
      // containsKey separates an absent key from a key stored with null, since getString returns
      // null for both. For example, a Bundle with no "name" gives name = "", while
      // putString("name", null) makes this throw.
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name") ?:
            throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
      } else {
        __name = ""
      }
      val __game : String
      if (bundle.containsKey("game")) {
        __game = bundle.getString("game") ?:
            throw IllegalArgumentException("Argument \"game\" is marked as non-null but was passed a null value.")
      } else {
        __game = ""
      }
      val __digit : String
      if (bundle.containsKey("digit")) {
        __digit = bundle.getString("digit") ?:
            throw IllegalArgumentException("Argument \"digit\" is marked as non-null but was passed a null value.")
      } else {
        __digit = ""
      }
      val __gameTypeId : String
      if (bundle.containsKey("gameTypeId")) {
        __gameTypeId = bundle.getString("gameTypeId") ?:
            throw IllegalArgumentException("Argument \"gameTypeId\" is marked as non-null but was passed a null value.")
      } else {
        __gameTypeId = ""
      }
      return SinglePlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SinglePlayFragmentArgs {
      // This is declared nullable because the indexed get returns String?, and the null check
      // below narrows it before the constructor call.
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
      // Each value is non-null here, because every branch either assigned "" or threw.
      return SinglePlayFragmentArgs(__name, __game, __digit, __gameTypeId)
    }
  }
}
