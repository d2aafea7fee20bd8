/*
 * Handles the states of the game-list request. On success, it stores the games on the fragment and
 * binds them to the game-type spinner. An empty list also shows a game-closed notice whose
 * callback pops back only if the fragment is still attached. Failure and no-internet states are
 * handled like the add-game request, including the forced logout on two authentication messages.
 */
package app.vip24.ui.singlePlay

import androidx.navigation.fragment.findNavController

import app.vip24.utils.AppUtil
import app.vip24.utils.custom.StatusFx

import kotlinx.coroutines.flow.FlowCollector

internal class GameListCollector(
    private val fragment: SinglePlayFragment,
) : FlowCollector<SinglePlayViewModel.GameListStates> {

    override suspend fun emit(states: SinglePlayViewModel.GameListStates) {
        when (states) {
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (states.isLoading) fragment.showLoading()
                else fragment.hideLoading()
            }
            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                // The adapter and the selection listener both read this list, so it is assigned
                // before either is created.
                fragment.gameList = states.data?.data!!
                if (fragment.gameList.isEmpty()) {
                    StatusFx.gameClosed(fragment.activity) {
                        if (fragment.isAdded) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
                fragment.binding.spinnerGameType.adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)
                // Positions passed to the listener index into the same gameList that the adapter
                // was built from.
                fragment.binding.spinnerGameType.onItemSelectedListener = GameSelectionListener(fragment)
            }
            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), states.message, "Error")
                if (states.message == "Authentication failed") {
                    fragment.forceLogout(fragment.sharedPref)
                } else if (states.message == "Authentication required") {
                    fragment.forceLogout(fragment.sharedPref)
                }
            }
            is SinglePlayViewModel.GameListStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
            else -> {
                fragment.hideLoading()
            }
        }
    }
}
