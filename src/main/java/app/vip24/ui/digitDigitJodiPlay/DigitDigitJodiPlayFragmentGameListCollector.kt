/*
 * Fills the game-type spinner from the game-list flow. While loading, it toggles the fragment's
 * indicator. On success, it stores the list in the fragment and binds it to the spinner. Failures
 * and lost connections raise alerts. Each spinner selection writes the chosen game's name and id
 * into the fragment and clears the bet list, header, label and total, so bets entered under one
 * game type do not carry over to another.
 */
package app.vip24.ui.digitDigitJodiPlay

import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.navigation.fragment.findNavController
import app.vip24.ui.singlePlay.GameTypeAdapter
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.StatusFx
import kotlinx.coroutines.flow.FlowCollector

internal class DigitDigitJodiPlayFragmentGameListCollector(
    private val fragment: DigitDigitJodiPlayFragment
) : FlowCollector<SinglePlayViewModel.GameListStates> {

    override suspend fun emit(state: SinglePlayViewModel.GameListStates) {
        when (state) {
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (state.isLoading)
                    fragment.showLoading()
                else
                    fragment.hideLoading()
            }
            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                fragment.gameList = state.data?.data!!
                // An empty list means no game is open, so a closed-game popup is shown, and its
                // callback leaves the screen if the fragment is still added.
                if (fragment.gameList.isEmpty()) {
                    StatusFx.gameClosed(fragment.activity) {
                        if (fragment.isAdded) fragment.findNavController().popBackStack()
                    }
                }
                // A new adapter is built on every Success, so a repeated emission replaces the
                // spinner contents with the latest list.
                val adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)
                fragment.binding.spinnerGameType.adapter = adapter
                fragment.binding.spinnerGameType.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            // position indexes fragment.gameList, which is the same list just
                            // handed to the adapter, so the chosen row and the stored name and id
                            // match.
                            fragment.selectedGame = fragment.gameList[position].game_name!!
                            fragment.selectedGameId = fragment.gameList[position].game_id!!
                            Log.d("GameType", "Selected Game Type=> ${fragment.selectedGame}")

                            // clear bet list and reset buttons
                            fragment.betList.clear()
                            fragment.betListAdapter?.notifyDataSetChanged()
                            fragment.binding.clListHeader.visibility = View.GONE
                            fragment.binding.btnSubmit.text = "Submit"
                            fragment.betTotalAmount = 0.0
                        }

                        override fun onNothingSelected(parent: AdapterView<*>) {}
                    }
            }
            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), state.message, "Error")
                // Either authentication message forces a logout after the alert; other failures
                // only show the alert.
                if (state.message == "Authentication failed") fragment.forceLogout(fragment.sharedPref)
                else if (state.message == "Authentication required") fragment.forceLogout(fragment.sharedPref)
            }
            is SinglePlayViewModel.GameListStates.NoInternet -> {
                fragment.hideLoading()
                fragment.showNoInternetAlert()
            }
        }
    }
}
