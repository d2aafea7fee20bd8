/*
 * Forwards each call to the wrapped producer without caching, so whatever owner it returns passes
 * straight through.
 */
package app.vip24.ui.addMoney

import androidx.lifecycle.ViewModelStoreOwner

private class DepositMoneyFragmentOwnerProducerWrapper(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
