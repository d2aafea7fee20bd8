/*
 * Handles home load states. Every terminal state clears firstHomePending and hides the opening
 * loader. Then success applies the data, failure shows an error dialog and no connection shows its
 * alert. Other states are ignored.
 */
package app.vip24.ui.loto

import app.vip24.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class HomeStateCollector(private val owner: LotoActivity) :
    FlowCollector<LotoViewModel.HomeState> {
    override suspend fun emit(state: LotoViewModel.HomeState) {
        when (state) {
            is LotoViewModel.HomeState.Success -> {
                // The payload is captured in a local so that the posted runnable applies exactly
                // this emission's data.
                val data = state.data
                owner.firstHomePending = false
                owner.hideOpenLoader()
                // Apply on the next frame, unless the screen is already closing.
                owner.binding.root.post {
                    if (owner.isFinishing) return@post
                    owner.applyHome(data)
                }
            }
            is LotoViewModel.HomeState.Failure -> {
                owner.firstHomePending = false
                owner.hideOpenLoader()
                AppUtil.showAlertDialog(owner, state.message, "Error")
            }
            is LotoViewModel.HomeState.NoInternet -> {
                owner.firstHomePending = false
                owner.hideOpenLoader()
                owner.showNoInternetAlert()
            }
            else -> {}
        }
    }
}
