/*
 * Returns the same fragment it was built with on every call.
 */
package app.vip24.ui.highLowJorBijorPlay

import androidx.fragment.app.Fragment

internal class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
