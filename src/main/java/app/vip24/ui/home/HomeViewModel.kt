/*
 * HomeViewModel runs six backend calls for the home screen: profile details, logout, home data,
 * wallet balance, the contact list and contact updates. Each call has its own sealed state class
 * and its own MutableStateFlow, and no state is shared between them. Every public function builds
 * a JsonObject body, launches on viewModelScope, sets Loading(true) and checks connectivity. It
 * then calls client, sets Loading(false), and ends in Success or Failure depending on whether the
 * response status string equals "true". Calls to the same function can overlap, and the state it
 * ends in is whatever the last coroutine to finish wrote.
 */
package app.vip24.ui.home

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.home.HomeResponse
import app.vip24.response.penseller.PensellerContactResponse
import app.vip24.response.profile.ProfileDetailsResponse
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Hilt builds this ViewModel; client and pref are public constructor properties, so code holding
 * the ViewModel can reach them directly.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(val client: Apis,
                                        val pref: SharedPref,
                                        private val networkHelper: NetworkHelper,
                                        private val savedStateHandle: SavedStateHandle
): BaseViewModel() {


    /**
     * Loading carries a flag so the code can emit Loading(false) as a separate step before the
     * outcome; NoInternet is a singleton object because it carries no data.
     */
    sealed class ProfileDetailsStates{
        data class Loading(val isLoading: Boolean): ProfileDetailsStates()
        data class Success(val data: ProfileDetailsResponse?): ProfileDetailsStates()
        data class Failure(val message: String): ProfileDetailsStates()
        object NoInternet: ProfileDetailsStates()
    }

    /**
     * Starts as Loading(false), so collectors see an idle state until getProfileDetails is called.
     */
    private val _state = MutableStateFlow<ProfileDetailsStates>(ProfileDetailsStates.Loading(false))
    /**
     * This is the same MutableStateFlow object, not a read-only view, so anything holding
     * profileDetailsState sees and can set the same value as _state.
     */
    val profileDetailsState = _state

    /**
     * The token is the only field in the body; the outcome is written to _state and never
     * returned.
     */
    fun getProfileDetails(token : String) {
        val body = JsonObject()
        body.addProperty("token",token)
        viewModelScope.launch {
            _state.value = ProfileDetailsStates.Loading(true)
            // Connectivity is checked after Loading(true) is set, so when offline the state goes
            // straight from Loading(true) to NoInternet and no Loading(false) is emitted.
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.fetchDetails(body)
                    // Loading(false) is written just before the outcome; since StateFlow keeps
                    // only the latest value, a slow collector may skip it and see only Success or
                    // Failure.
                    _state.value = ProfileDetailsStates.Loading(false)
                    // Status is compared as a string, so a missing status or any text other than
                    // "true" falls into the else branch.
                    if (response.status == "true") {
                        // Only this function also requires non-null data; a "true" status with
                        // null data becomes the generic failure message.
                        if(response.data!= null){
                            _state.value = ProfileDetailsStates.Success(response)
                        }
                        else{
                            _state.value =
                                ProfileDetailsStates.Failure("Something went wrong. Please try again")
                        }
                    } else {
                        // Uses the server's message field when present, otherwise the generic
                        // text.
                        _state.value =
                            ProfileDetailsStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    // Retrofit throws HttpException for non-2xx responses, and message() gives the
                    // HTTP status message; the log tag reads "login: error" although this is the
                    // profile call.
                    Log.e("login: error", e.message())
                    _state.value = ProfileDetailsStates.Loading(false)
                    _state.value =
                        ProfileDetailsStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    // Any other exception, such as a network or parsing error, is logged and
                    // mapped to the same generic failure as an HTTP error.
                    Log.e("login: error", e.message.toString())
                    _state.value = ProfileDetailsStates.Loading(false)
                    _state.value = ProfileDetailsStates.Failure("Something went wrong. Please try again")
                }
            } else _state.value = ProfileDetailsStates.NoInternet
        }
    }

    /**
     * Same shape as the profile states; Success wraps the GeneralResponse returned by the logout
     * call.
     */
    sealed class LogoutStates{
        data class Loading(val isLoading: Boolean): LogoutStates()
        data class Success(val data: GeneralResponse?): LogoutStates()
        data class Failure(val message: String): LogoutStates()
        object NoInternet: LogoutStates()
    }

    private val _stateLogout = MutableStateFlow<LogoutStates>(LogoutStates.Loading(false))
    val logoutState = _stateLogout

    /**
     * Sends the session token together with the device's FCM token in fields "token" and
     * "fcm_token"; the caller decides what to clear locally after Success.
     */
    fun userLogout(token : String,fcmToken: String) {
        val body = JsonObject()
        body.addProperty("token",token)
        body.addProperty("fcm_token",fcmToken)

        viewModelScope.launch {
            _stateLogout.value = LogoutStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.userLogout(body)
                    _stateLogout.value = LogoutStates.Loading(false)
                    if (response.status == "true") {
                        _stateLogout.value = LogoutStates.Success(response)
                    } else {
                        // Logout responses carry their error text in msg rather than message,
                        // unlike the profile and home responses.
                        _stateLogout.value =
                            LogoutStates.Failure(response.msg ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateLogout.value = LogoutStates.Loading(false)
                    _stateLogout.value =
                        LogoutStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("login: error", e.message.toString())
                    _stateLogout.value = LogoutStates.Loading(false)
                    _stateLogout.value = LogoutStates.Failure("Something went wrong. Please try again")
                }
            } else _stateLogout.value = LogoutStates.NoInternet
        }
    }

    /**
     * Success holds the full HomeResponse; unlike profile details, it does not check whether the
     * response has data.
     */
    sealed class HomeStates{
        data class Loading(val isLoading: Boolean): HomeStates()
        data class Success(val data: HomeResponse?): HomeStates()
        data class Failure(val message: String): HomeStates()
        object NoInternet: HomeStates()
    }

    /**
     * Starts as Loading(true) rather than Loading(false), so a screen collecting homeState shows
     * its loader before getHomeData is first called.
     */
    private val _stateHome = MutableStateFlow<HomeStates>(HomeStates.Loading(true))
    val homeState = _stateHome

    /**
     * The app version is sent as "user_app_version" next to the token; what the server does with
     * it depends on HomeResponse handling elsewhere.
     */
    fun getHomeData(token: String,appVersion: String) {
        val body = JsonObject()
        body.addProperty("token",token)
        body.addProperty("user_app_version",appVersion)

        viewModelScope.launch {
            _stateHome.value = HomeStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.getHomeData(body)
                    _stateHome.value = HomeStates.Loading(false)
                    // Any response whose status is "true" becomes Success, even if its other
                    // fields are null.
                    if (response.status == "true") {
                        _stateHome.value = HomeStates.Success(response)
                    } else {
                        _stateHome.value =
                            HomeStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateHome.value = HomeStates.Loading(false)
                    _stateHome.value =
                        HomeStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("login: error", e.message.toString())
                    _stateHome.value = HomeStates.Loading(false)
                    _stateHome.value = HomeStates.Failure("Something went wrong. Please try again")
                }
            } else _stateHome.value = HomeStates.NoInternet
        }
    }

    /**
     * Wallet results reuse GeneralResponse, so Success exposes whatever balance fields that type
     * has.
     */
    sealed class WalletStates{
        data class Loading(val isLoading: Boolean): WalletStates()
        data class Success(val data: GeneralResponse?): WalletStates()
        data class Failure(val message: String): WalletStates()
        object NoInternet: WalletStates()
    }

    private val _stateWallet = MutableStateFlow<WalletStates>(WalletStates.Loading(false))
    val walletState = _stateWallet

    /**
     * Posts only the token; the flow sequence matches the other calls: Loading(true), network
     * check, Loading(false), then the outcome.
     */
    fun walletBalance(token : String) {
        val body = JsonObject()
        body.addProperty("token",token)
        viewModelScope.launch {
            _stateWallet.value = WalletStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.getWalletBalance(body)
                    _stateWallet.value = WalletStates.Loading(false)
                    if (response.status == "true") {
                        _stateWallet.value = WalletStates.Success(response)
                    } else {
                        // Like logout, the wallet error text comes from msg, falling back to the
                        // generic message when null.
                        _stateWallet.value =
                            WalletStates.Failure(response.msg ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("login: error", e.message())
                    _stateWallet.value = WalletStates.Loading(false)
                    _stateWallet.value =
                        WalletStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("login: error", e.message.toString())
                    _stateWallet.value = WalletStates.Loading(false)
                    _stateWallet.value = WalletStates.Failure("Something went wrong. Please try again")
                }
            } else _stateWallet.value = WalletStates.NoInternet
        }
    }

    sealed class ContactDetailsStates{
        data class Loading(val isLoading: Boolean): ContactDetailsStates()
        data class Success(val data: PensellerContactResponse?): ContactDetailsStates()
        data class Failure(val message: String): ContactDetailsStates()
        object NoInternet: ContactDetailsStates()
    }

    /**
     * Starts idle with Loading(false); each search replaces the previous list state instead of
     * adding to it.
     */
    private val _stateContacts = MutableStateFlow<ContactDetailsStates>(ContactDetailsStates.Loading(false))
    val contactDetailsState = _stateContacts

    /**
     * Lists the agent's customers; an empty search returns all of them.
     */
    fun getContactDetails(token: String, search: String) {
        val body = JsonObject()
        body.addProperty("token",token)
        // The search text is sent as given, so an empty string goes out as "search":"" and no
        // trimming is done here.
        body.addProperty("search",search)
        viewModelScope.launch {
            _stateContacts.value = ContactDetailsStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.getContactDetails(body)
                    _stateContacts.value = ContactDetailsStates.Loading(false)
                    if (response.status == "true") {
                        // Success wraps the whole PensellerContactResponse, and the list inside it
                        // may be empty when nothing matches.
                        _stateContacts.value = ContactDetailsStates.Success(response)
                    } else {
                        _stateContacts.value =
                            ContactDetailsStates.Failure(response.message ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    // This call logs under the tag "contacts: error" instead of the "login: error"
                    // tag used by the earlier calls.
                    Log.e("contacts: error", e.message())
                    _stateContacts.value = ContactDetailsStates.Loading(false)
                    _stateContacts.value = ContactDetailsStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("contacts: error", e.message.toString())
                    _stateContacts.value = ContactDetailsStates.Loading(false)
                    _stateContacts.value = ContactDetailsStates.Failure("Something went wrong. Please try again")
                }
            } else _stateContacts.value = ContactDetailsStates.NoInternet
        }
    }

    /**
     * Update results are a separate flow from the contact list, so a Success here does not refresh
     * contactDetailsState; the caller must call getContactDetails again to see changes.
     */
    sealed class UpdateContactDetailsStates{
        data class Loading(val isLoading: Boolean): UpdateContactDetailsStates()
        data class Success(val data: GeneralResponse?): UpdateContactDetailsStates()
        data class Failure(val message: String): UpdateContactDetailsStates()
        object NoInternet: UpdateContactDetailsStates()
    }

    private val _stateUpdateContact = MutableStateFlow<UpdateContactDetailsStates>(UpdateContactDetailsStates.Loading(false))
    val updateContactDetailsState = _stateUpdateContact

    /**
     * All four values are sent as JSON strings; customerId goes out as "customer_id", and name and
     * mobile are not checked here before sending.
     */
    fun updateContactDetails(token: String, name: String, mobile: String, customerId: String) {
        val body = JsonObject()
        body.addProperty("token",token)
        body.addProperty("name",name)
        body.addProperty("mobile",mobile)
        body.addProperty("customer_id",customerId)
        viewModelScope.launch {
            _stateUpdateContact.value = UpdateContactDetailsStates.Loading(true)
            if (networkHelper.isNetworkConnected()) {
                try {
                    val response = client.updateContactDetails(body)
                    _stateUpdateContact.value = UpdateContactDetailsStates.Loading(false)
                    if (response.status == "true") {
                        _stateUpdateContact.value = UpdateContactDetailsStates.Success(response)
                    } else {
                        // Update failures read msg, as logout and wallet do, because the response
                        // is a GeneralResponse.
                        _stateUpdateContact.value =
                            UpdateContactDetailsStates.Failure(response.msg ?: "Something went wrong. Please try again")
                    }
                } catch (e: HttpException) {
                    Log.e("contacts: error", e.message())
                    _stateUpdateContact.value = UpdateContactDetailsStates.Loading(false)
                    _stateUpdateContact.value = UpdateContactDetailsStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("contacts: error", e.message.toString())
                    _stateUpdateContact.value = UpdateContactDetailsStates.Loading(false)
                    _stateUpdateContact.value = UpdateContactDetailsStates.Failure("Something went wrong. Please try again")
                }
            } else _stateUpdateContact.value = UpdateContactDetailsStates.NoInternet
        }
    }
}
