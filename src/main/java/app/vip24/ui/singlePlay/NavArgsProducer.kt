/*
 * Returns the fragment's arguments Bundle, or throws IllegalStateException naming the fragment
 * when none were set.
 */
package app.vip24.ui.singlePlay

import android.os.Bundle

import androidx.fragment.app.Fragment

internal class NavArgsProducer(
    private val fragment: Fragment,
) : () -> Bundle {

    override fun invoke(): Bundle {
        return fragment.arguments ?: error("Fragment ${fragment} has null arguments")
    }
}
