/*
 * Lets the user choose a PIN by typing it twice, then sends it to be created. When the first entry
 * is complete, focus moves to the confirmation entry. The button checks both entries and, if they
 * match, asks the view model to create the PIN. Results come back through the view model's
 * pinState stream, collected in setEventListener, which hides the loading indicator and then
 * either opens VerifyPinActivity or shows an alert.
 */
package app.vip24.ui.authentication.createMPin

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import app.vip24.databinding.ActivityCreatePinBinding
import app.vip24.ui.authentication.createMPin.MPinViewModel.PinStates
import app.vip24.ui.authentication.verifyMPin.VerifyPinActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import `in`.aabhasjindal.otptextview.OTPListener

import javax.inject.Inject

import kotlinx.coroutines.Job

@AndroidEntryPoint
class CreatePinActivity : Hilt_CreatePinActivity() {

    private val viewModel: MPinViewModel by viewModels()
    lateinit var binding: ActivityCreatePinBinding
    lateinit var eventJobs: Job
    var deviceToken = ""

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreatePinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered in onCreate so the state collector is set up before the button below can
        // start a request.
        setEventListener()

        binding.edtOTP.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                Log.e("this", "The OTP is complete")
                binding.edtOTP.showSuccess()
                // Moves the cursor to the confirmation field as soon as the first PIN is fully
                // entered.
                binding.edtConfirmOTP.requestFocusOTP()
            }
        })
        binding.edtConfirmOTP.setOtpListener(object : OTPListener {
            override fun onInteractionListener() {

            }

            override fun onOTPComplete(otp: String) {
                Log.e("this", "The OTP is complete")
                binding.edtConfirmOTP.showSuccess()
            }
        })

        binding.btSetPin.setSafeOnClickListener {
            // An empty or null value in either field stops here with an alert, and no request is
            // sent.
            if (binding.edtOTP.otp.isNullOrEmpty() || binding.edtConfirmOTP.otp.isNullOrEmpty()) {
                AppUtil.showAlertDialog(this, "Please enter both PIN.", "Alert")
            } else if (binding.edtOTP.otp == binding.edtConfirmOTP.otp) {
                showLoading()
                // If no access token is stored, the empty default is sent in its place.
                viewModel.mPinCreate(binding.edtOTP.otp.toString(),
                                         binding.edtConfirmOTP.otp.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
            } else {
                AppUtil.showAlertDialog(this, "Both PIN must need to be same.", "Alert")
            }
        }

    }

    private fun setEventListener() {
        // The collecting block is suspended while the activity is below the started state.
        lifecycleScope.launchWhenStarted {
            viewModel.pinState.collect {
                when (it) {
                    is PinStates.Loading -> {
                        // Loading carries its own flag, so the view model can both show and hide
                        // the indicator.
                        if (it.isLoading) showLoading()
                        else hideLoading()
                    }

                    is PinStates.Success -> {
                        // Success, Failure and NoInternet each hide the indicator that the button
                        // showed before reacting.
                        hideLoading()
                        goToVerifyPin()
                    }

                    is PinStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(this@CreatePinActivity, it.message, "Error")
                    }

                    is PinStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }

            }
        }
    }


    fun goToVerifyPin() {
        val intent = Intent(this, VerifyPinActivity::class.java)
        startLeftAnimatedActivity(intent, true)
    }

}
