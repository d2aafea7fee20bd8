/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first call.
 */
package app.vip24.ui.highLowJorBijorPlay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
