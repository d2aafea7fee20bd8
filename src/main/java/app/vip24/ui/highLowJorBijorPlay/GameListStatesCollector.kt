/*
 * Reacts to each state of the game-list request. On success it fills the game-type spinner and
 * wires its selection listener to reset the fragment's bet state. Loading, failure and no-internet
 * states toggle the loading indicator or show alerts, and failure forces logout on two
 * authentication messages.
 */
package app.vip24.ui.highLowJorBijorPlay

import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.vip24.ui.singlePlay.GameTypeAdapter
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import kotlinx.coroutines.flow.FlowCollector

internal class GameListStatesCollector(private val fragment: HighLowJorBijorFragment) : FlowCollector<SinglePlayViewModel.GameListStates> {
    override suspend fun emit(states: SinglePlayViewModel.GameListStates) {
        when(states) {
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (states.isLoading)
                    fragment.showLoading()
                else
                    fragment.hideLoading()
            }
            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                // Keeps the list on the fragment so the selection listener can look up names and
                // ids by spinner position.
                fragment.gameList = states.data?.data!!
                val adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)
                fragment.binding.spinnerGameType.setAdapter(adapter)

                fragment.binding.spinnerGameType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Position indexes the same list given to the adapter, so the name and id
                        // belong to the chosen row.
                        fragment.selectedGame = fragment.gameList[position].game_name!!
                        fragment.selectedGameId = fragment.gameList[position].game_id!!
                        Log.d("GameType", "Selected Game Type=> ${fragment.selectedGame}")
                        // Changing game discards every pending bet: the list is emptied, the
                        // adapter refreshed, the header hidden, the button label reset and the
                        // total set to 0.0.
                        fragment.betList.clear()
                        fragment.betListAdapter?.notifyDataSetChanged()
                        fragment.binding.clListHeader.visibility = View.GONE
                        fragment.binding.btnSubmit.text = "Submit"
                        fragment.betTotalAmount = 0.0
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }
                }
            }
            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(
                    fragment.requireContext(),
                    states.message, "Error"
                )
                // Only these two exact messages force a logout; other failures just show the
                // alert.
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
        }
    }
}
