package app.vip24.app

import dagger.hilt.android.HiltAndroidApp

/**
 * Application class and Hilt root; Hilt_MyApplication builds the singleton component.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication()
