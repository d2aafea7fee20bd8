/*
 * Backs the account screen: bound form fields decide whether the profile and pen-seller actions
 * are enabled, and three request methods each run one network call in viewModelScope and publish
 * its outcome through their own state flow. Every call follows the same order: emit Loading(true),
 * stop with NoInternet if offline, otherwise call the API, emit Loading(false), then Success or
 * Failure depending on whether the response status is the string "true". The request methods take
 * all values as arguments and never read the bindable properties, which only feed the isEnabled
 * checks.
 */
package app.vip24.ui.myAccount

import android.text.TextUtils
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.BR
import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.login.LoginResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.ValidationUtils
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) :BaseViewModel() {


    /**
     * Starts as Loading(false) so a collector sees an idle state before any upload; later values
     * are set only inside imgUpload.
     */
    private val _imgUploadstate =
        MutableStateFlow<MyAccountViewModel.StatesimgUpload>(MyAccountViewModel.StatesimgUpload.Loading(false))
    val statesImgUpload = _imgUploadstate


    private val _stateUpdateProfile =
        MutableStateFlow<MyAccountViewModel.UpdateProfileStates>(MyAccountViewModel.UpdateProfileStates.Loading(false))
    val updateProfileState = _stateUpdateProfile

    private val _statePenSeller =
        MutableStateFlow<MyAccountViewModel.PenSellerStates>(MyAccountViewModel.PenSellerStates.Loading(false))
    val penSellerState = _statePenSeller


    fun imgUpload(
        token: RequestBody,
        file:MultipartBody.Part){
        viewModelScope.launch {
            _imgUploadstate.value = StatesimgUpload.Loading(true)

            // The offline check runs after Loading(true) was emitted, so NoInternet replaces a
            // loading state directly, with no Loading(false) in between.
            if (!networkHelper.isNetworkConnected()) {
                _imgUploadstate.value = StatesimgUpload.NoInternet
                return@launch
            }
            val response: GeneralResponse

            try {
                response = client.uploadImg(token,file)
                // Loading(false) and the result are set back to back; a StateFlow keeps only its
                // latest value, so a slow collector may see just the result and never
                // Loading(false).
                _imgUploadstate.value = StatesimgUpload.Loading(false)
                // Status is compared as text, so only exactly "true" counts as success; any other
                // value, such as "True" or null, leads to Failure with the server message or the
                // fallback text.
                if (response.status == "true") {
                    _imgUploadstate.value = StatesimgUpload.Success(response)
                } else {
                    _imgUploadstate.value =
                        StatesimgUpload.Failure(
                            response.msg
                                ?: "Something went wrong. Please try again"
                        )
                }
            } catch (e: HttpException) {
                // HttpException is caught before the general Exception so non-2xx replies log the
                // HTTP message; both paths end in the same generic Failure.
                Log.e("imgUpload: error", e.message())
                _imgUploadstate.value = StatesimgUpload.Loading(false)
                _imgUploadstate.value =
                    StatesimgUpload.Failure("Something went wrong. Please try again")
            } catch (e: java.lang.Exception) {
                Log.e("imgUpload: error", e.message.toString())
                _imgUploadstate.value = StatesimgUpload.Loading(false)
                _imgUploadstate.value =
                    StatesimgUpload.Failure("Something went wrong. Please try again")
            }
        }
    }

    fun updateProfile(
        firstName:String,
        lastName:String,
        mobile:String,
        email:String,
        token:String

        ){

        // The body is built before the coroutine from the arguments as given; no trimming or
        // validation happens here, so empty strings are sent unchanged.
        val request = JsonObject()
        request.addProperty("firstName", firstName)
        request.addProperty("lastName", lastName)
        request.addProperty("mobile", mobile)
        request.addProperty("email", email)
        request.addProperty("token", token)


        viewModelScope.launch {
            _stateUpdateProfile.value = UpdateProfileStates.Loading(true)

            if (!networkHelper.isNetworkConnected()) {
                _stateUpdateProfile.value = UpdateProfileStates.NoInternet
                return@launch
            }
            val response: LoginResponse

            try {
                response = client.updateProfile(request)
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)
                if (response.status == "true") {
                    // A "true" status alone is not enough here: a reply with null data becomes a
                    // generic Failure, so Success is only emitted with a response whose data is
                    // non-null.
                    if (response.data != null) {
                        _stateUpdateProfile.value = UpdateProfileStates.Success(response)
                    } else {
                        _stateUpdateProfile.value =
                            UpdateProfileStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _stateUpdateProfile.value =
                        UpdateProfileStates.Failure(
                            response.msg
                                ?: "Something went wrong. Please try again"
                        )
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)
                _stateUpdateProfile.value =
                    UpdateProfileStates.Failure("Something went wrong. Please try again")
            } catch (e: java.lang.Exception) {
                Log.e("login: error", e.message.toString())
                _stateUpdateProfile.value = UpdateProfileStates.Loading(false)
                _stateUpdateProfile.value =
                    UpdateProfileStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Unlike the other requests, one catch handles every exception, and the name argument is sent
     * under the "firstName" key.
     */
    fun applyPenSeller(
        name: String,
        lastName: String,
        mobile: String,
        email: String,
        address: String,
        token: String
    ) {
        val request = JsonObject()
        request.addProperty("firstName", name)
        request.addProperty("lastName", lastName)
        request.addProperty("mobile", mobile)
        request.addProperty("email", email)
        request.addProperty("address", address)
        request.addProperty("token", token)

        viewModelScope.launch {
            _statePenSeller.value = PenSellerStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _statePenSeller.value = PenSellerStates.NoInternet
                return@launch
            }
            try {
                val response = client.applyPenSeller(request)
                _statePenSeller.value = PenSellerStates.Loading(false)
                // Same status rule as the other calls, written as one expression: "true" gives
                // Success, anything else gives Failure with the server message or the fallback.
                _statePenSeller.value = if (response.status == "true") PenSellerStates.Success(response)
                else PenSellerStates.Failure(response.msg ?: "Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("penSeller: error", e.message.toString())
                _statePenSeller.value = PenSellerStates.Loading(false)
                _statePenSeller.value = PenSellerStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    @get:Bindable
    var mail: String? = null
        set(mail) {
            field = mail
            notifyPropertyChanged(BR.mail)
        }
    @get:Bindable
    var mobile: String? = null
        set(mobile) {
            field = mobile
            notifyPropertyChanged(BR.mobile)
        }
    @get:Bindable
    var name: String? = null
        set(name) {
            field = name
            notifyPropertyChanged(BR.name)
        }
    @get:Bindable
    var lastName: String? = null
        set(lastName) {
            field = lastName
            notifyPropertyChanged(BR.lastName)
        }
    @get:Bindable
    var address: String? = null
        set(address) {
            field = address
            notifyPropertyChanged(BR.address)
        }

    /**
     * Only mobile and name are listed, so changing lastName, mail or address never re-evaluates
     * this check.
     */
    @Bindable(
        "mobile",
        "name"
    )
    fun isEnabled(): Boolean {
        // The trim test rejects whitespace-only names: with name "  " isEmpty is false but the
        // trimmed length is 0, so the result is false even for a valid mobile.
        return !TextUtils.isEmpty(mobile) && (!TextUtils.isEmpty(name)
                && name.toString().trim().length > 0
                && ValidationUtils.isValidPhone(mobile))
    }



    sealed class UpdateProfileStates {
        /**
         * Data is nullable in the type, yet updateProfile only builds Success from a response
         * whose data was checked to be non-null.
         */
        data class Success(val data: LoginResponse?) : UpdateProfileStates()
        data class Failure(val message: String) : UpdateProfileStates()
        object NoInternet : UpdateProfileStates()
        data class Loading(val isLoading: Boolean) : UpdateProfileStates()
    }

    /**
     * The pen-seller form is enabled once every field holds text and the mobile is valid.
     */
    @Bindable("name", "lastName", "mobile", "mail", "address")
    fun isEnabledPenSeller(): Boolean {
        // Unlike isEnabled, mobile is not checked for emptiness first but passed straight to
        // isValidPhone, which receives null if it was never set; a single blank field, such as
        // lastName " ", disables the form.
        return listOf(name, lastName, mail, address).all { !it.isNullOrBlank() } &&
                ValidationUtils.isValidPhone(mobile)
    }

    sealed class PenSellerStates {
        data class Success(val data: GeneralResponse?) : PenSellerStates()
        data class Failure(val message: String) : PenSellerStates()
        object NoInternet : PenSellerStates()
        data class Loading(val isLoading: Boolean) : PenSellerStates()
    }

    sealed class StatesimgUpload {
        /**
         * Unlike the other Success types, data here is non-null, matching the non-null
         * GeneralResponse that imgUpload receives from uploadImg.
         */
        data class Success(val data: GeneralResponse) : StatesimgUpload()
        data class Failure(val message: String) : StatesimgUpload()
        object NoInternet : StatesimgUpload()
        data class Loading(val isLoading: Boolean) : StatesimgUpload()
    }

}
