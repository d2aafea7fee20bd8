/*
 * Runs three independent withdrawal network calls and publishes each one's progress and outcome
 * through its own state flow. The calls are the withdraw request (token), the wallet withdrawal
 * (amount and token) and the withdrawal amounts fetch (no parameters). Each call follows the same
 * path inside viewModelScope: emit Loading(true), stop with NoInternet when offline, call the Apis
 * client, emit Loading(false), then emit Success when the response status string equals "true" and
 * Failure otherwise. Exceptions are logged and end in Loading(false) followed by a generic
 * Failure.
 */
package app.vip24.ui.withdrawal

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.withdrawRequest.WithdrawRequestResponse
import app.vip24.response.withdrawalSettings.WithdrawalSettingsDao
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
class WithdrawalViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle

) : BaseViewModel() {

    /**
     * Starts as Loading(true), unlike the other two flows, so a collector sees this flow as
     * loading before withdrawRequest is ever called.
     */
    private val _stateWithdrawRequest: MutableStateFlow<WithdrawRequestStates> =
        MutableStateFlow(WithdrawRequestStates.Loading(true))
    /**
     * Public flows are the same instances as the private ones, so collectors read exactly what the
     * launch blocks assign.
     */
    val statesWithdrawRequest: MutableStateFlow<WithdrawRequestStates> = _stateWithdrawRequest

    /**
     * Starts as Loading(false), so nothing shows as loading until withdrawWalletMoney runs.
     */
    private val _stateWithdrawWalletMoney: MutableStateFlow<WithdrawWalletMoneyStates> =
        MutableStateFlow(WithdrawWalletMoneyStates.Loading(false))
    val withdrawWalletMoneyState: MutableStateFlow<WithdrawWalletMoneyStates> = _stateWithdrawWalletMoney

    private val _stateWithdrawalAmounts: MutableStateFlow<WithdrawalMoneyStates> =
        MutableStateFlow(WithdrawalMoneyStates.Loading(false))
    val withdrawalAmountState: MutableStateFlow<WithdrawalMoneyStates> = _stateWithdrawalAmounts




    /**
     * Sends the token as a JSON body and reports through statesWithdrawRequest; calling it twice
     * launches two coroutines writing to the same flow, and the one that finishes last sets the
     * final state.
     */
    fun withdrawRequest(token: String) {
        val params = JsonObject()
        params.addProperty("token", token)

        viewModelScope.launch {
            // StateFlow skips values equal to the current one, so on a first call this
            // Loading(true) matches the initial value and emits nothing new.
            _stateWithdrawRequest.value = WithdrawRequestStates.Loading(true)
            // Offline ends with NoInternet and no Loading(false), so collectors must treat
            // NoInternet as the end of loading too.
            if (!networkHelper.isNetworkConnected()) {
                _stateWithdrawRequest.value = WithdrawRequestStates.NoInternet
                return@launch
            }

            try {
                val result = client.withdrawRequest(params)
                // Because StateFlow keeps only the latest value, a slow collector may miss this
                // Loading(false) and see only the Success or Failure that follows.
                _stateWithdrawRequest.value = WithdrawRequestStates.Loading(false)
                // Status is compared as the exact string "true"; any other value, including a null
                // status, leads to Failure.
                if (result.status == "true") {
                    _stateWithdrawRequest.value = WithdrawRequestStates.Success(result)
                } else {
                    _stateWithdrawRequest.value = WithdrawRequestStates.Failure(
                        result.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (httpException: HttpException) {
                // HttpException is caught before the general Exception handler, so non-2xx
                // responses are logged through message() while every other exception logs
                // message.toString().
                Log.e("imgUpload: error", httpException.message())
                // Loading(false) is set before Failure, matching the order on the success path.
                _stateWithdrawRequest.value = WithdrawRequestStates.Loading(false)
                _stateWithdrawRequest.value = WithdrawRequestStates.Failure("Something went wrong. Please try again")

            } catch (exception: Exception) {
                Log.e("imgUpload: error", exception.message.toString())
                _stateWithdrawRequest.value = WithdrawRequestStates.Loading(false)
                _stateWithdrawRequest.value = WithdrawRequestStates.Failure("Something went wrong. Please try again")

            }
        }
    }

    /**
     * Both the amount and the token go as string properties, with no checks here, so an empty or
     * non-numeric amount is left for the server to handle.
     */
    fun withdrawWalletMoney(amount:String,token: String) {
        val params = JsonObject()
        params.addProperty("amount", amount)
        params.addProperty("token", token)

        viewModelScope.launch {
            _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.NoInternet
                return@launch
            }

            try {
                val result = client.withdrawWalletMoney(params)
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Loading(false)
                if (result.status == "true") {
                    _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Success(result)
                } else {
                    // This response reads its fallback text from msg instead of message, unlike
                    // the other two calls.
                    _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Failure(
                        result.msg ?: "Something went wrong. Please try again"
                    )
                }
            } catch (httpException: HttpException) {
                Log.e("login: error", httpException.message())
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Loading(false)
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Failure("Something went wrong. Please try again")

            } catch (exception: Exception) {
                Log.e("login: error", exception.message.toString())
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Loading(false)
                _stateWithdrawWalletMoney.value = WithdrawWalletMoneyStates.Failure("Something went wrong. Please try again")

            }
        }
    }

    /**
     * Takes no arguments and sends no body, so its result does not depend on any token.
     */
    fun getWithdrawalAmount() {

        viewModelScope.launch {
            _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.NoInternet
                return@launch
            }

            try {
                // A response whose status is "true" becomes Success(result); for example, status
                // "false" with a null message gives Failure with the generic text.
                val result = client.withdrawalAmount()
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Loading(false)
                if (result.status == "true") {
                    _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Success(result)
                } else {
                    _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Failure(
                        result.message ?: "Something went wrong. Please try again"
                    )
                }
            } catch (httpException: HttpException) {
                Log.e("login: error", httpException.message())
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Loading(false)
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Failure("Something went wrong. Please try again")

            } catch (exception: Exception) {
                Log.e("login: error", exception.message.toString())
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Loading(false)
                _stateWithdrawalAmounts.value = WithdrawalMoneyStates.Failure("Something went wrong. Please try again")

            }
        }
    }


    /**
     * Each sealed family has four outcomes: Loading with a flag, Success wrapping the response,
     * NoInternet, and Failure carrying a message that is never null.
     */
    sealed class WithdrawRequestStates {
        data class Loading(val isLoading: Boolean) : WithdrawRequestStates()
        data class Success(val data: WithdrawRequestResponse) : WithdrawRequestStates()
        object NoInternet : WithdrawRequestStates()
        data class Failure(val message: String) : WithdrawRequestStates()
    }

    sealed class WithdrawWalletMoneyStates {
        data class Loading(val isLoading: Boolean) : WithdrawWalletMoneyStates()
        /**
         * Success data is nullable here and in WithdrawalMoneyStates but not in
         * WithdrawRequestStates, so collectors of these two flows must handle null.
         */
        data class Success(val data: GeneralResponse?) : WithdrawWalletMoneyStates()
        object NoInternet : WithdrawWalletMoneyStates()
        data class Failure(val message: String) : WithdrawWalletMoneyStates()
    }

    sealed class WithdrawalMoneyStates {
        data class Loading(val isLoading: Boolean) : WithdrawalMoneyStates()
        data class Success(val data: WithdrawalSettingsDao?) : WithdrawalMoneyStates()
        object NoInternet : WithdrawalMoneyStates()
        data class Failure(val message: String) : WithdrawalMoneyStates()
    }

}
