/*
 * Function object that always returns the fragment it was built with.
 */
package app.vip24.ui.home

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
