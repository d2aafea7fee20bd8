/*
 * Drives three PIN operations (create, verify and forgot) against the API, each publishing its
 * progress through its own state flow. Each public method builds a JSON body and launches a
 * coroutine in viewModelScope. The coroutine emits Loading(true), then stops at NoInternet if
 * offline, or calls the API and maps the reply to Success or Failure. The three flows never touch
 * each other, so one screen can watch one operation without seeing the others.
 */
package app.vip24.ui.authentication.createMPin

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.response.login.LoginResponse
import app.vip24.base.BaseViewModel
import app.vip24.response.mPin.MPinCreateResponse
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
class MPinViewModel @Inject constructor(val client: Apis,val pref: SharedPref,
                                        private val networkHelper: NetworkHelper, private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Loading(false) is the idle value a collector receives before mPinCreate has ever run.
     */
    private val _statePinCreate = MutableStateFlow<PinStates>(PinStates.Loading(false))
    /**
     * This property is the same flow instance as the private one, not a read-only copy.
     */
    val pinState: MutableStateFlow<PinStates> = _statePinCreate

    private val _statePinVerify = MutableStateFlow<PinVerifyStates>(PinVerifyStates.Loading(false))
    val pinVerifyState: MutableStateFlow<PinVerifyStates> = _statePinVerify

    private val _stateForgot = MutableStateFlow<PinForgotStates>(PinForgotStates.Loading(false))
    val pinForgotState: MutableStateFlow<PinForgotStates> = _stateForgot

    /**
     * The body carries the keys pin, confirm_pin and token. Success needs status equal to "true"
     * and non-null data; any other reply becomes a Failure.
     */
    fun mPinCreate(pin:String,confirmPin:String,token: String) {
        val request = JsonObject()
        request.addProperty("pin",pin)
        request.addProperty("confirm_pin",confirmPin)
        request.addProperty("token",token)
        viewModelScope.launch {
            // Loading(true) is emitted before the connectivity check. When offline, the flow jumps
            // straight to NoInternet with no Loading(false), so observers must treat NoInternet as
            // the end of loading.
            _statePinCreate.value = PinStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _statePinCreate.value = PinStates.NoInternet
                return@launch
            }
            try {
                val response = client.mPINCreate(request)
                // StateFlow conflates values, so a slow collector may skip this Loading(false) and
                // see only the Success or Failure that follows.
                _statePinCreate.value = PinStates.Loading(false)
                // Status is compared as an exact string. For example, "TRUE" or "1" fails this
                // test and falls into the else branch.
                if(response.status == "true") {
                    if (response.data != null) {
                        _statePinCreate.value = PinStates.Success(response)
                    } else {
                        _statePinCreate.value = PinStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    // The server's message field is shown when present; a null message falls back
                    // to the generic text.
                    _statePinCreate.value = PinStates.Failure(response.message?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _statePinCreate.value = PinStates.Loading(false)
                _statePinCreate.value = PinStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _statePinCreate.value = PinStates.Loading(false)
                _statePinCreate.value = PinStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * This works like mPinCreate, but the body carries fcm_token in place of confirm_pin. A
     * successful reply is parsed as a LoginResponse.
     */
    fun mPinVerify(pin:String,token: String,fcmToken: String) {
        val request = JsonObject()
        request.addProperty("pin",pin)
        request.addProperty("token",token)
        request.addProperty("fcm_token",fcmToken)
        viewModelScope.launch {
            _statePinVerify.value = PinVerifyStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _statePinVerify.value = PinVerifyStates.NoInternet
                return@launch
            }
            try {
                val response = client.mPINVerify(request)
                _statePinVerify.value = PinVerifyStates.Loading(false)
                if(response.status == "true") {
                    if (response.data != null) {
                        _statePinVerify.value = PinVerifyStates.Success(response)
                    } else {
                        _statePinVerify.value = PinVerifyStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    // This branch reads the msg field, while create and forgot read message,
                    // because the response types differ.
                    _statePinVerify.value = PinVerifyStates.Failure(response.msg?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _statePinVerify.value = PinVerifyStates.Loading(false)
                _statePinVerify.value = PinVerifyStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _statePinVerify.value = PinVerifyStates.Loading(false)
                _statePinVerify.value = PinVerifyStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Only the token is sent. The reply uses the same response type as PIN creation and is judged
     * by the same status and data rules.
     */
    fun mPinForgot(token: String) {
        val request = JsonObject()
        request.addProperty("token",token)
        viewModelScope.launch {
            _stateForgot.value = PinForgotStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _stateForgot.value = PinForgotStates.NoInternet
                return@launch
            }
            try {
                val response = client.mPINForgot(request)
                _stateForgot.value = PinForgotStates.Loading(false)
                if(response.status == "true") {
                    if (response.data != null) {
                        _stateForgot.value = PinForgotStates.Success(response)
                    } else {
                        _stateForgot.value = PinForgotStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateForgot.value = PinForgotStates.Failure(response.message?: "Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateForgot.value = PinForgotStates.Loading(false)
                _stateForgot.value = PinForgotStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _stateForgot.value = PinForgotStates.Loading(false)
                _stateForgot.value = PinForgotStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Success wraps the whole response object, not just its data field. A Success is only emitted
     * after that data field has been checked as non-null.
     */
    sealed class PinStates {
        data class Success(val data: MPinCreateResponse?) : PinStates()
        data class Failure(val message: String) : PinStates()
        data class Loading(val isLoading: Boolean) : PinStates()
        object NoInternet : PinStates()
    }

    /**
     * The states mirror PinStates, except that Success carries the LoginResponse returned by
     * verification.
     */
    sealed class PinVerifyStates {
        data class Success(val data: LoginResponse?) : PinVerifyStates()
        data class Failure(val message: String) : PinVerifyStates()
        data class Loading(val isLoading: Boolean) : PinVerifyStates()
        object NoInternet : PinVerifyStates()
    }

    /**
     * These states have the same shape as PinStates and are fed only by mPinForgot.
     */
    sealed class PinForgotStates {
        data class Success(val data: MPinCreateResponse?) : PinForgotStates()
        data class Failure(val message: String) : PinForgotStates()
        data class Loading(val isLoading: Boolean) : PinForgotStates()
        object NoInternet : PinForgotStates()
    }


}
