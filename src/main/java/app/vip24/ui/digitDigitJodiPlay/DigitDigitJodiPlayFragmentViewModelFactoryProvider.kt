/*
 * Chooses the ViewModelProvider.Factory used to build the fragment's view models.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class DigitDigitJodiPlayFragmentViewModelFactoryProvider(private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
  override
      /**
       * Uses the resolved owner's default factory when the owner has one, and otherwise falls back
       * to the fragment's own default factory.
       */
      fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?:
      thisViewModels.defaultViewModelProviderFactory
}
