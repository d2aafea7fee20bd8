package app.vip24.app

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

/**
 * Application class and Hilt root; Hilt_MyApplication builds the singleton component.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication() {
    override fun onCreate() {
        super.onCreate()
        // Firebase's init provider does this on a device; a host that starts no providers needs it here.
        FirebaseApp.initializeApp(this)
    }
}
