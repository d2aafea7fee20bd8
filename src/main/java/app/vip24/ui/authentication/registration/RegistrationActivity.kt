/*
 * Runs the sign-up screen. It fills in the mobile number saved in SharedPref, checks the name
 * field, splits the name into first and last parts, and passes them with the mobile and referral
 * fields to LoginViewModel.registration. The activity collects registrationState and reacts to
 * each result. On success it saves the returned user fields to SharedPref and opens HomeActivity.
 * On failure or no connection it hides the loading view and shows an alert. setEventListener is
 * called in onCreate before any click, so every state the view model sends after a click reaches
 * the collector.
 */
package app.vip24.ui.authentication.registration

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.vip24.BR
import app.vip24.databinding.ActivityRegistrationBinding
import app.vip24.ui.authentication.login.LoginViewModel
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class RegistrationActivity: Hilt_RegistrationActivity() {
    lateinit var binding: ActivityRegistrationBinding
    lateinit var eventJobs: Job
    @Inject
    lateinit var sharedPref: SharedPref
    private val loginViewModel by viewModels<LoginViewModel>()
    var deviceToken = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegistrationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Binds the view model to the layout's data binding variable
        binding.setVariable(BR.login, loginViewModel)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views while this activity is active.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // launchWhenStarted pauses the collector whenever the activity drops below STARTED, so UI
        // updates only run while the screen is visible.
        setEventListener()

        binding.edtMobile.setText(sharedPref.getData("mobile_no","").toString())

        // This watcher only sets the error. The click handler is what clears it once a name is
        // present.
        binding.edtName.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                if (binding.edtName.getValue().trim().isEmpty()) {
                    binding.tlUserName.error = "Name should not be empty."
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btLogin.setSafeOnClickListener {
            val fullName = binding.edtName.text.toString().trim()

            // The first word is the first name, everything after it the last name
            val parts = fullName.split("\\s+".toRegex(), limit = 2)

            val firstName = parts.getOrNull(0)?.trim() ?: ""
            val lastName = parts.getOrNull(1)?.trim() ?: ""

            if(firstName.isEmpty()){
                binding.tlUserName.error = "Please enter your name."
                return@setSafeOnClickListener
            }else{
                binding.tlUserName.error = null
            }
            // The loading view is shown at once, and a later Loading or result state hides it.
            showLoading()
            loginViewModel.registration(
                firstName = firstName,
                lastName = lastName,
                binding.edtMobile.text.toString(),
                binding.edtRefer.text.toString()
            )
        }
    }

    private fun setEventListener() {
        lifecycleScope.launchWhenStarted {
            loginViewModel.registrationState.collect {
                when (it) {
                    is LoginViewModel.RegistrationStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is LoginViewModel.RegistrationStates.Success -> {
                        hideLoading()
                        // The next lines copy the user's name, type, id, phone and image from the
                        // response into SharedPref and set isLogin to true.
                        val data = it.data!!
                        sharedPref.saveData("full_name",data.data.firstName.toString())
                        sharedPref.saveData("USER_TYPE",data.data.userType)
                        sharedPref.saveData("id",data.data.id.toString())
                        sharedPref.saveData("mobile_no",data.data.phoneNo)
                        sharedPref.saveData("profile_image",data.data.profileImage)
                        sharedPref.saveData("isLogin", true)
                        goToDashBoard()

                    }
                    is LoginViewModel.RegistrationStates.Failure -> {
                        hideLoading()
                        // The view model's failure message becomes the body of a dialog titled
                        // "Error".
                        AppUtil.showAlertDialog(this@RegistrationActivity, it.message,"Error")
                    }
                    is LoginViewModel.RegistrationStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }
    /**
     * This is reached only from the Success branch, after the user's fields have been saved.
     */
    private fun goToDashBoard() {
        startLeftAnimatedActivity(Intent(this, HomeActivity::class.java), true)
    }
}
