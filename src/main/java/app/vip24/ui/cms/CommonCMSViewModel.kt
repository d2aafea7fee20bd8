/*
 * Fetches CMS content for a type id and reports progress through one state flow that the UI
 * observes. getCMSData launches in the view-model scope, posts Loading(true), returns NoInternet
 * when offline, then calls the API and settles on Success or Failure. Each path past the network
 * check sets Loading(false) before its final state.
 */
package app.vip24.ui.cms

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.cms.Data
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import com.google.gson.JsonObject
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import retrofit2.HttpException

@HiltViewModel
class CommonCMSViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    /**
     * Starts as Loading(true), so a collector that subscribes before any request sees a loading
     * state.
     */
    private val _state = MutableStateFlow<CMSStates>(CMSStates.Loading(isLoading = true))
    /**
     * This is the same flow object as _state, exposed with a mutable type. A StateFlow keeps only
     * its latest value, so a slow collector may miss the brief Loading(false) and see only the
     * final Success or Failure.
     */
    val cmsState: MutableStateFlow<CMSStates> = _state

    fun getCMSData(type: String) {
        val request = JsonObject().apply {
            addProperty("type_id", type)
        }
        viewModelScope.launch {
            _state.value = CMSStates.Loading(isLoading = true)
            if (!networkHelper.isNetworkConnected()) {
                _state.value = CMSStates.NoInternet
                return@launch
            }
            try {
                val response = client.getCMSData(request)
                _state.value = CMSStates.Loading(isLoading = false)
                // Success needs the status to be exactly the string "true" and a non-null data.
                // Any other status, or null data, gives the same generic Failure.
                if (response.status == "true") {
                    if (response.data != null) {
                        _state.value =CMSStates.Success(response.data)
                    } else {
                        _state.value =CMSStates.Failure("Something went wrong. Please try again")
                    }
                } else {
                    _state.value =CMSStates.Failure("Something went wrong. Please try again")
                }
            } catch (e: HttpException) {
                Log.e("login: error", e.message())
                _state.value =CMSStates.Loading(isLoading = false)
                _state.value =CMSStates.Failure("Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("login: error", e.message.toString())
                _state.value =CMSStates.Loading(isLoading = false)
                _state.value =CMSStates.Failure("Something went wrong. Please try again")
            }
        }
    }
    sealed class CMSStates {
        data class Loading(val isLoading: Boolean) : CMSStates()
        data class Success(val data:Data?) : CMSStates()
        data class Failure(val message: String) : CMSStates()
        object NoInternet : CMSStates()
    }
}
