/*
 * Fills the baji spinner of CPDPPlayFragment from the game-list call and wires its selection. It
 * writes the fragment's gameList, selectedGame, selectedGameId, betList, betListApiPayload and
 * betTotalAmount directly, so the pending bids belong to the selected baji. The loading, failure
 * and no-internet states are handled as in GameAddCollector.
 */
package app.vip24.ui.CPDPPlay

import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.navigation.fragment.findNavController

import app.vip24.ui.singlePlay.GameTypeAdapter
import app.vip24.ui.singlePlay.SinglePlayViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.custom.StatusFx

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirror of singlePlay.GameListCollector for CPDPPlayFragment. Choosing a baji sets
 * selectedGame/selectedGameId and drops the pending bids.
 */
internal class GameListCollector(
    private val fragment: CPDPPlayFragment,
) : FlowCollector<SinglePlayViewModel.GameListStates> {

    override suspend fun emit(states: SinglePlayViewModel.GameListStates) {
        when (states) {
            is SinglePlayViewModel.GameListStates.Loading -> {
                if (states.isLoading) fragment.showLoading()
                else fragment.hideLoading()
            }
            is SinglePlayViewModel.GameListStates.Success -> {
                fragment.hideLoading()
                // Replaces the fragment's list with the reply's; it must be assigned before the
                // adapter and the listener read it by position.
                fragment.gameList = states.data?.data!!
                // An empty list means no baji is open, and the closed notice pops the screen when
                // it is dismissed; the empty spinner is still set up below.
                if (fragment.gameList.isEmpty()) {
                    StatusFx.gameClosed(fragment.activity) {
                        if (fragment.isAdded) {
                            fragment.findNavController().popBackStack()
                        }
                    }
                }
                fragment.binding.spinnerGameType.adapter = GameTypeAdapter(fragment.requireContext(), fragment.gameList)
                fragment.binding.spinnerGameType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // position indexes gameList, which holds the same items the adapter shows.
                        fragment.selectedGame = fragment.gameList[position].game_name!!
                        fragment.selectedGameId = fragment.gameList[position].game_id!!
                        Log.d("GameType", "Selected Game Type=> " + fragment.selectedGame)
                        // Changing baji drops both the shown bids and the request payload, hides
                        // the list header and zeroes the total, so no bid of one baji is sent
                        // under another.
                        fragment.betList.clear()
                        fragment.betListApiPayload.clear()
                        fragment.betListAdapter?.notifyDataSetChanged()
                        fragment.binding.clListHeader.visibility = View.GONE
                        fragment.binding.btnSubmit.text = "Submit"
                        fragment.betTotalAmount = 0.0
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) = Unit
                }
            }
            is SinglePlayViewModel.GameListStates.Failure -> {
                fragment.hideLoading()
                AppUtil.showAlertDialog(fragment.requireContext(), states.message, "Error")
                // As in the bid collector, the error is shown first, then either authentication
                // message logs out.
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
