/*
 * Builds Navigation component directions from the bet selection screen to four play screens. Each
 * private data class pairs one action id with four string values and packs them into a Bundle
 * whenever its arguments are read. The companion functions are the only way to create these
 * classes, and they return them typed as NavDirections, so callers see just an action id and a
 * bundle.
 */
package app.vip24.ui.betSelection

import android.os.Bundle
import androidx.navigation.NavDirections
import app.vip24.R

/**
 * The private constructor stops instances of the outer class, so everything is reached through the
 * companion.
 */
class BetSelectionFragmentDirections private constructor() {
  private data class ActionBetSelectionToSinglePlayFragment(
    val name: String = "",
    val game: String = "",
    val digit: String = "",
    val gameTypeId: String = ""
  ) : NavDirections {
    /**
     * This id must name an action in the navigation graph; navigating with an action the current
     * destination lacks fails at runtime.
     */
    override val actionId: Int = R.id.action_bet_selection_to_single_play_fragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, so editing one returned bundle does not change
        // later reads; for example name "A" always yields key "name" mapped to "A".
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("game", this.game)
        result.putString("digit", this.digit)
        result.putString("gameTypeId", this.gameTypeId)
        return result
      }
  }

  /**
   * Same shape as the single play direction; only the action id differs.
   */
  private data class ActionBetSelectionToCpDpPlayFragment(
    val name: String = "",
    val game: String = "",
    val digit: String = "",
    val gameTypeId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_bet_selection_to_cp_dp_play_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("game", this.game)
        result.putString("digit", this.digit)
        result.putString("gameTypeId", this.gameTypeId)
        return result
      }
  }

  private data class ActionBetSelectionToHighLowJorBijorPlayFragment(
    val name: String = "",
    val game: String = "",
    val digit: String = "",
    val gameTypeId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_bet_selection_to_high_low_jor_bijor_play_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("game", this.game)
        result.putString("digit", this.digit)
        result.putString("gameTypeId", this.gameTypeId)
        return result
      }
  }

  private data class ActionBetSelectionToDigitDigitJodiPlayFragment(
    val name: String = "",
    val game: String = "",
    val digit: String = "",
    val gameTypeId: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_bet_selection_to_digit_digit_jodi_play_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("game", this.game)
        result.putString("digit", this.digit)
        result.putString("gameTypeId", this.gameTypeId)
        return result
      }
  }

  companion object {
    /**
     * Every parameter defaults to "", so omitted values still arrive as empty strings rather than
     * missing keys.
     */
    fun actionBetSelectionToSinglePlayFragment(
      name: String = "",
      game: String = "",
      digit: String = "",
      gameTypeId: String = ""
    ): NavDirections = ActionBetSelectionToSinglePlayFragment(name, game, digit, gameTypeId)

    fun actionBetSelectionToCpDpPlayFragment(
      name: String = "",
      game: String = "",
      digit: String = "",
      gameTypeId: String = ""
    ): NavDirections = ActionBetSelectionToCpDpPlayFragment(name, game, digit, gameTypeId)

    fun actionBetSelectionToHighLowJorBijorPlayFragment(
      name: String = "",
      game: String = "",
      digit: String = "",
      gameTypeId: String = ""
    ): NavDirections = ActionBetSelectionToHighLowJorBijorPlayFragment(name, game, digit,
        gameTypeId)

    /**
     * As a data class, two directions with equal strings compare equal.
     */
    fun actionBetSelectionToDigitDigitJodiPlayFragment(
      name: String = "",
      game: String = "",
      digit: String = "",
      gameTypeId: String = ""
    ): NavDirections = ActionBetSelectionToDigitDigitJodiPlayFragment(name, game, digit, gameTypeId)
  }
}
