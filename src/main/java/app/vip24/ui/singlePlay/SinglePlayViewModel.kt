/*
 * Fetches a game list and submits bids through the Apis client, publishing each call's progress in
 * its own state flow. getGameList and gameAdd both build a JSON body from their arguments on the
 * calling thread. Each then launches a coroutine in viewModelScope that emits Loading(true),
 * checks connectivity, calls the API and ends with Success or Failure. The two flows are separate,
 * so a list request and a bid submission can overlap without touching each other's state.
 */
package app.vip24.ui.singlePlay

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.betListItem.BetListItemApiPayload
import app.vip24.response.singlePlay.SinglePlayResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis

import com.google.gson.JsonArray
import com.google.gson.JsonObject

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.ArrayList

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class SinglePlayViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as Loading(false), so a collector sees an idle state before any request is made.
     */
    private val _stateGameList = MutableStateFlow<GameListStates>(GameListStates.Loading(false))
    /**
     * Refers to the same flow object as _stateGameList, so collectors receive every value
     * getGameList writes.
     */
    val gameListState: MutableStateFlow<GameListStates> = _stateGameList

    private val _stateGameAdd = MutableStateFlow<GameAddStates>(GameAddStates.Loading(false))
    val stateGameAdd: MutableStateFlow<GameAddStates> = _stateGameAdd


    /**
     * All five arguments go into the body as string properties under fixed keys, so the server's
     * key names must match these literals.
     */
    fun getGameList(token: String, gameTypeId: String, betTypeId: String, date:String, time:String) {
        val credentials: JsonObject = JsonObject()
        credentials.addProperty("token", token)
        credentials.addProperty("game_type_id", gameTypeId)
        credentials.addProperty("bet_type_id", betTypeId)
        credentials.addProperty("date", date)
        credentials.addProperty("time", time)

        viewModelScope.launch {
            _stateGameList.value = GameListStates.Loading(true)

            // NoInternet replaces Loading(true) with no Loading(false) before it, so the UI must
            // treat NoInternet as the end of loading.
            if (!networkHelper.isNetworkConnected()) {
                _stateGameList.value = GameListStates.NoInternet
                return@launch
            }

            try {
                val response = client.getGameList(credentials)
                // Loading(false) is set just before the result. StateFlow keeps only the latest
                // value, so a slow collector may see only Success or Failure.
                _stateGameList.value = GameListStates.Loading(false)

                // Status is compared with the string "true"; any other value, including null,
                // leads to Failure, using the server message or the default text.
                if (response.status == "true") {
                    _stateGameList.value = GameListStates.Success(response)
                } else {
                    _stateGameList.value = GameListStates.Failure(
                        response.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateGameList.value = GameListStates.Loading(false)
                _stateGameList.value =
                    GameListStates.Failure("Something went wrong. Please try again")

            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateGameList.value = GameListStates.Loading(false)
                _stateGameList.value =
                    GameListStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Each BetListItemApiPayload becomes one object with digit, game_id and amount, so two items
     * give a two-element array. An empty list still sends an empty bid_details array.
     */
    fun gameAdd(token: String,gameTypeId: String,bidTypeId: String,gameId: String,bidDate: String,playerName: String,playerMobile: String,bidTime: String,bidDetails: ArrayList<BetListItemApiPayload>,totalBids: String,totalAmount: String,balanceBeforeBid: String,balanceAfterBid: String){
        val bidDetailsList = JsonArray()
        val size = bidDetails.size
        for (i in 0 until size) {
            val data = JsonObject()
            data.addProperty("digit", bidDetails[i].digit)
            data.addProperty("game_id",  bidDetails[i].game_Id)
            data.addProperty("amount", bidDetails[i].amount)
            bidDetailsList.add(data)
        }
        Log.d("Debugging","Original list=> "+bidDetails)
        Log.d("Debugging","bidDetailsList=> "+bidDetailsList)
        val credentials: JsonObject = JsonObject()
        credentials.addProperty("token", token)
        credentials.addProperty("game_type_id", gameTypeId)
        credentials.addProperty("bid_type_id", bidTypeId)
        credentials.addProperty("game_id", gameId)
        credentials.addProperty("bid_date", bidDate)
        credentials.addProperty("player_name", playerName)
        credentials.addProperty("player_mobile", playerMobile)
        credentials.addProperty("bid_time", bidTime)
        // Uses add rather than addProperty, so bid_details is sent as a nested JSON array, not a
        // string.
        credentials.add("bid_details", bidDetailsList)
        credentials.addProperty("total_bids", totalBids)
        credentials.addProperty("total_amount", totalAmount)
        credentials.addProperty("balance_before_bid", balanceBeforeBid)
        credentials.addProperty("balance_after_bid", balanceAfterBid)

        viewModelScope.launch {
            // Follows the same Loading, connectivity, call and result sequence as getGameList, but
            // writes only to _stateGameAdd.
            _stateGameAdd.value = GameAddStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateGameAdd.value = GameAddStates.NoInternet
                return@launch
            }

            try {
                val response = client.gameAdd(credentials)
                _stateGameAdd.value = GameAddStates.Loading(false)

                if (response.status == "true") {
                    _stateGameAdd.value = GameAddStates.Success(response)
                } else {
                    // GeneralResponse carries its text in msg, unlike the message field read in
                    // getGameList.
                    _stateGameAdd.value = GameAddStates.Failure(
                        response.msg ?: "Something went wrong. Please try again"
                    )
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateGameAdd.value = GameAddStates.Loading(false)
                _stateGameAdd.value =
                    GameAddStates.Failure("Something went wrong. Please try again")

            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateGameAdd.value = GameAddStates.Loading(false)
                _stateGameAdd.value =
                    GameAddStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * States for the game list request; Success may hold a null response.
     */
    sealed class GameListStates {
        data class Loading(val isLoading: Boolean) : GameListStates()
        object NoInternet : GameListStates()
        data class Failure(val message: String) : GameListStates()
        data class Success(val data: SinglePlayResponse?) : GameListStates()
    }

    /**
     * States for a bid submission, shaped like GameListStates but wrapping GeneralResponse.
     */
    sealed class GameAddStates {
        data class Loading(val isLoading: Boolean) : GameAddStates()
        object NoInternet : GameAddStates()
        data class Failure(val message: String) : GameAddStates()
        data class Success(val data: GeneralResponse?) : GameAddStates()
    }
}
