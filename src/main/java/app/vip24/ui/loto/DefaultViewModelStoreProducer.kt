/*
 * Returns the activity's view model store on every call, so view models are scoped to it.
 */
package app.vip24.ui.loto

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class DefaultViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
