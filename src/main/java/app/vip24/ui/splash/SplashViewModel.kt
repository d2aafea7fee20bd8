/*
 * Hilt-provided view model for the splash screen. It is built with a splash repository, a network
 * helper and the saved state handle, and declares no members of its own.
 */
package app.vip24.ui.splash

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.vip24.repository.SplashRepository
import app.vip24.utils.NetworkHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: SplashRepository,
    private val networkHelper: NetworkHelper,
    private val savedStateHandle: SavedStateHandle
) : ViewModel()
