/*
 * Records the chosen game's name and id on the fragment, then resets all pending bets, the list
 * header, the submit label and the running total. For user type 3, the ten amount fields are also
 * cleared so no entry carries over to the new game.
 */
package app.vip24.ui.singlePlay

import android.util.Log
import android.view.View
import android.widget.AdapterView

internal class GameSelectionListener(
    private val fragment: SinglePlayFragment,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        fragment.selectedGame = fragment.gameList[position].game_name!!
        fragment.selectedGameId = fragment.gameList[position].game_id!!
        Log.d("GameType", "Selected Game Type=> " + fragment.selectedGame)
        // The displayed bets and the API payload are cleared together so they stay in step. The
        // adapter is then told to redraw the now-empty list.
        fragment.betList.clear()
        fragment.betListApiPayload.clear()
        fragment.betListAdapter?.notifyDataSetChanged()
        fragment.binding.clListHeader.visibility = View.GONE
        fragment.binding.btnSubmit.text = "Submit"
        fragment.betTotalAmount = 0.0
        // USER_TYPE is compared as a string, so only a stored value whose toString is "3" clears
        // the amount fields.
        if (fragment.sharedPref.getData("USER_TYPE", "")?.toString() == "3") {
            fragment.binding.etAmount0.setText("")
            fragment.binding.etAmount1.setText("")
            fragment.binding.etAmount2.setText("")
            fragment.binding.etAmount3.setText("")
            fragment.binding.etAmount4.setText("")
            fragment.binding.etAmount5.setText("")
            fragment.binding.etAmount6.setText("")
            fragment.binding.etAmount7.setText("")
            fragment.binding.etAmount8.setText("")
            fragment.binding.etAmount9.setText("")
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) = Unit
}
