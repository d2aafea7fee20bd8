/*
 * Reacts to each bet state from the view model by driving the owning activity. Loading toggles the
 * spinner. Success empties the staged digits, shows the new balance and plays the success effect.
 * Failure or no connection shows an alert. Every terminal state then calls clearBetState so the
 * same result is not handled again, and success also reloads home.
 */
package app.vip24.ui.loto

import app.vip24.utils.AppUtil
import app.vip24.utils.custom.BetSuccessFx
import kotlinx.coroutines.flow.FlowCollector

internal class BetStateCollector(private val owner: LotoActivity) :
    FlowCollector<LotoViewModel.BetState> {
    override suspend fun emit(state: LotoViewModel.BetState) {
        when (state) {
                is LotoViewModel.BetState.Loading -> if (state.isLoading)
                    owner.showLoading()
                else
                    owner.hideLoading()
                is LotoViewModel.BetState.Success -> {
                    owner.hideLoading()
                    // Staged amounts are emptied before the adapter gets them, so the grid drops
                    // its "+" amounts and remove buttons.
                    owner.staged.clear()
                    owner.digitAdapter.setStaged(owner.staged)
                    owner.updateSelectionInfo()
                    owner.binding.txtBalance.text = LotoFormat.money(state.balance)
                    BetSuccessFx.show(owner, state.message, owner.sound)
                    owner.viewModel.clearBetState()
                    owner.viewModel.loadHome()
                }
                is LotoViewModel.BetState.Failure -> {
                    owner.hideLoading()
                    AppUtil.showAlertDialog(owner, state.message, "Alert")
                    owner.viewModel.clearBetState()
                }
                is LotoViewModel.BetState.NoInternet -> {
                    owner.hideLoading()
                    owner.showNoInternetAlert()
                    owner.viewModel.clearBetState()
                }
                else -> {}
            }
    }
}
