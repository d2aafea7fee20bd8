/*
 * Carries the two string navigation arguments of the bet selection screen and converts them to and
 * from a Bundle or a SavedStateHandle. Both read paths turn a missing key into an empty string. A
 * key that is present with a null value is rejected with IllegalArgumentException. Writing always
 * stores both keys.
 */
package app.vip24.ui.betSelection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The defaults match the value that both read paths use for an absent key.
 */
data class BetSelectionFragmentArgs(
  public val name: String = "",
  public val gameTypeId: String = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // These keys must match the ones read in fromBundle; if only one side is renamed, the value
    // silently falls back to "".
    result.putString("name", this.name)
    result.putString("gameTypeId", this.gameTypeId)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("name", this.name)
    result.set("gameTypeId", this.gameTypeId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BetSelectionFragmentArgs {
      // The class loader is set before any read so the bundle unparcels with this app's classes.
      bundle.setClassLoader(BetSelectionFragmentArgs::class.java.classLoader)
      val __name : String
      // For example, a bundle holding name=null throws, while a bundle with no name key yields
      // name "".
      if (bundle.containsKey("name")) {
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
      return BetSelectionFragmentArgs(__name, __gameTypeId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BetSelectionFragmentArgs {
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
      // Both values are non-null here because each null case has already thrown above.
      return BetSelectionFragmentArgs(__name, __gameTypeId)
    }
  }
}
