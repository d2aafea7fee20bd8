/*
 * Handles submit states for the multi-play fragment. Idle does nothing and loading shows progress.
 * No-internet and done both hide progress and end with resetSubmit after their handling.
 */
package app.vip24.ui.multiPlay

import kotlinx.coroutines.flow.FlowCollector

internal class SubmitStateCollector(private val fragment: MultiPlayFragment) : FlowCollector<MultiPlayViewModel.SubmitState> {
    override suspend fun emit(value: MultiPlayViewModel.SubmitState) {
        when (value) {
            is MultiPlayViewModel.SubmitState.Idle -> Unit
            is MultiPlayViewModel.SubmitState.Loading -> fragment.showLoading()
            is MultiPlayViewModel.SubmitState.NoInternet -> {
                fragment.hideLoading(); fragment.showNoInternetAlert(); fragment.viewModel.resetSubmit()
            }
            is MultiPlayViewModel.SubmitState.Done -> {
                fragment.hideLoading()
                // Results reach the fragment before resetSubmit runs, so they are handled while
                // the state is still done.
                fragment.onSubmitted(value.results)
                fragment.viewModel.resetSubmit()
            }
        }
    }
}
