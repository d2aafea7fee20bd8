/*
 * Delegates each call to the wrapped producer, so the owner is looked up again on every
 * invocation.
 */
package app.vip24.ui.digitDigitJodiPlay

import androidx.lifecycle.ViewModelStoreOwner

internal class DigitDigitJodiPlayFragmentOwnerProvider(private val ownerProducer: () ->
    ViewModelStoreOwner) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
