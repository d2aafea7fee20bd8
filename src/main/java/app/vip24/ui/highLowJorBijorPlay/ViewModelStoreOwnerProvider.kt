/*
 * Forwards each call to the given producer, returning whatever owner it yields, without caching.
 */
package app.vip24.ui.highLowJorBijorPlay

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
