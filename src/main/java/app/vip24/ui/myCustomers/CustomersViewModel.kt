/*
 * Fetches one page of notifications from the API and reports progress through homeState, which the
 * UI collects. notification builds a JSON body with the page, a fixed page size and the token. In
 * viewModelScope it first emits Loading(true). It stops with NoInternet when offline, and
 * otherwise calls the API and maps the reply or any exception to Success or Failure. HomeStates
 * lists the four states the UI can receive.
 */
package app.vip24.ui.myCustomers

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.notification.NotificationResponse
import app.vip24.ui.myCustomers.CustomersViewModel.HomeStates.Failure
import app.vip24.ui.myCustomers.CustomersViewModel.HomeStates.Loading
import app.vip24.ui.myCustomers.CustomersViewModel.HomeStates.NoInternet
import app.vip24.ui.myCustomers.CustomersViewModel.HomeStates.Success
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
class CustomersViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts as Loading(false), so a collector sees the idle state before any request is made.
     */
    val homeState: MutableStateFlow<HomeStates> = MutableStateFlow(Loading(false))

    fun notification(page: String, token: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("currentPage", page)
        // Page size is fixed at 10 records, and every field is sent as a string.
        jsonObject.addProperty("recordPerPage", "10")
        jsonObject.addProperty("token", token)
        viewModelScope.launch {
            homeState.value = Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                homeState.value = NoInternet
                return@launch
            }
            try {
                val response = client.notification(jsonObject)
                // Loading(false) is emitted before the outcome so observers can hide progress
                // before Success or Failure arrives.
                homeState.value = Loading(false)
                // Success needs the status to equal the string "true" and data to be non-null;
                // either check failing yields a Failure.
                if (response.status=="true") {
                    if (response.data!=null) {
                        homeState.value = Success(response)
                    }else{
                        homeState.value = Failure("Something went wrong. Please try again")
                    }
                }else{
                    // Uses the server's message when there is one, and the generic text otherwise.
                    homeState.value = Failure(response.message?:"Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("homeDetails: error", e.message())
                homeState.value = Loading(false)
                homeState.value = Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("homeDetails: error", e.message.toString())
                homeState.value = Loading(false)
                homeState.value = Failure("Something went wrong. Please try again")
            }
        }
    }

    /**
     * Because the class is sealed, a when over these states can be exhaustive.
     */
    sealed class HomeStates {
        data class Loading(val isLoading: Boolean) : HomeStates()
        data class Success(val data: NotificationResponse) : HomeStates()
        data class Failure(val message: String) : HomeStates()
        object NoInternet : HomeStates()
    }

}
