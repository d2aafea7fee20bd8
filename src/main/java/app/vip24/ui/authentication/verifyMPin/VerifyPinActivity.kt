/*
 * Checks the user's mPIN and offers a way to reset it. onCreate wires the buttons to MPinViewModel
 * calls that pass the stored access token, and starts two collectors that turn each emitted state
 * into a loading spinner, a dialog, navigation or a forced logout. A successful check opens
 * HomeActivity and saves the returned profile to SharedPref. A successful reset sends the user to
 * CreatePinActivity. The Firebase push token arrives asynchronously into deviceToken, so a verify
 * request sends whatever value it holds at the moment of the click.
 */
package app.vip24.ui.authentication.verifyMPin

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.databinding.ActivityVerifyPinBinding
import app.vip24.ui.authentication.createMPin.CreatePinActivity
import app.vip24.ui.authentication.createMPin.MPinViewModel
import app.vip24.base.BaseActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.errorToast
import app.vip24.utils.setSafeOnClickListener
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class VerifyPinActivity : Hilt_VerifyPinActivity() {

    /**
     * Scoped to this activity through viewModels(), so it outlives configuration changes.
     */
    private val viewModel: MPinViewModel by viewModels()
    lateinit var binding: ActivityVerifyPinBinding
    /**
     * Stays an empty string until the Firebase success callback below replaces it.
     */
    var deviceToken = ""
    @Inject
    lateinit var sharedPref: SharedPref
    lateinit var eventJobs : Job
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyPinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Completing the PIN only marks the field as successful; the request is sent only from the
        // login button.
        binding.edtOTP.otpListener = object : OTPListener {
            override fun onInteractionListener() {
            }
            override fun onOTPComplete(otp: String) {
                Log.e("this","The OTP is complete")
                binding.edtOTP.showSuccess()
            }
        }
        // Both collectors are set up before any button can be clicked, so no emitted state is
        // missed.
        setEventListener()
        setForgotEventListener()
        val versionName = applicationContext.packageManager.getPackageInfo(applicationContext.packageName, 0).versionName
        binding.tvAppVersionName.text = "App Version $versionName"
        // Reads the name that the verify success branch stores under "full_name", which greets a
        // returning user by name.
        binding.rvUserData.text = "Welcome ${sharedPref.getData("full_name","")}!"
        binding.btForgotPin.setSafeOnClickListener {
            showLoading()
            viewModel.mPinForgot(sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        // The push token is sent along with the mPIN verification request
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            if (token != null) {
                deviceToken =  token
                Log.e("deviceToken","deviceToken >>>$token")
            }
        }
        binding.btLogin.setSafeOnClickListener {
            // Only an empty field is caught here; a partly filled PIN is still sent and left for
            // the server to reject.
            if (binding.edtOTP.otp.isNullOrEmpty()){
                AppUtil.showAlertDialog(this, "Please enter your mPIN.", "Alert")
            }
            else
            {
                showLoading()
                viewModel.mPinVerify(binding.edtOTP.otp.toString(),sharedPref.getData("ACCESS_TOKEN", "").toString(),deviceToken)
            }
        }
    }
    private fun setForgotEventListener() {
        // launchWhenStarted runs the collector only while the activity is at least STARTED,
        // pausing it in the background and cancelling it on destroy.
        lifecycleScope.launchWhenStarted {
            viewModel.pinForgotState.collect { states ->
                when (states) {
                    is MPinViewModel.PinForgotStates.Loading -> {
                        // A Loading state with isLoading false hides the spinner, so it can close
                        // a loading phase as well as open one.
                        if (states.isLoading)
                            this@VerifyPinActivity.showLoading()
                        else
                            this@VerifyPinActivity.hideLoading()
                    }
                    is MPinViewModel.PinForgotStates.Success -> {
                        hideLoading()
                        // The old PIN is gone on the server, so the user goes on to create a new one.
                        AppUtil.showAlertDialog(this@VerifyPinActivity, states.data?.message.orEmpty(), "Success") {
                            startLeftAnimatedActivity(Intent(this@VerifyPinActivity, CreatePinActivity::class.java), true)
                        }
                    }
                    is MPinViewModel.PinForgotStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                    is MPinViewModel.PinForgotStates.Failure -> {
                        this@VerifyPinActivity.hideLoading()
                        // An expired or invalid session logs the user out
                        if (states.message == "Authentication failed") {
                            this@VerifyPinActivity.errorToast(states.message)
                            this@VerifyPinActivity.forceLogout(sharedPref)
                        } else {
                            AppUtil.showAlertDialog(this@VerifyPinActivity, states.message, "Error")
                        }
                    }
                }
            }
        }
    }
    private fun setEventListener() {
        lifecycleScope.launchWhenStarted {
            // Same state handling as the reset flow, but a success ends at the dashboard instead
            // of PIN creation.
            viewModel.pinVerifyState.collect { states ->
                when (states) {
                    is MPinViewModel.PinVerifyStates.Loading -> {
                        if (states.isLoading)
                            this@VerifyPinActivity.showLoading()
                        else
                            this@VerifyPinActivity.hideLoading()
                    }
                    is MPinViewModel.PinVerifyStates.Success -> {
                        hideLoading()
                        goToDashBoard()
                        // The profile fields are copied into SharedPref so later launches and
                        // screens can read them, for example the greeting set in onCreate.
                        sharedPref.saveData("USER_TYPE", states.data!!.data.userType)
                        sharedPref.saveData("full_name", states.data.data.firstName)
                        sharedPref.saveData("id", states.data.data.id.toString())
                        sharedPref.saveData("mobile_no", states.data.data.phoneNo)
                        sharedPref.saveData("profile_image", states.data.data.profileImage)
                        // Marks the session as logged in once the profile fields are stored.
                        sharedPref.saveData("isLogin",true)
                    }
                    is MPinViewModel.PinVerifyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                    is MPinViewModel.PinVerifyStates.Failure -> {
                        this@VerifyPinActivity.hideLoading()
                        // An expired or invalid session logs the user out
                        if (states.message == "Authentication failed") {
                            this@VerifyPinActivity.errorToast(states.message)
                            this@VerifyPinActivity.forceLogout(sharedPref)
                        } else {
                            AppUtil.showAlertDialog(this@VerifyPinActivity, states.message, "Error")
                        }
                    }
                }
            }
        }
    }
    /**
     * Opens HomeActivity with the same left-slide transition and flag that the reset flow uses for
     * CreatePinActivity.
     */
    private fun goToDashBoard() {
        startLeftAnimatedActivity(Intent(this,HomeActivity::class.java),true)
    }
}
