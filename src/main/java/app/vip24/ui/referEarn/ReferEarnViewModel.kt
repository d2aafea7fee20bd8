/*
 * Loads refer-and-earn data for a token and publishes each step as a ReferEarnStates value in a
 * StateFlow that observers collect. referEarn first sets Loading(true). If no connection is
 * reported it then sets NoInternet. Otherwise, after the request, it sets Loading(false) followed
 * by Success or Failure.
 */
package app.vip24.ui.referEarn

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.vip24.base.BaseViewModel
import app.vip24.response.referEarn.ReferEarnResponse
import app.vip24.ui.referEarn.ReferEarnViewModel.ReferEarnStates.Failure
import app.vip24.ui.referEarn.ReferEarnViewModel.ReferEarnStates.Loading
import app.vip24.ui.referEarn.ReferEarnViewModel.ReferEarnStates.NoInternet
import app.vip24.ui.referEarn.ReferEarnViewModel.ReferEarnStates.Success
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
class ReferEarnViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val _referEarnState = MutableStateFlow<ReferEarnStates>(Loading(true))
    /**
     * Exposes the same MutableStateFlow instance as _referEarnState, and it holds Loading(true)
     * before any call is made.
     */
    val statesReferEarn: MutableStateFlow<ReferEarnStates> = _referEarnState

    /**
    call api referEarn
     */
    fun referEarn(token: String) {

        val req = JsonObject()
        req.addProperty("token", token)
        viewModelScope.launch {
            _referEarnState.value = Loading(true)
            if (networkHelper.isNetworkConnected()) {
            try {
                val response = client.referEarn(req)
                 // StateFlow keeps only the latest value, so a slow collector may see Success or
                 // Failure without ever seeing this Loading(false).
                 _referEarnState.value = Loading(false)

                        // Only the exact string "true" counts as success; any other status becomes
                        // Failure, using the server message or a fixed fallback.
                        if (response.status == "true") {
                            _referEarnState.value = Success(response)
                        } else {
                            _referEarnState.value = Failure(
                                response.message ?:
                                "Something went wrong. Please try again")
                        }
                    } catch (e: HttpException) {
                        Log.e("imgUpload: error", e.message())
                        _referEarnState.value = Loading(false)
                        _referEarnState.value =
                            Failure(
                                "Something went wrong. Please try again")
                    } catch (e: Exception) {
                        Log.e("imgUpload: error", e.message.toString())
                        _referEarnState.value = Loading(false)
                        _referEarnState.value =
                            Failure("Something went wrong. Please try again")
                    }
                }else{
                // No Loading(false) is sent on this path, so observers must treat NoInternet as
                // the end of loading.
                _referEarnState.value = NoInternet
            }
            }
    }

    sealed class ReferEarnStates {
        data class Loading(val isLoading: Boolean) : ReferEarnStates()
        data class Success(val data: ReferEarnResponse) : ReferEarnStates()
        data class Failure(val message: String) : ReferEarnStates()
        object NoInternet : ReferEarnStates()
    }
}
