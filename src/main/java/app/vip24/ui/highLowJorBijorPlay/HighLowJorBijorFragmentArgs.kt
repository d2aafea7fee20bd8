/*
 * Holds four string navigation arguments for the fragment and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "name", "game", "digit" and "gameTypeId". The to-methods
 * write every field unconditionally. The from-methods read each key back, use an empty string when
 * the key is absent, and throw IllegalArgumentException when it is present but null. So a round
 * trip through either container gives back an equal instance.
 */
package app.vip24.ui.highLowJorBijorPlay

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every property defaults to an empty string, the same value the from-methods use for a missing
 * key.
 */
data class HighLowJorBijorFragmentArgs(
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
		fun fromBundle(bundle: Bundle): HighLowJorBijorFragmentArgs {
			// Points the bundle at this class's loader before any value is read out of it.
			bundle.classLoader =
					HighLowJorBijorFragmentArgs::class.java.classLoader
			val __name : String
			// A present key that holds null is rejected instead of defaulted: a bundle with "name"
			// mapped to null throws, while a bundle with no "name" key yields an empty name.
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
			return HighLowJorBijorFragmentArgs(__name, __game, __digit, __gameTypeId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
				HighLowJorBijorFragmentArgs {
			// Declared nullable so the indexed read can be checked for null; once past that check,
			// or set to "" in the else branch, it is known to be non-null when passed to the
			// constructor.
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
			return HighLowJorBijorFragmentArgs(__name, __game, __digit, __gameTypeId)
		}
	}
}
