/*
 * Reacts to list-loading states for the multi-play fragment. Loading shows progress, and
 * no-internet or failure hide it and show an alert. Success stores the single and jodi lists on
 * the fragment, sets the jodi toggle and rebinds the spinner. An empty single list means the game
 * is closed, and the screen is popped once the notice's callback runs.
 */
package app.vip24.ui.multiPlay

import androidx.navigation.fragment.findNavController
import app.vip24.utils.custom.StatusFx
import kotlinx.coroutines.flow.FlowCollector

internal class ListsStateCollector(private val fragment: MultiPlayFragment) : FlowCollector<MultiPlayViewModel.ListsState> {
    override suspend fun emit(value: MultiPlayViewModel.ListsState) {
        when (value) {
            is MultiPlayViewModel.ListsState.Loading    -> fragment.showLoading()
            is MultiPlayViewModel.ListsState.NoInternet -> { fragment.hideLoading(); fragment.showNoInternetAlert() }
            is MultiPlayViewModel.ListsState.Failure    -> { fragment.hideLoading(); fragment.alert(value.message) }
            is MultiPlayViewModel.ListsState.Success -> {
                fragment.hideLoading()
                fragment.singleList = value.single; fragment.jodiList = value.jodi
                if (fragment.singleList.isEmpty()) {
                    // Game not available right now — say so and leave the screen.
                    StatusFx.gameClosed(fragment.activity) {
                        // The callback may run after the fragment is detached, so it navigates
                        // only while the fragment is still added.
                        if (fragment.isAdded) fragment.findNavController().popBackStack()
                    }
                    // Returning early leaves the jodi toggle and spinner untouched on a screen
                    // that is being left.
                    return
                }
                val hasJ = fragment.jodiList.isNotEmpty()
                fragment.binding.typeJodi.isEnabled = hasJ
                fragment.binding.typeJodi.text = "Jodi"
                // If jodi mode was selected but no jodi entries came back, this switches to single
                // mode. It must happen before the spinner's list is chosen.
                if (!hasJ && fragment.mode == MultiPlayFragment.Mode.JODI) fragment.applyMode(MultiPlayFragment.Mode.SINGLE)
                // The spinner gets the list for the mode after any switch, with true only in jodi
                // mode.
                fragment.bindSpinner(
                    if (fragment.mode == MultiPlayFragment.Mode.JODI) fragment.jodiList else fragment.singleList,
                    fragment.mode == MultiPlayFragment.Mode.JODI
                )
            }
        }
    }
}
