/*
 * Returns the fragment's arguments bundle. If the fragment has no arguments, it throws
 * IllegalStateException.
 */
package app.vip24.ui.multiPlay

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
