/*
 * Chooses the ViewModel factory. It uses the lazily resolved owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package app.vip24.ui.singlePlay

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the Lazy here delays the owner lookup until a factory is actually requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else
            fragment.defaultViewModelProviderFactory
    }
}
