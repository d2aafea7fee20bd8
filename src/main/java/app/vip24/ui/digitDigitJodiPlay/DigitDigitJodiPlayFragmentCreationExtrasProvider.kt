/*
 * Supplies the CreationExtras used when the fragment's view model is created.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class DigitDigitJodiPlayFragmentCreationExtrasProvider(private val extrasProducer: (() ->
    CreationExtras)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
  /**
   * An explicit producer wins; otherwise the resolved owner's default extras are used if it has a
   * default factory, and CreationExtras.Empty is the last fallback.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
