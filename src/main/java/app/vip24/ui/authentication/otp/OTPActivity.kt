/*
 * Runs the OTP sign-in screen. It takes a 4-digit code, either typed by the user or read from an
 * incoming SMS through the SMS User Consent API, and sends it to LoginViewModel.otpVerify along
 * with the Firebase messaging token. For auto-fill, startSmsRetriever arms listening,
 * smsBroadcastReceiver launches the consent dialog, smsConsentLauncher receives the message text,
 * and extractOtpFromMessage and fillOtp put the code into edtOTP, whose completion callback calls
 * verifyOtp. The autoVerified flag blocks duplicate submissions, and the resend string gates the
 * resend link while a countdown runs. Collectors started in onCreate react to ViewModel results by
 * saving session fields and opening the home or registration screen.
 */
package app.vip24.ui.authentication.otp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.BR
import app.vip24.R
import app.vip24.databinding.ActivityOtpBinding
import app.vip24.ui.authentication.login.LoginViewModel
import app.vip24.ui.authentication.registration.RegistrationActivity
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import `in`.aabhasjindal.otptextview.OTPListener
import javax.inject.Inject
import kotlinx.coroutines.Job

@AndroidEntryPoint
class OTPActivity : Hilt_OTPActivity() {
    /**
     * One ViewModel instance is bound to the layout and collected by both listener setups; it
     * serves both the resend login call and otpVerify.
     */
    private val loginViewModel by viewModels<LoginViewModel>()

    @Inject
    lateinit var sharedPref: SharedPref

    lateinit var binding: ActivityOtpBinding
    var deviceToken = ""
    /**
     * Acts as state: the tvTerms click only resends when this equals exactly "Resend", which
     * onFinish sets, so clicks during a countdown do nothing.
     */
    var resend = "Resend"
    /**
     * Set true when a code is submitted, so a second trigger for the same code (field completion
     * plus button) returns early. It is reset on failure, no internet, a manual button press and
     * resend.
     */
    var autoVerified = false

    /**
     * Holds only the loginEvents collector job; the other two collectors are not stored.
     */
    lateinit var eventJobs: Job

