/*
 * Returns the same wrapped fragment on every call, as a no-argument function.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.fragment.app.Fragment

internal class DigitDigitJodiPlayFragmentOwnerFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
  override fun invoke(): Fragment = fragment
}
