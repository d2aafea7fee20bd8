/*
 * Casts the producer's result to ViewModelStoreOwner, throwing ClassCastException when it is not
 * one.
 */
package app.vip24.ui.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
