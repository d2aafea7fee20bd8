/*
 * Collects a phone number on a login screen, sends it to LoginViewModel and opens OTPActivity once
 * the view model reports completion. While the phone field is empty, the Google Identity phone
 * number hint picker is offered, and the chosen number is cut to its last ten digits before it is
 * written into the field. Two coroutines started from onCreate collect the view model's
 * loginEvents and loginStates: errors become alert dialogs, completion becomes navigation, and
 * loading flags show or hide the loading indicator. A login request needs an internet connection
 * first and a checked terms box second.
 */
package app.vip24.ui.authentication.login

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.BR
import app.vip24.databinding.ActivityLoginBinding
import app.vip24.ui.authentication.otp.OTPActivity
import app.vip24.ui.cms.CommonCMSActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.AutoDetectNumber
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    internal var autoDetectOTP: AutoDetectNumber? = null
    lateinit var binding: ActivityLoginBinding
    private val loginViewModel: LoginViewModel by viewModels()
    var deviceToken: String = ""
    lateinit var eventJobs: Job

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Registered as a property initializer so the launcher exists before the activity starts,
     * which the Activity Result API requires; any result other than RESULT_OK, such as a dismissed
     * picker, is ignored.
     */
    private val phoneNumberHintLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                try {
                    val phoneNumber =
                        Identity.getSignInClient(this)
                            .getPhoneNumberFromIntent(result.data)
                    // এখান থেকেই বাছাই করা নাম্বার আসবে
                    val digitsOnly = phoneNumber.filter { it.isDigit() }

                    // Example: "+8801712345678" filters to the 13 digits "8801712345678", and
                    // takeLast(10) gives "1712345678"; a number with fewer than ten digits is kept
                    // whole.
                    val validNumber = when {
                        digitsOnly.length >= 10 -> digitsOnly.takeLast(10)
                        else -> digitsOnly
                    }
                    binding.edtPhone.setText(validNumber)
                    // Puts the cursor after the inserted number, falling back to position 0 when
                    // the text is null.
                    binding.edtPhone.setSelection(binding.edtPhone.text?.length ?: 0)

                } catch (e: Exception) {
                    // A failure while reading the picked number is only logged, and the field
                    // keeps its previous text.
                    Log.e("phoneHint", "\u09a8\u09ae\u09cd\u09ac\u09b0 \u09aa\u09a1\u09bc\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5", e)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // binding variable id of the view model
        binding.setVariable(BR.login, loginViewModel)
        binding.lifecycleOwner = this
        // Applies the view model binding right away instead of waiting for the next frame.
        binding.executePendingBindings()

        autoDetectOTP = AutoDetectNumber(this)
        AutoDetectNumber.getHashCode(this)

        // The picker is offered on open, on click and on focus, but showSimNumberPicker returns
        // early once the field has text, so these calls do nothing after a number is entered.
        showSimNumberPicker()
        binding.edtPhone.setOnClickListener {
            showSimNumberPicker()
        }

        binding.edtPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showSimNumberPicker()
            }
        }


        setEventListener()


        binding.tvTerms.setSafeOnClickListener {
            val intent = Intent(this, CommonCMSActivity::class.java).putExtra("type","1")
            startLeftAnimatedActivity(intent, false)
        }


        binding.btLogin.setSafeOnClickListener {


            if (isInternetAvailable()){
                if (binding.check.isChecked){
                    // The indicator is shown here before the request, and the Loading states from
                    // loginStates later show or hide it again.
                    showLoading()
                    loginViewModel.login(binding.edtPhone.text.toString())
                }else{
                    AppUtil.showAlertDialog(this, "Please check all terms and conditions.","Alert")
                }
            }else{
                showNoInternetAlert()
            }

        }



    }


    private fun setEventListener() {



        // Both collectors stay suspended until the activity is at least STARTED; only this events
        // collector's Job is kept in eventJobs.
        eventJobs = lifecycleScope.launchWhenStarted {
            loginViewModel.loginEvents.collect { event ->

                when (event) {

                    is LoginViewModel.LoginEvents.ShowErrorMessage -> {
                        AppUtil.showAlertDialog(this@LoginActivity, event.msg, "Error")
                    }

                    is LoginViewModel.LoginEvents.LoginComplete -> {
                        goToOTP()
                    }
                }
            }
        }

        lifecycleScope.launchWhenStarted {
            loginViewModel.loginStates.collect { states ->
                when (states) {
                    is LoginViewModel.LoginStates.Loading -> {
                        // Loading is the only LoginStates branch handled, and its flag decides
                        // whether the indicator is shown or hidden.
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                }
            }
        }

    }


    private fun showSimNumberPicker() {
        val isEmpty = binding.edtPhone.text.isNullOrEmpty()
        if (!isEmpty) return  // নম্বর আগেই থাকলে আর কিছু করবো না

        // Builds a request with default options; failures to fetch the hint intent or to launch it
        // are only logged, and login still works with a typed number.
        val request = GetPhoneNumberHintIntentRequest.builder().build()
        Identity.getSignInClient(this)
            .getPhoneNumberHintIntent(request)
            .addOnSuccessListener { pendingIntent ->
                try {
                    phoneNumberHintLauncher.launch(
                        IntentSenderRequest.Builder(pendingIntent).build()
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e("phoneHint", "\u09b6\u09bf\u099f \u0996\u09c1\u09b2\u09a4\u09c7 \u09ac\u09cd\u09af\u09b0\u09cd\u09a5", e)
                }
            }
            .addOnFailureListener { e ->
                Log.e("phoneHint", "\u09a8\u09ae\u09cd\u09ac\u09b0\u09c7\u09b0 \u09b9\u09bf\u09a8\u09cd\u099f \u09aa\u09be\u0993\u09af\u09bc\u09be \u09af\u09be\u09af\u09bc\u09a8\u09bf", e)
            }

    }


    internal fun goToOTP() {
        // Adds no extras, so OTPActivity gets no phone number through this intent.
        val intent = Intent(this, OTPActivity::class.java)
        startLeftAnimatedActivity(intent, false)
    }




}
