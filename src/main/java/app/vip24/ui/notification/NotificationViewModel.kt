/*
 * Drives a notification screen through two independent state flows: one carries the result of
 * fetching a page of notifications, the other the outcome of mark-all-read and clear-all requests.
 * Each public call builds a JSON body holding the caller's token and launches a coroutine in
 * viewModelScope. The coroutine checks connectivity through NetworkHelper, calls the matching Apis
 * method and writes Loading, then Success or Failure, into its flow. markAllReadSilent sends the
 * same mark-read request but writes to neither flow, and runAction only ever writes actionState,
 * so observers collect the two flows separately.
 */
package app.vip24.ui.notification

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.vip24.base.BaseViewModel
import app.vip24.response.GeneralResponse
import app.vip24.response.notification.NotificationResponse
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
class NotificationViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle


) : BaseViewModel() {
    /**
     * Starts as Loading(false), so a collector sees a non-loading state before notification() is
     * first called.
     */
    private val _state = MutableStateFlow<NotificationStates>(NotificationStates.Loading(false))
    val notificationState: MutableStateFlow<NotificationStates> = _state

    // Mark-all-read / clear-all action state, separate from notificationState.
    private val _action = MutableStateFlow<ActionStates>(ActionStates.Idle)
    val actionState: MutableStateFlow<ActionStates> = _action

    /**
     * page is passed through as a string, and every request asks for ten records per page.
     */
    fun notification(page: String, token: String) {
        val json = JsonObject().apply {
            addProperty("currentPage", page)
            addProperty("recordPerPage","10")
            addProperty("token", token)
        }
        viewModelScope.launch {
            // Loading(true) is set before the connectivity check, so offline the flow goes
            // straight from Loading(true) to NoInternet; collectors must treat NoInternet as
            // ending the loader.
            _state.value = NotificationStates.Loading(true)
            if (!networkHelper.isNetworkConnected())
                _state.value = NotificationStates.NoInternet
            else {
                try {
                    val response = client.notification( json)
                    // Loading(false) is emitted just before the outcome, but StateFlow conflates
                    // values, so a slow collector may see only the final Success or Failure.
                    _state.value = NotificationStates.Loading(false)
                    // status is compared as the string "true"; a true status with null data is
                    // still reported as Failure.
                    if (response.status == "true") {
                        if (response.data != null)
                            _state.value = NotificationStates.Success(response)
                        else
                            _state.value =
                                NotificationStates.Failure("Something went wrong. Please try again")
                    } else
                        _state.value = NotificationStates.Failure(
                            response.message ?: "Something went wrong. Please try again"
                        )
                } catch (e: HttpException) {
                    // HttpException is caught ahead of the general Exception, yet both log under
                    // the same tag and end in the same generic Failure.
                    Log.e("homeDetails: error", e.message())
                    _state.value = NotificationStates.Loading(false)
                    _state.value = NotificationStates.Failure("Something went wrong. Please try again")
                } catch (e: Exception) {
                    Log.e("homeDetails: error", e.message.toString())
                    _state.value = NotificationStates.Loading(false)
                    _state.value = NotificationStates.Failure("Something went wrong. Please try again")
                }
            }
        }
    }

    /** Marks all notifications as read. */
    fun markAllRead(token: String) = runAction(token, clear = false)

    /** Marks notifications read without touching any loader or action state. */
    fun markAllReadSilent(token: String) {
        val json = JsonObject().apply { addProperty("token", token) }
        viewModelScope.launch {
            // Offline, the request is simply dropped; nothing is retried and errors are only
            // logged.
            if (!networkHelper.isNetworkConnected()) return@launch
            try {
                client.notificationMarkRead(json)
            } catch (e: Exception) {
                Log.e("notifSeen", e.message ?: "error")
            }
        }
    }

    /** Clears all notifications. */
    fun clearAll(token: String) = runAction(token, clear = true)

    /**
     * clear picks the endpoint (true calls notificationClearAll, false notificationMarkRead) and
     * is echoed in Success so the observer knows which action finished.
     */
    private fun runAction(token: String, clear: Boolean) {
        val json = JsonObject().apply { addProperty("token", token) }
        viewModelScope.launch {
            _action.value = ActionStates.Loading(true)
            if (!networkHelper.isNetworkConnected()) {
                _action.value = ActionStates.Loading(false)
                // Unlike notification(), being offline here is reported as a Failure message, not
                // a separate state.
                _action.value = ActionStates.Failure("No internet connection")
                return@launch
            }
            try {
                val response: GeneralResponse = if (clear) client.notificationClearAll(json)
                else client.notificationMarkRead(json)
                _action.value = ActionStates.Loading(false)
                if (response.status == "true")
                    // A missing server msg falls back to "Done" on success and to the generic text
                    // on failure.
                    _action.value = ActionStates.Success(response.msg ?: "Done", clear)
                else
                    _action.value =
                        ActionStates.Failure(response.msg ?: "Something went wrong. Please try again")
            } catch (e: Exception) {
                Log.e("notifAction", e.message ?: "error")
                _action.value = ActionStates.Loading(false)
                _action.value = ActionStates.Failure("Something went wrong. Please try again")
            }
        }
    }

    sealed class NotificationStates {
        data class Success(val data: NotificationResponse) : NotificationStates()
        data class Failure(val message: String) : NotificationStates()
        data class Loading(val isLoading: Boolean) : NotificationStates()
        object NoInternet : NotificationStates()
    }

    /**
     * Idle is only the initial value; after the first action the flow keeps the last Success or
     * Failure until the next action starts.
     */
    sealed class ActionStates {
        object Idle : ActionStates()
        data class Loading(val isLoading: Boolean) : ActionStates()
        data class Failure(val message: String) : ActionStates()
        /** [cleared] is true for clear-all, false for mark-read. */
        data class Success(val message: String, val cleared: Boolean) : ActionStates()
    }
}
