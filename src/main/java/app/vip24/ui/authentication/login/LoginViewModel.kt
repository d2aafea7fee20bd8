/*
 * Runs the phone-number login, OTP check and sign-up calls for the authentication screens and
 * holds the form fields their layouts bind to. Each call builds a JsonObject body, calls Apis
 * inside viewModelScope and reports the outcome. Login sends one-off results through a SharedFlow
 * and keeps only a loading flag in its StateFlow, while OTP and registration put every outcome,
 * including NoInternet, into their own StateFlow. A successful login writes the user's fields into
 * SharedPref before it announces completion. errorText turns every caught failure into the text
 * the screens show.
 */
package app.vip24.ui.authentication.login

import android.text.TextUtils
import android.util.Log

import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.vip24.BR
import app.vip24.base.BaseViewModel
import app.vip24.response.login.LoginResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.ValidationUtils
import app.vip24.utils.retrofit.Apis

import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.hilt.android.lifecycle.HiltViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

import retrofit2.HttpException

/**
 * Hilt builds this view model with the API client, preferences, network check and saved state.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Has no replay and no buffer, so an event emitted while no screen is collecting is dropped
     * rather than delivered later.
     */
    private val _event = MutableSharedFlow<LoginEvents>()
    val loginEvents: SharedFlow<LoginEvents> = _event

    /**
     * Starts as Loading(false), so a new collector first sees a form that is not busy.
     */
    private val _state = MutableStateFlow<LoginStates>(LoginStates.Loading(isLoading = false))
    val loginStates = _state


    private val _stateOTP = MutableStateFlow<OTPStates>(OTPStates.Loading(isLoading = false))
    val otpState = _stateOTP


    private val _stateRegistration =
        MutableStateFlow<RegistrationStates>(RegistrationStates.Loading(isLoading = false))
    val registrationState = _stateRegistration

    /**
     * Unlike the other two calls, this one does not ask NetworkHelper first; a lost connection
     * arrives as an exception and is worded by errorText.
     */
    fun login(mobile:String) {
        val hm = JsonObject()
        hm.addProperty("mobile",mobile)
        viewModelScope.launch {
            try {
                _state.value = LoginStates.Loading(true)
                val response = client.login(hm)
                // The server's status is compared as the text "true"; any other value, or null,
                // takes the error branch.
                if (response.status == "true") {
                    _state.value = LoginStates.Loading(false)
                    // Preferences are written before LoginComplete is emitted, so a collector that
                    // reacts to the event can already read them; if data is null here, the !!
                    // throws and the generic catch below turns it into an error message.
                    saveDataToSharedPreference(response)
                    _event.emit(LoginEvents.LoginComplete(response))
                } else {
                    _state.value = LoginStates.Loading(false)
                    _event.emit(
                        LoginEvents.ShowErrorMessage(
                            response.msg ?: "Something went wrong, please try again"
                        )
                    )
                }
            } catch (e: HttpException) {
                Log.e("login: error", "${e.message()}")
                _state.value = LoginStates.Loading(false)
                _event.emit(LoginEvents.ShowErrorMessage(errorText(e)))
            } catch (e: Exception) {
                Log.e("login: error", "${e.message}")
                _state.value = LoginStates.Loading(false)
                _event.emit(LoginEvents.ShowErrorMessage(errorText(e)))
            }

        }
    }

    private fun saveDataToSharedPreference(response: LoginResponse) {

        // Stores the session under the keys "id", "mobile_no", "full_name" and "ACCESS_TOKEN".
        pref.saveData("id", response.data!!.id.toString())
        pref.saveData("mobile_no", response.data!!.phoneNo)
        pref.saveData("full_name", response.data!!.firstName.toString())
        pref.saveData("ACCESS_TOKEN", response.data!!.accessToken)

    }

    /**
     * Sets Loading(true) before the network check, so an offline device goes straight from
     * Loading(true) to NoInternet without a Loading(false) in between.
     */
    fun otpVerify(
        userId: String, otp: String, token: String
    ) {
        val hm = JsonObject()
        hm.addProperty("user_id", userId)
        hm.addProperty("otp", otp)
        hm.addProperty("fcm_token", token)
        viewModelScope.launch {
            _stateOTP.value = OTPStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {

                    val response = client.otpVerify(hm)

                    // StateFlow is conflated, and Loading(false) is followed by the next value
                    // with no suspension in between, so a collector may see only the final Success
                    // or Failure.
                    _stateOTP.value = OTPStates.Loading(false)
                    if (response.status == "true") {
                        // A reply with status "true" but no data counts as a failure here, while
                        // login never makes this check.
                        if (response.data != null) {
                            _stateOTP.value = OTPStates.Success(response)
                        } else {
                            _stateOTP.value =
                                OTPStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateOTP.value = OTPStates.Failure(
                            response.msg?:"Something went wrong. Please try again"
                        )
                    }
                } catch (e: HttpException) {
                    Log.e("login: error", "${e.message()}")
                    _stateOTP.value = OTPStates.Loading(false)
                    _stateOTP.value =
                        OTPStates.Failure(errorText(e))
                } catch (e: Exception) {
                    Log.e("login: error", "${e.message}")
                    _stateOTP.value = OTPStates.Loading(false)
                    _stateOTP.value =
                        OTPStates.Failure(errorText(e))
                }
            } else {
                _stateOTP.value = OTPStates.NoInternet
            }
        }
    }

    /**
     * Follows the same state sequence as otpVerify; refCode is sent as given, even when it is
     * empty, under "refferal_code".
     */
    fun registration(firstName: String, lastName: String, mobile: String, refCode: String) {
        val hm = JsonObject()
        hm.addProperty("firstName", firstName)
        hm.addProperty("lastName", lastName)
        hm.addProperty("mobile", mobile)
        hm.addProperty("refferal_code", refCode)
        viewModelScope.launch {
            _stateRegistration.value = RegistrationStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {

                    val response = client.registration(hm)

                    _stateRegistration.value = RegistrationStates.Loading(false)
                    if (response.status == "true") {
                        if (response.data != null) {
                            _stateRegistration.value = RegistrationStates.Success(response)
                        } else {
                            _stateRegistration.value =
                                RegistrationStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateRegistration.value = RegistrationStates.Failure(
                            response.msg?:"Something went wrong. Please try again"
                        )
                    }
                } catch (e: HttpException) {
                    Log.e("login: error", "${e.message()}")
                    _stateRegistration.value = RegistrationStates.Loading(false)
                    _stateRegistration.value =
                        RegistrationStates.Failure(errorText(e))
                } catch (e: Exception) {
                    Log.e("login: error", "${e.message}")
                    _stateRegistration.value = RegistrationStates.Loading(false)
                    _stateRegistration.value =
                        RegistrationStates.Failure(errorText(e))
                }
            } else {
                _stateRegistration.value = RegistrationStates.NoInternet
            }
        }
    }


    // --- Data binding properties ---
    var email: String? = null
        @Bindable get
        set(value) {
            field = value
            // Notifying BR.email makes the binding framework read the getter again and refresh the
            // views bound to this field.
            notifyPropertyChanged(BR.email)
        }

    var mail: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.mail)
        }

    var mobile: String? = null
        @Bindable get
        set(value) {
            field = value
            // Notifying BR.mobile also makes isEnabled and isEnabledReg recompute, because their
            // @Bindable lists depend on "mobile".
            notifyPropertyChanged(BR.mobile)
        }
    var name: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
    var lastName: String? = null
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.lastName)
        }


    /**
     * Recomputed whenever mobile notifies; an empty or null number disables the button before
     * ValidationUtils is asked.
     */
    @Bindable("mobile")
    fun isEnabled(): Boolean {
        return !TextUtils.isEmpty(mobile) && ValidationUtils.isValidPhone(mobile)
    }
    @Bindable("mobile","name")
    fun isEnabledReg(): Boolean {
        // Elvis binds tighter than the comparison, so this reads (trimmed length or 0) > 0. For
        // example, a name of "   " trims to length 0, so registration stays disabled even though
        // the name is not empty.
        return !TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(name) && name?.trim()?.length?:0 > 0 && ValidationUtils.isValidPhone(mobile)
    }

    // Prefers the server's "message" from the error body, then falls back to generic texts
    private fun errorText(e: Throwable): String {
        if (e is HttpException) {
            val body = try {
                // The error body can be read only once, so it is read here a single time, and a
                // failure while reading counts as having no body.
                e.response()?.errorBody()?.string()
            } catch (ex: Exception) {
                null
            }
            if (!body.isNullOrBlank()) {
                try {
                    // A body such as {"message":"Invalid OTP"} returns "Invalid OTP"; if the key
                    // is missing, get returns null, and if the value is not a primitive, asString
                    // throws and the catch below handles it.
                    val message = Gson().fromJson(body, JsonObject::class.java)?.get("message")?.asString
                    if (!message.isNullOrBlank()) {
                        return message
                    }
                } catch (ex: Exception) {
                    // unparsable error body, use the generic server error below
                }
            }
            // Example: a 500 reply whose body has no usable message gives "Server error (500).
            // Please try again."
            return "Server error (${e.code()}). Please try again."
        }
        // Connection failures surface as IOException, so they get the connectivity text rather
        // than the raw exception message.
        if (e is IOException) {
            return "No internet connection. Please check and try again."
        }
        // Any other exception shows its own localized message, or the generic text when it has
        // none.
        return e.localizedMessage ?: "Something went wrong, please try again"
    }

    sealed class LoginEvents {
        /**
         * Carries the full response, although login emits it only after status "true".
         */
        data class LoginComplete(val data: LoginResponse?) : LoginEvents()
        data class ShowErrorMessage(val msg: String) : LoginEvents()
    }

    /**
     * Holds only a loading flag; login results and errors travel through LoginEvents instead.
     */
    sealed class LoginStates {
        data class Loading(val isLoading: Boolean) : LoginStates()
    }

    sealed class OTPStates {
        data class Loading(val isLoading: Boolean) : OTPStates()
        object NoInternet : OTPStates()
        /**
         * otpVerify sets this only when the response's data is non-null.
         */
        data class Success(val data: LoginResponse?) : OTPStates()
        data class Failure(val message: String) : OTPStates()
    }

    sealed class RegistrationStates {
        data class Loading(val isLoading: Boolean) : RegistrationStates()
        object NoInternet : RegistrationStates()
        /**
         * Registration reuses the login response type; it is set only when data is non-null.
         */
        data class Success(val data: LoginResponse?) : RegistrationStates()
        data class Failure(val message: String) : RegistrationStates()
    }
}
