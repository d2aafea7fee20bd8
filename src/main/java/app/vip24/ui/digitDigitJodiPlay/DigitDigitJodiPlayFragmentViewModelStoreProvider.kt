/*
 * Returns the view-model store of the lazily resolved owner; the first call resolves the owner,
 * and later calls reuse it.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DigitDigitJodiPlayFragmentViewModelStoreProvider(private val
    ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
