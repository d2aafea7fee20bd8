/*
 * Drives the add-money screens by calling the Apis client and publishing each request's progress
 * and outcome. Five launcher methods each own one StateFlow and follow the same sequence inside
 * viewModelScope: Loading(true), then NoInternet when offline, otherwise Loading(false) followed
 * by Success or Failure. Any thrown exception is logged and turned into a generic Failure. The two
 * gateway flows start at Idle and have reset methods that return them there. The three upiIntent
 * functions instead suspend and hand their response, or null, straight to the caller. Every
 * launcher treats a response as successful only when its status string is exactly "true".
 */
package app.vip24.ui.addMoney

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.UpiIntentResponse
import app.vip24.response.dearPay.GatewayOrderResponse
import app.vip24.response.dearPay.GatewayStatusResponse
import app.vip24.response.paymentSettings.PaymentSettingsResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import retrofit2.HttpException

/**
 * Hilt supplies the Apis client, preferences, a connectivity helper and the screen's
 * SavedStateHandle. Every launcher runs in viewModelScope, so calls still in flight are cancelled
 * when the ViewModel is cleared.
 */
@HiltViewModel
class AddMoneyViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
): BaseViewModel()  {

    /**
     * Starts at Loading(true), so a collector sees a loading state before paymentSettings is ever
     * called.
     */
    private val _state = MutableStateFlow<PaymentSettingsStates>(PaymentSettingsStates.Loading(true))
    val paymentSettingsState: MutableStateFlow<PaymentSettingsStates> = _state

    /**
     * Unlike the other launcher flows, this one starts at Loading(false), so no progress shows
     * until addMoney runs.
     */
    private val _stateAddMoney = MutableStateFlow<AddMoneyStates>(AddMoneyStates.Loading(false))
    val addMoneyState: MutableStateFlow<AddMoneyStates> = _stateAddMoney

    private val _stateAddWalletMoneyAuto = MutableStateFlow<AddWalletMoneyAutoStates>(AddWalletMoneyAutoStates.Loading(true))
    val addWalletMoneyAutoState: MutableStateFlow<AddWalletMoneyAutoStates> = _stateAddWalletMoneyAuto

    /**
     * Both gateway flows start at Idle, a value that only the initial state and the reset methods
     * produce.
     */
    private val _stateDearPayCreate = MutableStateFlow<DearPayCreateStates>(DearPayCreateStates.Idle)
    val dearPayCreateState: MutableStateFlow<DearPayCreateStates> = _stateDearPayCreate

    private val _stateDearPayCheck = MutableStateFlow<DearPayCheckStates>(DearPayCheckStates.Idle)
    val dearPayCheckState: MutableStateFlow<DearPayCheckStates> = _stateDearPayCheck

    /**
     * Sends the token in a JSON body. Each call first emits Loading(true), so a retry after a
     * Failure shows progress again.
     */
    fun paymentSettings(token:String) {
        val obj = JsonObject()
        obj.addProperty("token",token)
        viewModelScope.launch {
            _state.value = PaymentSettingsStates.Loading(true)
            // Checked inside the coroutine after Loading(true). When offline, the flow goes
            // straight from Loading(true) to NoInternet with no Loading(false) in between.
            if (!networkHelper.isNetworkConnected()) {
                _state.value = PaymentSettingsStates.NoInternet
                return@launch
            }
            try {
                val result = client.paymentSettings(
                    obj
                )


                // Loading(false) is set just before the outcome. Because a StateFlow keeps only
                // its latest value, a slow collector may see only the Success or Failure.
                _state.value = PaymentSettingsStates.Loading(false)
                // Example: {"status":"true","data":null} still ends in the generic Failure. A
                // status other than "true" uses the server's message when one is present.
                if (result.status == "true") {
                    if (result.data != null) {
                        _state.value = PaymentSettingsStates.Success(result)
                    } else {
                        _state.value = PaymentSettingsStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _state.value = PaymentSettingsStates.Failure(result.message ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("paymentSettings: error", e.message())
                _state.value = PaymentSettingsStates.Loading(false)
                _state.value = PaymentSettingsStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("paymentSettings: error", e.message.toString())
                _state.value = PaymentSettingsStates.Loading(false)
                _state.value = PaymentSettingsStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Sends the multipart fields and the image part as given; building each RequestBody and the
     * image Part is left to the caller.
     */
    fun addMoney(
        token:RequestBody,
        amount: RequestBody,
        paymentMethod: RequestBody,
        utr: RequestBody,
        paymentImage: MultipartBody.Part
    ) {
        viewModelScope.launch {
            _stateAddMoney.value = AddMoneyStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateAddMoney.value = AddMoneyStates.NoInternet
                return@launch
            }

            try {
                val result = client.addMoney(
                    token,amount, paymentMethod,utr,paymentImage
                )
                _stateAddMoney.value = AddMoneyStates.Loading(false)
                if (result.status == "true") {
                    _stateAddMoney.value = AddMoneyStates.Success(result)
                } else {
                    // The failure text here comes from result.msg, whereas paymentSettings and the
                    // gateway calls read result.message.
                    _stateAddMoney.value = AddMoneyStates.Failure(result.msg ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("paymentSettings: error", e.message())
                _stateAddMoney.value = AddMoneyStates.Loading(false)
                _stateAddMoney.value = AddMoneyStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("paymentSettings: error", e.message.toString())
                _stateAddMoney.value = AddMoneyStates.Loading(false)
                _stateAddMoney.value = AddMoneyStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Unlike the launchers, the upiIntent functions suspend in the caller's coroutine and publish
     * no state. They return the response, or null both when offline and when the call throws, so a
     * null does not say which of the two happened.
     */
    suspend fun upiIntentCreate(token: String, amount: String): UpiIntentResponse? {
        if (!networkHelper.isNetworkConnected()) return null
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("amount", amount)
        }
        return try {
            client.upiIntentCreate(obj)
        } catch (e: Exception) {
            Log.e("upiIntent", "create: ${e.message}")
            null
        }
    }

    /**
     * Posts ref, app_status and app_txn with the token and has the same null-on-offline-or-error
     * contract as upiIntentCreate.
     */
    suspend fun upiIntentResult(token: String, ref: String, appStatus: String, appTxn: String): UpiIntentResponse? {
        if (!networkHelper.isNetworkConnected()) return null
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("ref", ref)
            addProperty("app_status", appStatus)
            addProperty("app_txn", appTxn)
        }
        return try {
            client.upiIntentResult(obj)
        } catch (e: Exception) {
            Log.e("upiIntent", "result: ${e.message}")
            null
        }
    }

    /**
     * Queries by token and ref only, and likewise returns null when offline or on any exception.
     */
    suspend fun upiIntentStatus(token: String, ref: String): UpiIntentResponse? {
        if (!networkHelper.isNetworkConnected()) return null
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("ref", ref)
        }
        return try {
            client.upiIntentStatus(obj)
        } catch (e: Exception) {
            Log.e("upiIntent", "status: ${e.message}")
            null
        }
    }

    fun addWalletMoneyAuto(
        token:String,
        amount: String,
        transactionId: String
    ) {
        // The JSON body is built before the coroutine starts, so it captures the arguments as they
        // were at call time.
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("amount", amount)
            // The key is sent spelled exactly as "trancasaction_id"; changing that string changes
            // the request body.
            addProperty("trancasaction_id", transactionId)
        }
        viewModelScope.launch {
            _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.NoInternet
                return@launch
            }

            try {
                val result = client.addWalletMoneyAuto(obj)
                // Success here needs only status "true"; no other field of the response is
                // checked.
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)
                if (result.status == "true") {
                    _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Success(result)
                } else {
                    _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Failure(result.msg ?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("paymentSettings: error", e.message())
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("paymentSettings: error", e.message.toString())
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Loading(false)
                _stateAddWalletMoneyAuto.value = AddWalletMoneyAutoStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Returns the create flow to Idle; the next createGatewayOrder starts again from
     * Loading(true).
     */
    fun resetDearPayCreateState() {
        _stateDearPayCreate.value = DearPayCreateStates.Idle
    }

    /** Emits Success only when the created order carries a payment URL. */
    fun createGatewayOrder(token: String, amount: String) {
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("amount", amount)
        }
        viewModelScope.launch {
            _stateDearPayCreate.value = DearPayCreateStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateDearPayCreate.value = DearPayCreateStates.NoInternet
                return@launch
            }
            try {
                val result = client.createGatewayOrder(obj)
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)
                // Example: status "true" with a payment_url that is "" or null takes the else
                // branch. It reports the server message, or "Could not create payment order" if
                // there is none.
                if (result.status == "true" && !result.payment_url.isNullOrEmpty()) {
                    _stateDearPayCreate.value = DearPayCreateStates.Success(result)
                } else {
                    _stateDearPayCreate.value = DearPayCreateStates.Failure(
                        result.message ?: "Could not create payment order"
                    )
                }
            } catch (e: HttpException) {
                Log.e("dearPayCreate: error", e.message())
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)
                _stateDearPayCreate.value = DearPayCreateStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("dearPayCreate: error", e.message.toString())
                _stateDearPayCreate.value = DearPayCreateStates.Loading(false)
                _stateDearPayCreate.value = DearPayCreateStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /** Queries the status of a gateway order; emits Success(response) or Failure. */
    fun checkGatewayOrder(token: String, orderId: String) {
        val obj = JsonObject().apply {
            addProperty("token", token)
            addProperty("order_id", orderId)
        }
        // Runs like createGatewayOrder but without the URL check. Any status other than "true"
        // becomes a Failure, with "Could not check status" as the fallback text.
        viewModelScope.launch {
            _stateDearPayCheck.value = DearPayCheckStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateDearPayCheck.value = DearPayCheckStates.NoInternet
                return@launch
            }
            try {
                val result = client.checkGatewayOrder(obj)
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)
                if (result.status == "true") {
                    _stateDearPayCheck.value = DearPayCheckStates.Success(result)
                } else {
                    _stateDearPayCheck.value = DearPayCheckStates.Failure(
                        result.message ?: "Could not check status"
                    )
                }
            } catch (e: HttpException) {
                Log.e("dearPayCheck: error", e.message())
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)
                _stateDearPayCheck.value = DearPayCheckStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("dearPayCheck: error", e.message.toString())
                _stateDearPayCheck.value = DearPayCheckStates.Loading(false)
                _stateDearPayCheck.value = DearPayCheckStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Returns the check flow to Idle, so a later collector no longer sees the previous Success or
     * Failure.
     */
    fun resetDearPayCheckState() {
        _stateDearPayCheck.value = DearPayCheckStates.Idle
    }

    /**
     * Every state family shares the Loading, Success, Failure and NoInternet shape. Only the two
     * gateway families add Idle and carry a non-null response in Success.
     */
    sealed class PaymentSettingsStates {
        data class Loading(val isLoading: Boolean) : PaymentSettingsStates()
        data class Success(val data: PaymentSettingsResponse?) :
            PaymentSettingsStates()

        data class Failure(val message: String) : PaymentSettingsStates()
        object NoInternet : PaymentSettingsStates()
    }
    sealed class AddMoneyStates {
        data class Loading(val isLoading: Boolean) : AddMoneyStates()
        data class Success(val data: GeneralResponse?) :
            AddMoneyStates()

        data class Failure(val message: String) : AddMoneyStates()
        object NoInternet : AddMoneyStates()
    }

    sealed class AddWalletMoneyAutoStates {
        data class Loading(val isLoading: Boolean) : AddWalletMoneyAutoStates()
        data class Success(val data: GeneralResponse?) :
            AddWalletMoneyAutoStates()

        data class Failure(val message: String) : AddWalletMoneyAutoStates()
        object NoInternet : AddWalletMoneyAutoStates()
    }

    sealed class DearPayCreateStates {
        object Idle : DearPayCreateStates()
        data class Loading(val isLoading: Boolean) : DearPayCreateStates()
        data class Success(val data: GatewayOrderResponse) : DearPayCreateStates()
        data class Failure(val message: String) : DearPayCreateStates()
        object NoInternet : DearPayCreateStates()
    }

    sealed class DearPayCheckStates {
        object Idle : DearPayCheckStates()
        data class Loading(val isLoading: Boolean) : DearPayCheckStates()
        data class Success(val data: GatewayStatusResponse) : DearPayCheckStates()
        data class Failure(val message: String) : DearPayCheckStates()
        object NoInternet : DearPayCheckStates()
    }



}

/**
 * Builds a client with 60-second connect and read timeouts that follows redirects, including those
 * between HTTP and HTTPS, and adds no interceptors or default headers.
 */
private fun provideOkHttpClientWithOutHeaders(): OkHttpClient {

    return OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

}
