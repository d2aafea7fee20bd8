/*
 * Shows an animated splash screen, then sends the user on after a minimum display time, while
 * watching a Firebase Realtime Database node. onCreate starts staggered view animations, schedules
 * navigation in the lifecycle scope and creates the database reference. onResume attaches a value
 * listener to that reference and onStop detaches it; the listener is kept in a field between those
 * calls. Navigation picks the login screen or the home screen from the first-launch check and a
 * stored login flag.
 */
package app.vip24.ui.splash

import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.databinding.ActivitySplashBinding
import app.vip24.response.appSettings.DeliveryAvailableModeDao
import app.vip24.ui.authentication.login.LoginActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.startLeftAnimatedActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    private val splashViewModel by viewModels<SplashViewModel>()
    lateinit var binding: ActivitySplashBinding

    /**
     * Filled by initFirebase together with the reference to the VIP node. onCreate runs
     * initFirebase before onResume and onStop, whose !! dereferences of that reference rely on
     * this order.
     */
    private var mFirebaseInstance: FirebaseDatabase? = null

    //  Business Running
    private var mFirebaseDatabaseBusinessRunning: DatabaseReference? = null
    /**
     * Holds the listener returned by addValueEventListener, so onStop and the next
     * checkDeliverMode call can detach that same instance.
     */
    var eventBusinessRunningListner: ValueEventListener? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Entrance animations
        val decelInterp: TimeInterpolator = DecelerateInterpolator()
        // Pixel density factor that converts the dp offsets below; at density 2.0 the 16 dp
        // sparkle offset becomes 32 px.
        val dp = resources.displayMetrics.density

        // Container / logo card – scale pop in
        binding.appIcon.scaleX = 0.6f
        binding.appIcon.scaleY = 0.6f
        binding.appIcon.animate().scaleX(1f).scaleY(1f).alpha(1f)
            .setDuration(700).setInterpolator(decelInterp).start()

        // Soft ring — gentle scale + one slow rotation
        binding.splashRing.scaleX = 0.8f
        binding.splashRing.scaleY = 0.8f
        binding.splashRing.animate().alpha(1f).scaleX(1f).scaleY(1f)
            .setStartDelay(120).setDuration(700).setInterpolator(decelInterp).start()
        // A single turn from 0 to 45 degrees over 3 seconds; it does not repeat.
        ObjectAnimator.ofFloat(binding.splashRing, View.ROTATION, 0f, 45f).apply {
            duration = 3000
            interpolator = LinearInterpolator()
            start()
        }

        // Sparkle glows — subtle slide + fade
        binding.splashSparkle.translationY = 16f * dp
        binding.splashSparkle.animate().alpha(0.95f).translationY(0f)
            .setStartDelay(450).setDuration(500).setInterpolator(decelInterp)
            .withEndAction {
                // Once the sparkle has faded up to 0.95, it settles back to a dimmer 0.35.
                binding.splashSparkle.animate().alpha(0.35f).setDuration(600).start()
            }.start()

        // Tagline + progress — rise up + fade
        binding.splashTagline.translationY = 10f * dp
        binding.splashTagline.animate().alpha(1f).translationY(0f)
            .setStartDelay(400).setDuration(450).start()
        binding.splashProgress.animate().alpha(1f)
            .setStartDelay(400).setDuration(300).start()

        // Trust badge + footer — staggered fade in
        binding.splashTrust.translationY = 12f * dp
        binding.splashTrust.animate().alpha(1f).translationY(0f)
            .setStartDelay(600).setDuration(450).setInterpolator(decelInterp).start()
        binding.splashFoot.animate().alpha(1f).setStartDelay(800).setDuration(400).start()

        // Progress animation — fills from 0 to 100
        val progressAnim = ObjectAnimator.ofInt(binding.splashProgress, "progress", 0, 100).apply {
            // With the 400 ms delay and 1300 ms duration the bar reaches 100 at about 1700 ms,
            // just before the 1750 ms minimum below ends.
            startDelay = 400
            duration = 1300
            interpolator = decelInterp
        }
        progressAnim.start()

        /** Navigate once the splash has been visible for at least 1.75s,
         * counted from onCreate. */
        val splashStart = System.currentTimeMillis()
        // launchWhenStarted suspends the block while the activity is below STARTED, so navigation
        // does not start while the splash is hidden.
        lifecycleScope.launchWhenStarted {
            val minimumShown = 1750L
            // Waits only for what remains of the minimum. If 300 ms have already passed it sleeps
            // 1450 ms, and if more than 1750 ms have passed, coerceAtLeast turns the negative
            // value into no wait.
            delay((minimumShown - (System.currentTimeMillis() - splashStart)).coerceAtLeast(0L))
            if (AppUtil.isFirstLaunch(this@SplashActivity)) {
                goToOnBoarding()
                // The flag is written after the login screen has been started; the first-launch
                // check itself is done by AppUtil.
                sharedPref.saveData("IsFirstTimeLaunch", true)
            } else {
                // getData is given false as its default and the result is cast to Boolean. True
                // sends the user home, and anything else sends them to the login screen.
                val isLogin = sharedPref.getData("isLogin", false) as Boolean
                if (isLogin) {
                    goToHome()
                } else {
                    gotoOnAuthenticationScreen()
                    sharedPref.saveData("IsFirstTimeLaunch", true)
                }
            }

        }
        initFirebase()
        checkDatabase()
    }

    private fun initFirebase() {
        mFirebaseInstance = FirebaseDatabase.getInstance()
        mFirebaseDatabaseBusinessRunning = mFirebaseInstance!!.getReference("VIP")
    }

    override fun onStop() {
        super.onStop()
        try {
            eventBusinessRunningListner?.let {
                // Any exception while detaching is printed and swallowed, so onStop still
                // completes.
                mFirebaseDatabaseBusinessRunning!!.removeEventListener(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region Check Delivery Mode
    private fun checkDeliverMode() {
        val businessRunningRef: DatabaseReference =
            mFirebaseDatabaseBusinessRunning!!
        // Detaching the previous listener first keeps repeated onResume calls from stacking
        // several listeners on the VIP node.
        eventBusinessRunningListner?.let { businessRunningRef.removeEventListener(it) }
        eventBusinessRunningListner =
            businessRunningRef.addValueEventListener(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Each child of the VIP node is mapped to DeliveryAvailableModeDao. Children
                    // that map to null are skipped, and the rest are only logged.
                    for (dataModel: DataSnapshot in dataSnapshot.children) {
                        val deliveryMode: DeliveryAvailableModeDao? =
                            dataModel.getValue(DeliveryAvailableModeDao::class.java)
                        if (deliveryMode == null) {
                            continue
                        }
                        Log.e("Status", "<><> " + deliveryMode.message)
                        Log.e("userTableRow", "<>Val<> " + Gson().toJson(deliveryMode))
                        // The division is evaluated only when dividedBy is non-zero; otherwise 0
                        // is logged in its place.
                        Log.e(
                            "userTableRow",
                            "<>Crash<> " + if (deliveryMode.dividedBy != 0) deliveryMode.number / deliveryMode.dividedBy else 0
                        )
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Log.e("TAG", "Failed to read user", error.toException())
                }
            })
    }

    //endregion

    private fun getCurrentVersionCode(): Int {

        try {
            // Returns the installed package's versionCode, or 0 when the package cannot be found.
            return packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }

    override fun onResume() {
        super.onResume()
        // Attaches the listener each time the activity returns to the foreground, paired with the
        // removal in onStop.
        checkDeliverMode()
    }

    internal fun goToHome() {
        var type = ""
        // The Flag value stays an empty string when there are no extras or the key is absent.
        if (intent.extras != null) {
            type = intent.extras!!.getString("Flag", "")
        }
        Log.e("type", "SplashValue > $type")
        // Only the exact value Notification List is forwarded to HomeActivity; any other flag
        // opens home without extras.
        if (type == "Notification List") {
            val home = Intent(this, HomeActivity::class.java).apply {
                putExtra("Flag", "Notification List")
            }
            startLeftAnimatedActivity(this, home, true)
        } else {
            startLeftAnimatedActivity(this, Intent(this, HomeActivity::class.java), true)
        }

    }

    /**
     * Opens LoginActivity and finishes the splash, so back navigation does not return here.
     */
    internal fun goToOnBoarding() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Goes to the same LoginActivity destination as goToOnBoarding and also finishes the splash.
     */
    internal fun gotoOnAuthenticationScreen() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun checkDatabase() {}
}
