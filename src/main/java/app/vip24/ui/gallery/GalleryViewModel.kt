/*
 * Gallery view model that gets the API client, shared preferences, network helper and saved state
 * through Hilt constructor injection and declares no members beyond BaseViewModel.
 */
package app.vip24.ui.gallery

import androidx.lifecycle.SavedStateHandle
import app.vip24.base.BaseViewModel
import app.vip24.utils.NetworkHelper
import app.vip24.utils.SharedPref
import app.vip24.utils.retrofit.Apis
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GalleryViewModel
@Inject
constructor(
    val client: Apis,
    val pref: SharedPref,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

}
