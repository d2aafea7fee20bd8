/*
 * Supplies view model creation extras, using the given producer when one is set and the activity's
 * defaults otherwise.
 */
package app.vip24.ui.loto

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class DefaultViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: activity.defaultViewModelCreationExtras
}
