/*
 * Loads one page of bid history from the server and publishes progress and results as sealed
 * states in a StateFlow that the screen collects. bidHistoryList packs its arguments into a JSON
 * body. In viewModelScope it then sets Loading(true), checks connectivity, calls the API and ends
 * with Success, Failure or NoInternet. The flow starts at Loading(false), and each call overwrites
 * the same state, so the value always reflects the latest step taken.
 */
package app.vip24.ui.bidHistory

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.vip24.base.BaseViewModel
import app.vip24.response.bidHistory.BidHistoryResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis

import com.google.gson.JsonObject

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

@HiltViewModel
class BidHistoryViewModel @Inject constructor(
    val client: Apis,val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    // Bid history State Flow
    private val _stateBidHistory = MutableStateFlow<BidHistoryListStates>(
        BidHistoryListStates.Loading(
            false
        )
    )
    /**
     * This is the same instance as _stateBidHistory, exposed with the mutable type rather than as
     * a read-only view.
     */
    val bidHistoryListState: MutableStateFlow<BidHistoryListStates> = _stateBidHistory

    /**
     * Every argument is sent as a string, and gameType goes out under the key game_type_id. The
     * call returns at once; results arrive only through the state flow.
     */
    fun bidHistoryList( gameType:String,date:String, mobile:String, currentPage: String,recordPerPage:String,token:String) {
        val map = JsonObject()
        map.addProperty("game_type_id",gameType)
        map.addProperty("date",date)
        map.addProperty("mobile",mobile)
        map.addProperty("currentPage",currentPage)
        map.addProperty("recordPerPage",recordPerPage)
        map.addProperty("token",token)
        viewModelScope.launch {
            // Loading
            _stateBidHistory.value = BidHistoryListStates.Loading(true)
            // Check Internet Available Or Not.
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.bidHistory(map)
                    // StateFlow keeps only the latest value, so a collector that is slow may never
                    // see this Loading(false) before the Success or Failure that follows.
                    _stateBidHistory.value = BidHistoryListStates.Loading(false)
                    // Status is compared to the string "true"; any other value, including null,
                    // becomes a Failure that uses the server message when present.
                    if (response.status == "true") {
                        if (response.data != null) {
                            _stateBidHistory.value = BidHistoryListStates.Success(response)
                        } else {
                            _stateBidHistory.value =
                                BidHistoryListStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateBidHistory.value =
                            BidHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    // HttpException is caught ahead of Exception so its HTTP status message is
                    // logged; both paths end in the same generic Failure.
                    Log.e("homeDetails: error", e.message())
                    _stateBidHistory.value =
                        BidHistoryListStates.Loading(false)
                    _stateBidHistory.value =
                        BidHistoryListStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("homeDetails: error", e.message.toString())
                    _stateBidHistory.value =
                        BidHistoryListStates.Loading(false)
                    _stateBidHistory.value =
                        BidHistoryListStates.Failure("Something went wrong. Please try again")
                }
            } else {
                // Without a network the API is never called, and Loading(true) is replaced
                // directly by NoInternet with no Loading(false) in between.
                _stateBidHistory.value =
                    BidHistoryListStates.NoInternet
            }
        }
    }

    /**
     * Loading carries a flag so the UI can show or hide progress; NoInternet is an object because
     * it carries no data.
     */
    sealed class BidHistoryListStates {
        data class Success(val data: BidHistoryResponse) : BidHistoryListStates()
        data class Failure(val message: String) : BidHistoryListStates()
        object NoInternet : BidHistoryListStates()
        /**
         * Because this is a data class, setting Loading(false) while the value already equals
         * Loading(false) emits nothing, since StateFlow skips equal values.
         */
        data class Loading(val isLoading: Boolean) : BidHistoryListStates()
    }
}
