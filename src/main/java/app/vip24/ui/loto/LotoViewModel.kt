/*
 * Loads loto home data, places digit bets, and fetches draw results and the user's bet history
 * through the Apis client, publishing each outcome on its own StateFlow for the UI to collect.
 * Every request runs in viewModelScope after a connectivity check and sends a JsonObject body
 * carrying the stored access token. Home and bet calls map the response's "true" status string
 * onto the HomeState and BetState sealed classes. Results and history publish plain lists instead,
 * falling back to an empty list on a non-true status or an exception.
 */
package app.vip24.ui.loto

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.loto.LotoBetResponse
import app.vip24.response.loto.LotoHistoryResponse
import app.vip24.response.loto.LotoHistoryRow
import app.vip24.response.loto.LotoHomeData
import app.vip24.response.loto.LotoHomeResponse
import app.vip24.response.loto.LotoResultRow
import app.vip24.response.loto.LotoResultsResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LotoViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper
) : BaseViewModel() {

    sealed class HomeState {
        object Idle : HomeState()
        object NoInternet : HomeState()
        data class Success(val data: LotoHomeData) : HomeState()
        data class Failure(val message: String) : HomeState()
    }

    sealed class BetState {
        object Idle : BetState()
        object NoInternet : BetState()
        /**
         * Emitted as true before the request and false once it ends, either way, before the final
         * Success or Failure.
         */
        data class Loading(val isLoading: Boolean) : BetState()
        data class Success(val message: String, val balance: String) : BetState()
        data class Failure(val message: String) : BetState()
    }

    private val _homeState = MutableStateFlow<HomeState>(HomeState.Idle)
    val homeState: MutableStateFlow<HomeState> = _homeState

    private val _betState = MutableStateFlow<BetState>(BetState.Idle)
    val betState: MutableStateFlow<BetState> = _betState

    /**
     * Null means no load has finished yet, while an empty list means a load finished with no rows
     * or failed, so the UI can tell the two apart.
     */
    private val _resultsState = MutableStateFlow<List<LotoResultRow>?>(null)
    val resultsState: MutableStateFlow<List<LotoResultRow>?> = _resultsState

    private val _resultDate = MutableStateFlow("")
    val resultDateState: MutableStateFlow<String> = _resultDate

    private val _historyState = MutableStateFlow<List<LotoHistoryRow>?>(null)
    val historyState: MutableStateFlow<List<LotoHistoryRow>?> = _historyState

    /**
     * The token is read on every request rather than cached, with an empty string as the lookup
     * default.
     */
    private fun token() = "${pref.getData("ACCESS_TOKEN", "")}"

    fun loadHome() {
        viewModelScope.launch {
            // Resetting to Idle first makes a repeated Success carrying equal data reach
            // collectors, since a StateFlow drops a value equal to the current one.
            _homeState.value = HomeState.Idle
            if (!networkHelper.isNetworkConnected()) {
                _homeState.value = HomeState.NoInternet
                return@launch
            }
            try {
                val body = JsonObject().apply { addProperty("token", token()) }
                val res: LotoHomeResponse = client.lotoHome(body)
                // Status is compared as the string "true", and data must also be non-null, so a
                // "true" response without data still ends as Failure.
                if (res.status == "true" && res.data != null) {
                    _homeState.value = HomeState.Success(res.data!!)
                } else {
                    _homeState.value = HomeState.Failure(res.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Log.e("Loto", "home: ${e.message}")
                _homeState.value = HomeState.Failure("Something went wrong. Please try again")
            }
        }
    }

    // bets: digit -> amount
    fun placeBet(bets: Map<Int, Double>) {
        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) {
                _betState.value = BetState.NoInternet
                return@launch
            }
            _betState.value = BetState.Loading(true)
            try {
                val arr = JsonArray()
                // Map keys are unique, so each digit is sent once, e.g. mapOf(3 to 10.0, 7 to 5.0)
                // becomes [{"digit":3,"amount":10.0},{"digit":7,"amount":5.0}].
                for ((digit, amount) in bets) {
                    arr.add(JsonObject().apply {
                        addProperty("digit", digit)
                        addProperty("amount", amount)
                    })
                }
                val body = JsonObject().apply {
                    addProperty("token", token())
                    add("bets", arr)
                }
                val res: LotoBetResponse = client.lotoPlaceBet(body)
                // StateFlow conflates, so a slow collector may see only the final state and never
                // this Loading(false).
                _betState.value = BetState.Loading(false)
                // On success the balance falls back to an empty string when data or wallet_balance
                // is missing.
                if (res.status == "true") {
                    _betState.value = BetState.Success(
                        res.message ?: "Bet placed successfully",
                        res.data?.wallet_balance ?: ""
                    )
                } else {
                    _betState.value = BetState.Failure(res.message ?: "Something went wrong")
                }
            } catch (e: Exception) {
                Log.e("Loto", "bet: ${e.message}")
                _betState.value = BetState.Loading(false)
                _betState.value = BetState.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Returns the bet flow to Idle, so a Success or Failure that was already handled is not
     * collected again.
     */
    fun clearBetState() { _betState.value = BetState.Idle }

    fun loadResults() {
        viewModelScope.launch {
            // Unlike loadHome and placeBet, no offline state is published here, so the previous
            // list, or null, stays in place.
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val body = JsonObject().apply {
                    addProperty("token", token())
                    // Only the first page is ever requested.
                    addProperty("page", 1)
                }
                val res: LotoResultsResponse = client.lotoResults(body)
                _resultsState.value = if (res.status == "true") res.data ?: emptyList() else emptyList()
                // The date is taken even when status is not "true", but an exception leaves the
                // previous date unchanged.
                _resultDate.value = res.date ?: ""
            } catch (e: Exception) {
                Log.e("Loto", "results: ${e.message}")
                _resultsState.value = emptyList()
            }
        }
    }

    fun loadHistory() {
        viewModelScope.launch {
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                val body = JsonObject().apply {
                    addProperty("token", token())
                    addProperty("page", 1)
                }
                val res: LotoHistoryResponse = client.lotoMyHistory(body)
                _historyState.value = if (res.status == "true") res.data ?: emptyList() else emptyList()
            } catch (e: Exception) {
                Log.e("Loto", "history: ${e.message}")
                _historyState.value = emptyList()
            }
        }
    }
}
