/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when the
 * fragment has none set.
 */
package app.vip24.ui.highLowJorBijorPlay

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        val args = fragment.arguments
        return args ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
