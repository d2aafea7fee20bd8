package app.vip24.ui.settings

import androidx.lifecycle.SavedStateHandle
import app.vip24.base.BaseViewModel
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model of the settings destination. The settings themselves live in AppSettingsActivity.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel()