    /**
     * Kept so a new countdown can cancel the running one and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity is started. RESULT_OK means the user allowed sharing, and the data then carries the
     * full message text.
     */
    private val smsConsentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val smsMessage = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (!smsMessage.isNullOrEmpty()) {
                    // Example: "Your code is 4821." yields "4821", which is filled. If no 4-digit
                    // group exists, an empty string reaches fillOtp, which logs it and returns.
                    fillOtp(extractOtpFromMessage(smsMessage))
                }
            } else {
                // Any other result fills nothing, and the user must type the code.
                Log.e("sms", "ইউজার Allow চাপেননি — হাতে টাইপ করতে হবে")
            }
        }

    /**
     * Registered in onCreate and unregistered in onDestroy; it ignores any broadcast other than
     * SMS_RETRIEVED_ACTION.
     */
    private val smsBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent?.action) return
            val extras = intent?.extras ?: return
            // A missing status or one of another type matches no branch, so the broadcast is
            // ignored.
            val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    // API 33 and above use the typed getParcelable overload; older versions fall
                    // back to the deprecated untyped one.
                    val consentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    }
                    if (consentIntent != null) {
                        try {
                            // Shows the system dialog asking to share one message. If launching
                            // throws, the error is only logged and manual entry remains.
                            smsConsentLauncher.launch(consentIntent)
                        } catch (e: Exception) {
                            Log.e("sms", "Allow ডায়ালগ খোলা গেল না", e)
                        }
                    }
                }

                // Nothing re-arms listening here; tapping the OTP field or resending calls
                // startSmsRetriever again.
                CommonStatusCodes.TIMEOUT -> {
                    Log.e("sms", "SMS-এর অপেক্ষার সময় শেষ")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOtpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Exposes the ViewModel to the layout as the login variable, and setting the lifecycle
        // owner lets observable bindings follow this activity.
        binding.setVariable(BR.login, loginViewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        startSmsRetriever()
        registerBroadcastReceiver()

        binding.edtOTP.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {}
            // Fires both for typed input and for setOTP from fillOtp, so an auto-filled code is
            // verified without pressing the button.
            override fun onOTPComplete(otp: String) {
                Log.e("this", "The OTP is complete")

                binding.edtOTP.showSuccess()

                verifyOtp(otp)
            }
        })

        try {
            // Runs 48000 ms with a tick every 1000 ms. Integer division sets the label, so 12400
            // ms left shows "12 sec.".
            val timer = object : CountDownTimer(48000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.tvTerms.text =
                        Html.fromHtml("<b><font color='#1E6DBF'>Resend </font></b><font color='#6B7280'>after </font><b><font color='#1E6DBF'>" + millisUntilFinished / 1000 + " sec.</font>")

                    resend = "Resend after"
                }

                override fun onFinish() {
                    binding.tvTerms.text =
                        Html.fromHtml("<b><font color='#1E6DBF'>Resend</font>")

                    resend = "Resend"
                }
            }
            countDownTimer = timer
            timer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.tvTerms.setSafeOnClickListener {
            if (resend == "Resend") {
                if (isInternetAvailable()) {
                    showLoading()
                    autoVerified = false
                    // রেজেন্ডে একবার আবার কনসেন্ট অনুরোধ পাঠাতে চাইলে:
                    startSmsRetriever()
                    // Resending repeats the login call with the stored number. Its LoginComplete
                    // event restarts the countdown in setResendEventListener.
                    loginViewModel.login(sharedPref.getData("mobile_no", "").toString())
                } else {
                    showNoInternetAlert()
                }
            }
        }


        // Both collectors use launchWhenStarted, so they begin emitting to the UI only once the
        // activity reaches STARTED.
        setEventListener()
        setResendEventListener()

        binding.txtDescription.setText(
            getString(
                R.string.enter_your_one_time_password_we_have_sent_to_91, sharedPref.getData(
                    "mobile_no",
                    ""
                ).toString()
            )
        )
        // Tapping the field re-arms the consent listener, for example after a timeout.
        binding.edtOTP.setSafeOnClickListener {
            startSmsRetriever()
        }


        binding.btLogin.setSafeOnClickListener {

            val otp = binding.edtOTP.otp
            // Requires exactly 4 characters, the same length fillOtp and verifyOtp accept.
            if (otp.isNullOrEmpty() || otp.length != 4) {
                AppUtil.showAlertDialog(
                    this,
                    "Please enter valid OTP.",
                    "Alert"
                )
            } else {
                // Cleared so a manual press can resubmit even if an earlier auto-submit set the
                // flag.
                autoVerified = false
                verifyOtp(otp)
            }

        }
    }
    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(this)
        // A null sender accepts a matching message from any number; each call arms the listener
        // for one message.
        val task = client.startSmsUserConsent(null)
        task.addOnSuccessListener {
            Log.e("sms", "SMS-এর অপেক্ষা শুরু")
        }
        task.addOnFailureListener {
            Log.e("sms", "SMS-এর অপেক্ষা শুরু করা গেল না")
        }
    }

    private fun registerBroadcastReceiver() {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // API 33 needs an explicit export flag for runtime receivers. SEND_PERMISSION limits
        // broadcasters to holders of that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                smsBroadcastReceiver,
                filter,
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(smsBroadcastReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
        }
    }

    private fun fillOtp(otp: String) {
        // Rejects anything but 4 characters, including the empty string from a failed extraction.
        if (otp.length != 4) {
            Log.e("sms", "৪ অঙ্কের OTP পাওয়া যায়নি: '$otp'")
            return
        }
        binding.edtOTP.setOTP(otp)
    }

    private fun verifyOtp(otp: String) {
        // Guard order matters: the flag is set before the asynchronous token fetch, so a second
        // call during the fetch is dropped.
        if (otp.length != 4 || autoVerified) return
        autoVerified = true

        if (isInternetAvailable()) {
            showLoading()
            val id = sharedPref.getData("id", "").toString()

            // ✅ Firebase token নাও, fallback ""
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    val deviceToken = if (task.isSuccessful) (task.result ?: "") else ""
                    loginViewModel.otpVerify(id, otp, deviceToken)
                }
        } else {
            // Cleared because nothing was sent, letting the user retry.
            autoVerified = false
            showNoInternetAlert()
        }
    }

    private fun extractOtpFromMessage(message: String): String {
        // Word boundaries take the first standalone 4-digit group. "Ref 9876 OTP 1234" gives
        // "9876", while "123456" alone gives no match.
        val regex = Regex("\\b\\d{4}\\b")
        return regex.find(message)?.value ?: ""
    }


    override fun onDestroy() {
        super.onDestroy()
        // Mirrors the registration in onCreate.
        unregisterReceiver(smsBroadcastReceiver)
        countDownTimer?.cancel()
    }

    private fun setResendEventListener() {
        eventJobs = lifecycleScope.launchWhenStarted {
            loginViewModel.loginEvents.collect { event ->
                when (event) {
                    is LoginViewModel.LoginEvents.ShowErrorMessage -> {
                        AppUtil.showAlertDialog(
                            this@OTPActivity,
                            event.msg,
                            "Error"
                        )
                    }

                    is LoginViewModel.LoginEvents.LoginComplete -> {
                        // A successful resend shows the server message and restarts the 48-second
                        // countdown.
                        AppUtil.showAlertDialog(
                            this@OTPActivity,
                            "${event.data!!.msg}",
                            "Success"
                        )
                        try {
                            val timer = object : CountDownTimer(48000, 1000) {
                                override fun onTick(millisUntilFinished: Long) {
                                    binding.tvTerms.text =
                                        Html.fromHtml("<b><font color='#1E6DBF'>Resend </font></b><font color='#6B7280'>after </font><b><font color='#1E6DBF'>" + millisUntilFinished / 1000 + " sec.</font>")

                                    resend = "Resend after"
                                }

                                override fun onFinish() {
                                    binding.tvTerms.text =
                                        Html.fromHtml("<b><font color='#1E6DBF'>Resend</font>")

                                    resend = "Resend"
                                }
                            }
                            // Cancels any running timer so two timers do not both write the label
                            // and the resend flag.
                            countDownTimer?.cancel()
                            countDownTimer = timer
                            timer.start()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            loginViewModel.loginStates.collect { states ->
                when (states) {
                    is LoginViewModel.LoginStates.Loading -> {
                        // Loading state from the resend login call drives the same loading
                        // indicator as OTP verification.
                        if (states.isLoading) showLoading()
                        else hideLoading()
                    }
                }
            }
        }
    }

    private fun setEventListener() {
        lifecycleScope.launchWhenStarted {
            loginViewModel.otpState.collect { states ->
                when (states) {
                    is LoginViewModel.OTPStates.Loading -> {
                        if (states.isLoading) showLoading()
                        else hideLoading()
                    }

                    is LoginViewModel.OTPStates.Success -> {
                        hideLoading()

                        // The access token is saved before the branch, so both the registered and
                        // unregistered paths keep it.
                        sharedPref.saveData("ACCESS_TOKEN", states.data!!.data.accessToken)
                        // Compared as the string "true"; any other value, including "false",
                        // routes to registration.
                        if (states.data.data.userRegistration == "true") {

                            sharedPref.saveData("USER_TYPE", states.data.data.userType)
                            sharedPref.saveData("full_name", states.data.data.firstName)
                            sharedPref.saveData("id", states.data.data.id.toString())
                            sharedPref.saveData("mobile_no", states.data.data.phoneNo)
                            sharedPref.saveData("profile_image", states.data.data.profileImage)
                            // The isLogin flag is saved only for registered users.
                            sharedPref.saveData("isLogin", true)
                            goToDashBoard()
                        } else {
                                goToRegistration()
                        }
                    }

                    is LoginViewModel.OTPStates.Failure -> {
                        hideLoading()
                        // Reset so the same or a corrected code can be submitted again.
                        autoVerified = false
                        AppUtil.showAlertDialog(
                            this@OTPActivity,
                            states.message,
                            "Error"
                        )
                    }


                    is LoginViewModel.OTPStates.NoInternet -> {
                        hideLoading()
                        // Reset for the same reason, since no verification completed.
                        autoVerified = false
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Opened when the server reports the user as not registered.
     */
    fun goToRegistration() {
        val intent = Intent(this, RegistrationActivity::class.java)
        startLeftAnimatedActivity(intent, true)
    }

    fun goToDashBoard() {
        val intent = Intent(this, HomeActivity::class.java)
        startLeftAnimatedActivity(intent, true)
    }


}
