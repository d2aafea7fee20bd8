package app.vip24.repository

import app.vip24.utils.retrofit.Apis
import javax.inject.Inject

/**
 * Backend access for the splash screen.
 */
class SplashRepository @Inject constructor(private val apiClient: Apis)
