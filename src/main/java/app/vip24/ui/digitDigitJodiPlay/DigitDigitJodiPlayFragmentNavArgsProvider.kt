/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException when the fragment has
 * no arguments.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class DigitDigitJodiPlayFragmentNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
  override fun invoke(): Bundle =
      fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
