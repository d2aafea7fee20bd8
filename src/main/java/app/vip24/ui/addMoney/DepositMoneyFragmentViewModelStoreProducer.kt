/*
 * Yields the ViewModelStore of the lazily resolved owner. The owner is created on the first call
 * and reused afterwards, because Lazy keeps its value.
 */
package app.vip24.ui.addMoney

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class DepositMoneyFragmentViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
