/*
 * Fetches three history lists (deposit, transaction and commission) from the injected Apis client
 * and publishes each result through its own MutableStateFlow of a matching sealed state type.
 * Every fetch follows the same path: it builds a JsonObject request body, launches in
 * viewModelScope and emits Loading(true). If the network check fails it emits NoInternet;
 * otherwise it calls the endpoint and emits Loading(false) followed by Success or Failure. The
 * three flows never share values, so a screen collects only the flow for the list it asked for.
 * Repeated calls write to the same flow in whatever order their coroutines finish.
 */
package app.vip24.ui.depositHistory

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.depositHistory.DepositHistoryResponse
import app.vip24.response.transactionHistory.TransactionHistoryResponse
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
class DepositHistoryViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Starts as Loading(false), so a collector that subscribes before any request sees a
     * not-loading state rather than nothing.
     */
    private val _state: MutableStateFlow<DepositHistoryListStates> =
        MutableStateFlow(DepositHistoryListStates.Loading(false))
    /**
     * Refers to the same instance as _state, so collectors receive every value the fetch writes.
     */
    val depositHistoryListState: MutableStateFlow<DepositHistoryListStates> = _state

    private val _stateTransactionHistory: MutableStateFlow<TransactionHistoryListStates> =
        MutableStateFlow(TransactionHistoryListStates.Loading(false))
    val transactionHistoryListState: MutableStateFlow<TransactionHistoryListStates> = _stateTransactionHistory

    private val _stateCommissionHistory: MutableStateFlow<CommissionHistoryListStates> =
        MutableStateFlow(CommissionHistoryListStates.Loading(false))
    val commissionHistoryListState: MutableStateFlow<CommissionHistoryListStates> = _stateCommissionHistory


    /**
     * The type argument is sent under the key "transaction_types" and the token in the body; the
     * result lands only in depositHistoryListState.
     */
    fun depositHistoryList(type: String, token: String) {

        val requestObject = JsonObject().apply {
            addProperty("transaction_types", type)
            addProperty("token", token)
        }

        viewModelScope.launch {
            // Emitted before the connectivity check, so an offline call produces Loading(true) and
            // then NoInternet, with no Loading(false) in between.
            _state.value = DepositHistoryListStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response =
                        client.depositHistoryList(requestObject)
                    // Cleared before the outcome is set; because StateFlow keeps only the latest
                    // value, a slow collector may skip this and see only Success or Failure.
                    _state.value = DepositHistoryListStates.Loading(false)
                    // The status is compared as the string "true"; any other value, including
                    // null, falls to the else branch and shows the server message or the generic
                    // text.
                    if (response.status == "true") {
                        // A "true" status with null data is still treated as a failure, so Success
                        // always carries a response whose data was non-null at check time.
                        if (response.data != null) {
                            _state.value = DepositHistoryListStates.Success(response)
                        } else {
                            _state.value =
                                DepositHistoryListStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _state.value = DepositHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    // message() here is Retrofit's HTTP status message for the failed response,
                    // not the Throwable message.
                    Log.e("homeDetails: error", e.message())
                    _state.value = DepositHistoryListStates.Loading(false)
                    _state.value =
                        DepositHistoryListStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    // The message is converted with toString(), so an exception without a message
                    // logs the text "null" instead of failing.
                    Log.e("homeDetails: error", e.message.toString())
                    _state.value = DepositHistoryListStates.Loading(false)
                    _state.value =
                        DepositHistoryListStates.Failure("Something went wrong. Please try again")
                }
            } else {
                _state.value = DepositHistoryListStates.NoInternet
            }
        }
    }
    /**
     * Paging values are passed and sent as strings under "currentPage" and "recordPerPage", so the
     * caller must format the numbers, for example "1" and "20".
     */
    fun transactionHistoryList(
        date: String,
        mobile: String,
        currentPage: String,
        recordPerPage: String,
        token: String,
    ) {

        val requestObject = JsonObject().apply {
            addProperty("date", date)
            addProperty("mobile", mobile)
            addProperty("currentPage", currentPage)
            addProperty("recordPerPage", recordPerPage)
            addProperty("token", token)
        }

        viewModelScope.launch {
            // Same order as the deposit fetch: loading is shown first, and an offline check
            // replaces it directly with NoInternet.
            _stateTransactionHistory.value = TransactionHistoryListStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response =
                        client.transactionHistoryList(requestObject)
                    _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)
                    // A null data field with a "true" status becomes the generic failure, matching
                    // the deposit branch.
                    if (response.status == "true") {
                        if (response.data != null) {
                            _stateTransactionHistory.value = TransactionHistoryListStates.Success(response)
                        } else {
                            _stateTransactionHistory.value =
                                TransactionHistoryListStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateTransactionHistory.value = TransactionHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("homeDetails: error", e.message())
                    _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)
                    _stateTransactionHistory.value =
                        TransactionHistoryListStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("homeDetails: error", e.message.toString())
                    _stateTransactionHistory.value = TransactionHistoryListStates.Loading(false)
                    _stateTransactionHistory.value =
                        TransactionHistoryListStates.Failure("Something went wrong. Please try again")
                }
            } else {
                _stateTransactionHistory.value = TransactionHistoryListStates.NoInternet
            }
        }
    }
    /**
     * Builds the same body keys as the transaction fetch but calls the commission endpoint and
     * writes only to commissionHistoryListState.
     */
    fun commissionHistoryList(
        date: String,
        mobile: String,
        currentPage: String,
        recordPerPage: String,
        token: String,
    ) {

        val requestObject = JsonObject().apply {
            addProperty("date", date)
            addProperty("mobile", mobile)
            addProperty("currentPage", currentPage)
            addProperty("recordPerPage", recordPerPage)
            addProperty("token", token)
        }

        viewModelScope.launch {
            _stateCommissionHistory.value = CommissionHistoryListStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response =
                        client.commissionHistory(requestObject)
                    // Loading is cleared here before the success or failure branch is chosen.
                    _stateCommissionHistory.value = CommissionHistoryListStates.Loading(false)
                    if (response.status == "true") {
                        if (response.data != null) {
                            _stateCommissionHistory.value = CommissionHistoryListStates.Success(response)
                        } else {
                            _stateCommissionHistory.value =
                                CommissionHistoryListStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateCommissionHistory.value = CommissionHistoryListStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("homeDetails: error", e.message())
                    _stateCommissionHistory.value = CommissionHistoryListStates.Loading(false)
                    _stateCommissionHistory.value =
                        CommissionHistoryListStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("homeDetails: error", e.message.toString())
                    _stateCommissionHistory.value = CommissionHistoryListStates.Loading(false)
                    _stateCommissionHistory.value =
                        CommissionHistoryListStates.Failure("Something went wrong. Please try again")
                }
            } else {
                _stateCommissionHistory.value = CommissionHistoryListStates.NoInternet
            }
        }
    }
    /**
     * Each state family has four cases: Failure with a message, Loading with a flag, Success with
     * the parsed response, and NoInternet.
     */
    sealed class DepositHistoryListStates {
        data class Failure(val message: String) : DepositHistoryListStates()
        /**
         * The boolean lets one case mark both the start (true) and the end (false) of a request.
         */
        data class Loading(val isLoading: Boolean) : DepositHistoryListStates()
        data class Success(val data: DepositHistoryResponse) : DepositHistoryListStates()
        /**
         * A singleton with no payload, so every offline result compares equal and a StateFlow will
         * not re-emit it if it is already the current value.
         */
        object NoInternet : DepositHistoryListStates()

    }

 /**
  * Mirrors the deposit states but wraps TransactionHistoryResponse in Success.
  */
 sealed class TransactionHistoryListStates {
        data class Failure(val message: String) : TransactionHistoryListStates()
        data class Loading(val isLoading: Boolean) : TransactionHistoryListStates()
        data class Success(val data: TransactionHistoryResponse) : TransactionHistoryListStates()
        object NoInternet : TransactionHistoryListStates()

    }
    sealed class CommissionHistoryListStates {
        data class Failure(val message: String) : CommissionHistoryListStates()
        data class Loading(val isLoading: Boolean) : CommissionHistoryListStates()
        /**
         * Commission results are parsed into TransactionHistoryResponse, the same response type as
         * the transaction list.
         */
        data class Success(val data: TransactionHistoryResponse) : CommissionHistoryListStates()
        object NoInternet : CommissionHistoryListStates()

    }
}
