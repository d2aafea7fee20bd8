/*
 * Supplies creation extras for a view model. It tries the caller's producer first, then the
 * owner's default extras if the owner offers them, and finally an empty set.
 */
package app.vip24.ui.multiPlay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<*>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    /**
     * Reading ownerDelegate.value resolves the lazy owner on first use. If the producer returns a
     * non-null value that is not CreationExtras, the cast throws.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() as CreationExtras? ?:
            (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
            CreationExtras.Empty
}
