/*
 * Holds the bank-account fields for a KYC form and runs two network calls for them: one submits
 * the account details and one looks up an IFSC code. The three bound fields tell data binding when
 * they are set, and isEnabled is recomputed from them whenever any of them changes. updateKyc
 * posts a JSON body through the injected Apis client. ifscValidate goes through a second Retrofit
 * instance built here on the client from provideOkHttpClientWithOutHeaders. Each call reports its
 * progress by writing a series of sealed-class states to its own MutableStateFlow, which the UI
 * collects.
 */
package app.vip24.ui.kycDetails

import android.text.TextUtils
import android.util.Log
import androidx.databinding.Bindable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.BR
import app.vip24.base.BaseViewModel
import app.vip24.response.kycUpdate.IfscValidateResponse
import app.vip24.response.kycUpdate.KYCUpdate
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.ValidationUtils
import app.vip24.utils.retrofit.Apis
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@HiltViewModel
class KycDetailsViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle

) : BaseViewModel()

{

    /**
     * Each setter stores the value and then fires its BR id. Without that notify call, two-way
     * binding and the dependent isEnabled would not refresh after an edit.
     */
    @get:Bindable
    var acNo : String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.acNo)
        }

    @get:Bindable
    var confirmAcNo : String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.confirmAcNo)
        }

    @Bindable("acNo", "confirmAcNo", "ifsc")
    fun isEnabled(): Boolean {
        return !TextUtils.isEmpty(acNo) && !TextUtils.isEmpty(confirmAcNo) && !TextUtils.isEmpty(ifsc)
                && acNo.toString().trim().length > 0 && confirmAcNo.toString().trim().length >0 &&
                ifsc.toString().trim().length == 11 &&
                ValidationUtils.isValidConfirmPassword(acNo,confirmAcNo)
                && ValidationUtils.isValidAcNo(acNo)
    }

    @get:Bindable
    var ifsc : String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.ifsc)
        }

    /**
     * Starts at Loading(false), so a collector sees an idle state before updateKyc is ever called.
     */
    private val _stateUpdateKyc: MutableStateFlow<UpdateKycStates> =
        MutableStateFlow(UpdateKycStates.Loading(false))

    val updateKycState: MutableStateFlow<UpdateKycStates> get() = _stateUpdateKyc

    /**
     * Built once for each view model, so every request made through apiService uses only what that
     * builder sets up.
     */
    val okHttpClient = provideOkHttpClientWithOutHeaders()

    val gsonBuilder: Gson = GsonBuilder().create()

    /**
     * A second Retrofit client for the IFSC lookup service, at Constant.BASE_URL + "ifsc/". It reuses the Apis interface
     * but skips the app's headers, and only ifscValidate is called on it.
     */
    val apiService = Retrofit.Builder()
        .baseUrl(app.vip24.utils.Constant.BASE_URL + "ifsc/")
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create(gsonBuilder))
        .build()
        .create(Apis::class.java)


    private val _stateIfscValidate: MutableStateFlow<IfscValidateStates> =
        MutableStateFlow(IfscValidateStates.Loading(false))
    val ifscValidateState: MutableStateFlow<IfscValidateStates> =
        _stateIfscValidate

    fun updateKyc(
        acNo: String, confirmAcNo: String,ifsc : String,bankName: String,token: String,
    ) {
        // The body is built before the coroutine starts, from the argument values as passed.
        val json = JsonObject()
        json.addProperty("account_no", acNo)
        json.addProperty("confirm_account_no", confirmAcNo)
        json.addProperty("ifsc_code", ifsc)
        json.addProperty("bank_name", bankName)
        json.addProperty("token", token)
        viewModelScope.launch {
            // Loading(true) is set before the connectivity check, so the offline path goes from
            // Loading(true) straight to NoInternet.
            _stateUpdateKyc.value = UpdateKycStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.updateKycDetails(json)
                    // The loading flag is cleared before the outcome is set, so a finished request
                    // always emits Loading(false) before Success or Failure.
                    _stateUpdateKyc.value = UpdateKycStates.Loading(false)
                    // status is compared as the string "true". A true status with null data still
                    // becomes the generic Failure. A false status uses the server message when it
                    // is present.
                    if (response.status == "true") {
                        if (response.data != null) {
                            _stateUpdateKyc.value = UpdateKycStates.Success(response)
                        } else {
                            _stateUpdateKyc.value =
                                UpdateKycStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        _stateUpdateKyc.value =
                            UpdateKycStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    // Both catch blocks clear the loading flag and then emit the same generic
                    // Failure, so HTTP errors and other exceptions look alike to collectors.
                    Log.e("login: error", e.message())
                    _stateUpdateKyc.value = UpdateKycStates.Loading(false)
                    _stateUpdateKyc.value =
                        UpdateKycStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("login: error", e.message.toString())
                    _stateUpdateKyc.value = UpdateKycStates.Loading(false)
                    _stateUpdateKyc.value =
                        UpdateKycStates.Failure("Something went wrong. Please try again")
                }
            } else {
                _stateUpdateKyc.value = UpdateKycStates.NoInternet
            }
        }
    }

    fun ifscValidate(ifsc: String) {
        viewModelScope.launch {
            _stateIfscValidate.value = IfscValidateStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    // Uses apiService rather than client, so the request goes to the ifsc/ base
                    // URL.
                    val response = apiService.ifscValidate(ifsc)
                    _stateIfscValidate.value = IfscValidateStates.Loading(false)
                    // Success is emitted only when IFSC is non-empty. Otherwise the flow stays at
                    // Loading(false) and no Failure follows.
                    if (!response.IFSC.isNullOrEmpty()) {
                            _stateIfscValidate.value =
                                IfscValidateStates.Success(response)
                    }
                } catch (e: HttpException) {
                    // An HTTP error status is reported as an invalid code, while other exceptions
                    // below get the generic message.
                    Log.e("orderCreate: error", e.message())
                    _stateIfscValidate.value = IfscValidateStates.Loading(false)
                    _stateIfscValidate.value =
                        IfscValidateStates.Failure("Invalid IFSC code.")
                } catch (e: Exception) {
                    Log.e("orderCreate: error", e.message.toString())
                    _stateIfscValidate.value = IfscValidateStates.Loading(false)
                    _stateIfscValidate.value =
                        IfscValidateStates.Failure("Something went wrong. Please try again")
                }
            } else {
                _stateIfscValidate.value = IfscValidateStates.NoInternet
            }
        }
    }

    /**
     * States that updateKyc emits. Success wraps the whole KYCUpdate response.
     */
    sealed class UpdateKycStates {
        data class Success(val data: KYCUpdate?) : UpdateKycStates()
        data class Failure(val message: String) : UpdateKycStates()
        data class Loading(val isLoading: Boolean) : UpdateKycStates()
        object NoInternet : UpdateKycStates()
    }

    /**
     * States that ifscValidate emits, in the same shape as UpdateKycStates.
     */
    sealed class IfscValidateStates {
        data class Success(val data: IfscValidateResponse?) : IfscValidateStates()
        data class Failure(val message: String) : IfscValidateStates()
        data class Loading(val isLoading: Boolean) : IfscValidateStates()
        object NoInternet : IfscValidateStates()
    }
}
