/*
 * Hosts the main screen: a navigation drawer around a Navigation-component host whose top-level
 * destinations are set in onCreate. Drawer items open other activities, a web link or the logout
 * dialog. Intent extras read in onCreate and onNewIntent can jump to the notification, refer or
 * add-money pages, and each jump is posted to the root view so it runs after layout. Wallet
 * balance and logout requests go through HomeViewModel, whose state flows are each read by one
 * collector per activity that drives the loading indicator, text, alerts or forceLogout. A
 * Realtime Database listener is added in onResume and removed in onStop, and the FCM token is
 * pushed to the server whenever it changes.
 */
package app.vip24.ui.home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import app.vip24.R
import app.vip24.databinding.ActivityHomeBinding
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.ui.cms.CommonCMSActivity
import app.vip24.ui.settings.AppSettingsActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.openYoutubeLink
import app.vip24.utils.retrofit.Apis
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.warningToast

import com.bumptech.glide.Glide
import com.google.android.material.navigation.NavigationView
import com.google.firebase.Firebase
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.messaging

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import javax.inject.Inject

import app.vip24.response.appSettings.DeliveryAvailableModeDao

import com.google.gson.Gson

import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Set in onCreate before any other use; most methods dereference it with !!, so they must only
     * run after inflation, while the openXIfAsked helpers return early if it is still null.
     */
    var binding: ActivityHomeBinding? = null
    private lateinit var appBarConfiguration: AppBarConfiguration
    var dialogLogout: Dialog? = null
    /**
     * Set by minimizeApp on the first back press at the start destination and reset by a delayed
     * task 2000 ms later.
     */
    var doubleBackToExitPressedOnce = false
    var status = false
    @Inject lateinit var sharedPref: SharedPref
    @Inject lateinit var apis: Apis
    private val viewModel: HomeViewModel by viewModels()
    /**
     * Assigned in init(). Until then onBackPressed sees a null count, which does not equal 0, so
     * it falls through to the default back handling.
     */
    var navHostFragment: NavHostFragment? = null
    private var mFirebaseInstance: FirebaseDatabase? = null
    private var mFirebaseDatabaseBusinessRunning: DatabaseReference? = null
    /**
     * Holds the listener returned by addValueEventListener so onStop and onResume can remove
     * exactly that instance.
     */
    var eventBusinessRunningListner: ValueEventListener? = null
    /**
     * The TextView the single wallet collector writes into; setWalletEventListener repoints it on
     * every call.
     */
    private var walletView: TextView? = null
    /**
     * These two flags ensure each flow gets only one collector, however many times the dialog or
     * refresh is used.
     */
    private var walletCollecting = false
    private var logoutCollecting = false
    companion object {
        /**
         * Lives in the companion object, so it is shared by every HomeActivity instance in the
         * process and the WebView warm-up runs once per process.
         */
        private var webViewWarmed = false
        /**
         * Boolean extra keys. A sender sets one of them to true to ask this activity to open the
         * matching page, in either onCreate or onNewIntent.
         */
        const val EXTRA_OPEN_NOTIFICATION = "open_notification"
        const val EXTRA_OPEN_REFER = "open_refer_earn"
        const val EXTRA_OPEN_ADD_MONEY = "open_add_money"
    }

    /**
     * A back stack count of 0 in the nav host's child fragment manager means the start destination
     * is showing. That case goes to the double-press exit logic instead of finishing the activity.
     */
    override fun onBackPressed() {
        val backStackEntryCount = navHostFragment?.childFragmentManager?.backStackEntryCount
        if (backStackEntryCount == 0) {
            minimizeApp()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        app.vip24.ui.loto.LotoSound.shared(this)

        app.vip24.utils.custom.FxCache.warm(this)

        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        setSupportActionBar(binding!!.appBarNav.toolbar)

        // Warm up the WebView machinery ahead of its first use.
        warmUpWebView()

        // Clears the first-launch flag once the user reaches this screen. A missing value reads as
        // false and is left unchanged.
        if (sharedPref.getData("IsFirstTimeLaunch", false) as Boolean) {
            sharedPref.saveData("IsFirstTimeLaunch", false)
        }

        // Handle the intent extras that ask for a specific page.
        openNotificationIfAsked(intent)
        // The three open-page helpers only post work to the root view. Their navigation therefore
        // runs after onCreate returns, when the nav host and its controller exist.
        openReferIfAsked(intent)
        openAddMoneyIfAsked(intent)

        // On API 33 and above, notification permission is requested through
        // requestPermissionLauncher whenever it is not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                // FCM SDK (and your app) can post notifications.
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }


        }else{
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED) {
                ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1) }
        }

        // Subscribe to the global "game_result" topic.
        Firebase.messaging.subscribeToTopic("game_result")
            .addOnCompleteListener { task ->
                val msg = if (task.isSuccessful) "Subscribed" else "Subscribe failed"
                android.util.Log.d("fcm_subscribeToTopic", msg)
            }

        // Keep the FCM device token in sync with the server.
        syncFcmToken()

        val drawerLayout: DrawerLayout = binding!!.drawerLayout
        val navView: NavigationView = binding!!.navView
        // A null tint list makes NavigationView draw the menu icons in their own colours instead
        // of tinting them.
        navView.itemIconTintList = null

        val navController = findNavController(R.id.nav_host_fragment_content_nav)
        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.homeFragment, R.id.myAccount, R.id.kycInfo, R.id.referEarn, R.id.depositHistory, R.id.withDrawHistory, R.id.myCommission
            )
        ).setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener {
                // Returning false reports that Up was not handled when no navigation is possible.
                return@setFallbackOnNavigateUpListener false
            }.build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // Locking the drawer closed disables swipe gestures. The openDrawer button and
        // openDrawer() still open it from code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding!!.appBarNav.openDrawer.setSafeOnClickListener {
            drawerLayout.openDrawer(GravityCompat.START)
        }

        // Each of these click listeners returns true, which consumes the click. These items
        // therefore never reach the navigation that setupWithNavController wires to the drawer
        // menu.
        navView.menu.findItem(R.id.logout).setOnMenuItemClickListener {
            dialogLogout()
            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }

        navView.menu.findItem(R.id.youtube).setOnMenuItemClickListener {
            // The link comes from the "yLink" preference and falls back to an empty string if it
            // was never saved.
            openYoutubeLink(this@HomeActivity, sharedPref.getData("yLink", "").toString())

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }

        navView.menu.findItem(R.id.appSettings).setOnMenuItemClickListener {
            startActivity(Intent(this@HomeActivity, AppSettingsActivity::class.java))

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }

        navView.menu.findItem(R.id.gameRules).setOnMenuItemClickListener {
            // The page type is passed to CommonCMSActivity as a String extra, not an Int.
            startActivity(Intent(this@HomeActivity, CommonCMSActivity::class.java).putExtra("type", "2"))

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }

        navView.menu.findItem(R.id.gameTimings).setOnMenuItemClickListener {
            startActivity(Intent(this@HomeActivity, CommonCMSActivity::class.java).putExtra("type", "3"))

            if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.closeDrawer(GravityCompat.START)
            }
            true
        }

        // Order matters: the drawer header is filled first, then the destination listener is
        // registered, then the "Flag" extra of the launching intent is checked.
        updateUserDetails()
        init()
        navigateNotification()

        val version = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        // versionName can be null, in which case the label reads "App Version null".
        binding!!.tvAppVersionName.text = "App Version $version"

        // Any USER_TYPE other than "3" hides the commission and customer items, including the
        // empty default when the key is missing.
        if(sharedPref.getData("USER_TYPE","").toString()!="3"){
            hideMenuItem()
        }

        // Notification bell → notification page.
        binding!!.appBarNav.notification.setSafeOnClickListener {
            navigateToNotificationPage()
        }

        // Points the wallet collector at the toolbar balance view before asking the view model, so
        // the result lands in this TextView.
        binding!!.appBarNav.refresh.setSafeOnClickListener {
            showLoading()
            setWalletEventListener(binding!!.appBarNav.walletBal)
            viewModel.walletBalance(sharedPref.getData("ACCESS_TOKEN", "").toString())
        }

        // initFirebase must run before onResume, because checkDeliverMode dereferences the
        // reference with !!.
        initFirebase()
        checkDatabase()
        // The Boolean result is ignored here; the request itself is the effect that matters.
        checkAndRequestStoragePermissions()
    }

    /**
     * Returns true on API 29 and above or when both storage permissions are already held. Returns
     * false after it has asked for the missing ones. For example, if only write is denied, it
     * requests just WRITE_EXTERNAL_STORAGE with code 1001.
     */
    private fun checkAndRequestStoragePermissions(): Boolean {
        // Check if Android version is below Android 10 (Q)
        if (Build.VERSION.SDK_INT >= 29) {
            // No permissions required for Android 10 and above
            return true
        }

        // Check permissions for lower Android versions
        val readPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val writePermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Collect permissions that need to be requested
        val listPermissionsNeeded = mutableListOf<String>()

        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        // Request permissions if needed
        if (listPermissionsNeeded.isNotEmpty()) {
            requestPermissions(listPermissionsNeeded.toTypedArray(), STORAGE_PERMISSION_CODE)
            return false
        }

        return true
    }

    private fun initFirebase(){
        mFirebaseInstance = FirebaseDatabase.getInstance()
        // The one database reference that checkDeliverMode listens on and that onStop and onResume
        // detach from.
        mFirebaseDatabaseBusinessRunning = mFirebaseInstance!!.getReference("VIP")
    }

    /**
     * Detaches the value listener while the activity is not visible. If the reference were still
     * null, the !! would throw and the catch would only print the stack trace.
     */
    override fun onStop() {
        super.onStop()
        try {
            eventBusinessRunningListner?.let {
                mFirebaseDatabaseBusinessRunning!!.removeEventListener(it)
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }

    private fun checkDatabase() {
    }

    /**
     * addValueEventListener returns the listener it registered, and that return value is stored so
     * it can be removed later. Each callback walks the direct children of the reference, maps each
     * one to DeliveryAvailableModeDao and skips any that map to null. The results are only logged.
     */
    private fun checkDeliverMode() {
        // Read from the database
        eventBusinessRunningListner = mFirebaseDatabaseBusinessRunning!!.addValueEventListener(object :
            ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                // This method is called once with the initial value and again
                // whenever data at this location is updated.
                for (usersSnapshot in dataSnapshot.children) {
                    val deliveryMode = usersSnapshot.getValue(
                        DeliveryAvailableModeDao::class.java
                    )
                    if (deliveryMode == null) {
                        continue
                    }

                    Log.e("Status", "<><> " + deliveryMode.message)

                    Log.e("userTableRow", "<>Val<> " + Gson().toJson(deliveryMode))
                    // A dividedBy of 0 logs 0 instead of dividing. For example, number 10 with
                    // dividedBy 0 logs 0.
                    Log.e(
                        "userTableRow",
                        "<>Crash<> " + if (deliveryMode.dividedBy==0) 0 else (deliveryMode.number/deliveryMode.dividedBy)
                    )



                }
            }

            override fun onCancelled(error: DatabaseError) {
                // Failed to read value
                Log.e("TAG", "Failed to read user", error.toException())
            }
        })
    }

    /**
     * Returns the installed versionCode, or 0 if the package lookup throws NameNotFoundException.
     */
    private fun getCurrentVersionCode(): Int {
        var result = 0

        try {
            result = packageManager.getPackageInfo(packageName, 0).versionCode

            return result
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return result
    }

    override fun onResume() {
        super.onResume()



        // Each resume replaces the listener held in eventBusinessRunningListner with a new one.
        // onStop removes the held one, so at most one listener is registered at a time.
        eventBusinessRunningListner?.let {
            mFirebaseDatabaseBusinessRunning!!.removeEventListener(it)
        }
        checkDeliverMode()
    }

    fun openDrawer() {
        binding!!.drawerLayout.openDrawer(GravityCompat.START)
    }

    /**
     * Only the exact "Flag" value "Notification List" navigates. This is a plain navigate with no
     * popUpTo, so the page is pushed on the current stack. It runs only from onCreate and is not
     * repeated in onNewIntent.
     */
    private fun navigateNotification() {
        val extras = intent.extras
        var type: String? = ""
        if (extras != null) {
            type = extras.getString("Flag", "")
        }
        Log.e("typeHome", "HomeValue > $type")

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment
        val navController = navHostFragment.navController

        if (type == "Notification List") {
            navController.navigate(R.id.notification)
        }
    }

    /**
     * Lets a fragment refresh the balance into its own TextView. It does the same work as the
     * toolbar refresh button.
     */
    fun refreshWalletBalance(tvWalletBalance: TextView) {
        showLoading()

        setWalletEventListener(tvWalletBalance)
        viewModel.walletBalance(sharedPref.getData("ACCESS_TOKEN", "").toString())
    }

    /**
     * Sends the current FCM device token to the server when it differs from the last one sent.
     */
    private fun syncFcmToken() {
        // Returns early when the token is empty, when no ACCESS_TOKEN is stored, or when the token
        // equals LAST_FCM_SENT. The new token is saved only when the server status is the string
        // "true", so a failed send is retried on the next onCreate. For example, token A sent and
        // saved is skipped on the next launch, while a rotated token B is sent.
        Firebase.messaging.token.addOnSuccessListener { fcm ->
            if (fcm.isNullOrEmpty()) return@addOnSuccessListener
            val accessToken = sharedPref.getData("ACCESS_TOKEN", "").toString()
            val lastSent = sharedPref.getData("LAST_FCM_SENT", "").toString()
            if (accessToken.isEmpty() || fcm == lastSent) return@addOnSuccessListener
            lifecycleScope.launch {
                try {
                    val body = com.google.gson.JsonObject().apply {
                        addProperty("token", accessToken)
                        addProperty("fcm_token", fcm)
                    }
                    val result = apis.updateFcmToken(body)
                    if (result.status == "true") {
                        sharedPref.saveData("LAST_FCM_SENT", fcm)
                    }
                } catch (e: Exception) {
                    android.util.Log.e("fcmSync", e.message ?: "error")
                }
            }
        }
    }

    fun showNotificationCount(notificationCountView: TextView) {
        // Converting through toString().toInt() accepts the count whether it was stored as an Int
        // or as a numeric String.
        val notificationCount = sharedPref.getData("NOTIFICATION_COUNT", 0).toString().toInt()
        // A count of 3 shows "3" in the given view. A count of 0 or below hides both that view and
        // the toolbar badge.
        if(notificationCount > 0){
            notificationCountView.visibility = View.VISIBLE
            notificationCountView.text = sharedPref.getData("NOTIFICATION_COUNT", 0).toString()
        } else {
            notificationCountView.visibility = View.GONE
            binding!!.appBarNav.notiCount.visibility = View.GONE
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent() calls see the new Intent rather than the one that
        // first started the activity.
        setIntent(intent)
        openNotificationIfAsked(intent)
        openReferIfAsked(intent)
        openAddMoneyIfAsked(intent)
    }

    /** Returns to HomeFragment and triggers its "Add Money" button. */
    private fun openAddMoneyIfAsked(intent: Intent?) {
        if (intent?.getBooleanExtra(EXTRA_OPEN_ADD_MONEY, false) != true) return
        // Clears the extra so a later call with this same Intent object returns early instead of
        // opening the page again.
        intent.removeExtra(EXTRA_OPEN_ADD_MONEY)
        val root = binding?.root ?: return

        // Waits 150 ms, returns to homeFragment if another destination is showing, then waits 250
        // ms more before clicking btAddMoney. That gives roughly 400 ms in total for the home view
        // to be attached.
        root.postDelayed({
            try {
                val nav = (supportFragmentManager
                    .findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment)
                    .navController
                if (nav.currentDestination?.id != R.id.homeFragment) {
                    // The false argument keeps homeFragment itself on the stack and pops only the
                    // destinations above it.
                    nav.popBackStack(R.id.homeFragment, false)
                }
                root.postDelayed({
                    // "Add Money" button on the home screen.
                    findViewById<View>(R.id.btAddMoney)?.performClick()
                }, 250)
            } catch (e: Exception) {
                Log.e("navAddMoney", e.message ?: "error")
            }
        }, 150)
    }

    /** Navigates to the Refer & Earn page when the intent asks for it. */
    private fun openReferIfAsked(intent: Intent?) {
        if (intent?.getBooleanExtra(EXTRA_OPEN_REFER, false) != true) return
        intent.removeExtra(EXTRA_OPEN_REFER)
        val root = binding?.root ?: return
        root.post {
            try {
                val navController =
                    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)
                            as NavHostFragment).navController
                // Does nothing if the page is already showing. Otherwise it navigates with popUpTo
                // homeFragment (non-inclusive), so back from the page returns to home and repeated
                // requests do not grow the stack.
                if (navController.currentDestination?.id == R.id.referEarn) return@post
                navController.navigate(
                    R.id.referEarn, null,
                    NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
                )
            } catch (e: Exception) {
                Log.e("navRefer", e.message ?: "error")
            }
        }
    }

    /** Notification tap → Notification Page (defers until the activity is ready). */
    private fun openNotificationIfAsked(intent: Intent?) {
        if (intent?.getBooleanExtra(EXTRA_OPEN_NOTIFICATION, false) != true) return
        intent.removeExtra(EXTRA_OPEN_NOTIFICATION)
        val root = binding?.root ?: return
        root.post { navigateToNotificationPage() }
    }

    /** Navigates to the in-app Notification Page from anywhere (e.g. the notification bell). */
    fun navigateToNotificationPage() {
        try {
            val navController =
                (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav)
                        as NavHostFragment).navController
            if (navController.currentDestination?.id == R.id.notification) return
            navController.navigate(
                R.id.notification, null,
                NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
            )
        } catch (e: Exception) {
            Log.e("navNotification", e.message ?: "error")
        }
    }

    /**
     * Both items must exist in the drawer menu, because findItem returning null would throw on the
     * property assignment.
     */
    private fun hideMenuItem() {
        val navMenu: Menu = binding!!.navView.menu

        navMenu.findItem(R.id.myCommission).isVisible = false
        navMenu.findItem(R.id.myCustomers).isVisible = false
    }

    /**
     * Public so other screens can refresh the drawer header after profile data changes. Glide
     * shows ic_profile while loading and also when the stored URL is empty or fails to load.
     */
    fun updateUserDetails() {
        val headerView: View = binding!!.navView.getHeaderView(0)
        val name: TextView = headerView.findViewById(R.id.name)
        val phNo: TextView = headerView.findViewById(R.id.phNo)
        val imageView: CircleImageView = headerView.findViewById(R.id.imageView)

        Glide.with(this)
            .load(sharedPref.getData("profile_image", "").toString())
            .placeholder(R.drawable.ic_profile)
            .error(R.drawable.ic_profile)
            .into(imageView)

        name.text = "Hello, ${sharedPref.getData("full_name", "")}"
        phNo.text = sharedPref.getData("mobile_no", "").toString()
    }

    /**
     * A new Dialog is built on every call. Because it is neither cancelable nor closable by an
     * outside touch, only the No or Logout buttons dismiss it.
     */
    private fun dialogLogout() {
        dialogLogout = Dialog(this, R.style.CustomDialog)
        val binding1: DialogLogoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_logout, null, false)
        dialogLogout!!.setContentView(binding1.root)

        val window = dialogLogout!!.window
        window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)

        binding1.btNo.setSafeOnClickListener {
            dialogLogout!!.dismiss()
        }

        binding1.btLogout.setSafeOnClickListener {
            dialogLogout!!.dismiss()
            showLoading()
            viewModel.userLogout(sharedPref.getData("ACCESS_TOKEN", "").toString(), "na")
        }

        // The logout collector is started before the dialog is shown, so states emitted after the
        // Logout tap are observed.
        setEventListener()
        dialogLogout!!.setCanceledOnTouchOutside(false)
        dialogLogout!!.setCancelable(false)
        dialogLogout!!.show()
    }

    private fun setEventListener() {
        // launchWhenStarted suspends collection while the activity is below STARTED. The collector
        // is started by the first dialog opening only; later openings reuse it.
        if (logoutCollecting) return
        logoutCollecting = true
        lifecycleScope.launchWhenStarted {
            viewModel.logoutState.collect { states ->
                when (states) {
                    is HomeViewModel.LogoutStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is HomeViewModel.LogoutStates.Success -> {
                        hideLoading()
                        // Success shows the server's message and then calls forceLogout.
                        AppUtil.showAlertDialog(this@HomeActivity, states.data!!.msg.toString(), "Success")
                        forceLogout(sharedPref)
                    }
                    is HomeViewModel.LogoutStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@HomeActivity, states.message, "Error")

                        // Only these two exact failure messages force a logout; any other failure
                        // just shows the error alert.
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if(states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is HomeViewModel.LogoutStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    fun setWalletEventListener(tvWalletBalance: TextView) {
        // The first call starts the one collector; every call points it at the given TextView,
        // which it updates (and saves WALLET_BAL) on success.
        walletView = tvWalletBalance
        if (walletCollecting) return
        walletCollecting = true
        lifecycleScope.launchWhenStarted {
            viewModel.walletState.collect { states ->
                when (states) {
                    is HomeViewModel.WalletStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is HomeViewModel.WalletStates.Success -> {
                        hideLoading()

                        // Success writes currentWallet into whichever view was passed most
                        // recently and also stores it as WALLET_BAL.
                        walletView?.text = states.data!!.currentWallet
                        sharedPref.saveData("WALLET_BAL", states.data!!.currentWallet)
                    }
                    is HomeViewModel.WalletStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@HomeActivity, states.message, "Error")

                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if(states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is HomeViewModel.WalletStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun minimizeApp() {
        // The second press within the 2000 ms window sends an ACTION_MAIN/CATEGORY_HOME intent.
        // This moves the task to the background without finishing the activity. For example,
        // presses at 0 s and 1.5 s go to the home screen, while a press at 2.5 s only shows the
        // toast again.
        if (doubleBackToExitPressedOnce) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            return
        }

        doubleBackToExitPressedOnce = true
        warningToast(this, "Press again to exit.")

        // The no-argument Handler uses the looper of the calling thread, which here is the main
        // thread running onBackPressed.
        Handler().postDelayed({
            doubleBackToExitPressedOnce = false
        }, 2000)
    }

    private fun init() {
        // The nullable cast keeps init from throwing when the host fragment is absent; in that
        // case no destination listener is registered.
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_nav) as NavHostFragment?

        navHostFragment?.navController?.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, bundle: Bundle? ->
            if (destination.label == resources.getString(R.string.menu_home)) {
                showTopToolBar()
            } else {
                hideTopToolBar()
            }
        }
    }

    private fun showTopToolBar() {
    }

    private fun hideTopToolBar() {
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_nav)
        // On a top-level destination, navigateUp opens the drawer; elsewhere it pops one level. If
        // it returns false, the activity's default Up handling runs.
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }

    /** Creates a throwaway WebView once per process and destroys it shortly after,
     *  so the WebView machinery is already initialized when a page first needs it. */
    private fun warmUpWebView() {
        if (webViewWarmed) return
        // The flag is set before the try block, so a WebView that fails to construct is not
        // retried in this process.
        webViewWarmed = true
        try {
            val wv = android.webkit.WebView(applicationContext)
            wv.loadUrl("about:blank")
            // The destroy is posted to the main looper after 3000 ms, and any exception it raises
            // is swallowed.
            android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
                try { wv.destroy() } catch (_: Exception) {}
            }, 3000)
        } catch (_: Exception) { }
    }

    /**
     * Registered as a property initializer, so registration happens during construction. The
     * Activity Result API requires this before the activity reaches STARTED, and onCreate's launch
     * calls depend on it.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
        }

    /**
     * Request code passed with the storage permission request in
     * checkAndRequestStoragePermissions.
     */
    val STORAGE_PERMISSION_CODE = 1001

}
