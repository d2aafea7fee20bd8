/*
 * Calls the given producer and casts its result to ViewModelStoreOwner. Any other result makes the
 * cast throw.
 */
package app.vip24.ui.multiPlay

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke() as ViewModelStoreOwner
}
