/*
 * Shows the signed-in user's profile in editable fields, sends edits back, and lets the user pick,
 * crop and upload a new profile picture. onViewCreated wires the clicks, asks for profile details
 * with the stored access token, and collects three state flows: profile details from
 * HomeViewModel, and image upload and profile update from MyAccountViewModel. Each flow turns the
 * loading indicator on or off and shows dialogs. For the picture, pickImage opens the picker, and
 * onActivityResult sends the picked image to startCrop. The cropped result comes back to
 * onActivityResult, is stored in imgUri, wrapped by getPart and uploaded. The binding is valid
 * only between onCreateView and onDestroyView.
 */
package app.vip24.ui.myAccount

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.vip24.BR
import app.vip24.R
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.databinding.FragmentMyAccountBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeViewModel
import app.vip24.ui.myAccount.MyAccountViewModel.UpdateProfileStates
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.yalantis.ucrop.UCrop

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment(R.layout.fragment_my_account) {

    /**
     * Holds the view binding only while the view exists; onDestroyView clears it so the fragment
     * does not keep the old view hierarchy.
     */
    private var _binding: FragmentMyAccountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why every collector
     * below runs on viewLifecycleOwner's scope.
     */
    val binding get() = _binding!!
    /**
     * Both view models are scoped to this fragment: this one supplies profile details, and the one
     * below handles profile update and picture upload.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val viewModelMyAc: MyAccountViewModel by viewModels()

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Assigned in onActivityResult just before the upload starts and read when the upload
     * succeeds; being lateinit, reading it before assignment throws.
     */
    private lateinit var imgUri: Uri

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyAccountBinding.inflate(inflater, container, false)
        // Exposes MyAccountViewModel to the layout as its data variable; the lifecycle owner lets
        // observable bindings follow the view's lifecycle.
        binding.setVariable(BR.data, viewModelMyAc)
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the pending bindings immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()

        // Assumes the host activity is HomeActivity; any other host throws ClassCastException
        // here.
        val activity = (this.activity as HomeActivity)
        activity.binding!!.apply {
            // Keeps the navigation drawer locked shut while this screen is shown; nothing in this
            // fragment unlocks it.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }

        activity.showNotificationCount(binding.notiCount)

        binding.ivCamera.setSafeOnClickListener {
            pickImage()
        }

        binding.btUpdate.setSafeOnClickListener {
            // Names are trimmed, but mobile and email are sent as typed; the result arrives
            // through updateProfileState.
            showLoading()

            // First and last names are read from their own fields, trimmed.
            val firstName = binding.edt1stName.getValue().trim()
            val lastName  = binding.edtLastName.getValue().trim()

            val mobile = binding.edtMobile.getValue()
            val email = binding.edtEmail.getValue()

            viewModelMyAc.updateProfile(
                firstName,
                lastName,
                mobile,
                email,
                "${sharedPref.getData("ACCESS_TOKEN", "")}"
            )
        }

        // The answer to this request is delivered through profileDetailsState, collected just
        // below.
        viewModel.getProfileDetails(
            "${
                sharedPref.getData(
                    "ACCESS_TOKEN",
                    ""
                )
            }"
        )

        // launchWhenStarted suspends collection while the view is below STARTED and cancels it
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.profileDetailsState.collect {
                when (it) {
                    is HomeViewModel.ProfileDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // Only these two exact messages force a logout, after the error dialog has
                        // been shown; any other message just shows the dialog.
                        if (it.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (it.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is HomeViewModel.ProfileDetailsStates.Loading -> {
                        if (it.isLoading)
                            showLoading()
                        else
                            hideLoading()

                    }

                    is HomeViewModel.ProfileDetailsStates.Success -> {
                        hideLoading()
                        // Throws if Success carries no response; the inner profile may still be
                        // null, so each field below tolerates null.
                        val profile = it.data!!.data
                        // A firstName of " Ann " becomes "Ann", and a null name becomes "".
                        val fn = profile?.firstName.orEmpty().trim()
                        val ln = it.data.data?.lastName.orEmpty().trim()
                        // Each name field shows its own stored part, and the update handler reads
                        // them back separately.
                        binding.edt1stName.setText(fn)
                        binding.edtLastName.setText(ln)
                        binding.edtEmail.setText(it.data.data?.email)
                        binding.edtMobile.setText(it.data.data?.mobile)
                        binding.walletBal.setText(it.data.data?.wallet_balance)

                        // Glide shows the profile icon while the picture loads and again if
                        // loading fails.
                        Glide.with(requireContext())
                            .load(profile?.profile_picture)
                            .placeholder(R.drawable.profile_icon)
                            .error(R.drawable.profile_icon)
                            .into(binding.profileImg)

                    }

                    is HomeViewModel.ProfileDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelMyAc.statesImgUpload.collect {
                when (it) {
                    is MyAccountViewModel.StatesimgUpload.Failure -> {
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // The flow keeps its last state: back on this screen the failure would show again.
                        viewModelMyAc.statesImgUpload.value = MyAccountViewModel.StatesimgUpload.Loading(false)
                    }

                    is MyAccountViewModel.StatesimgUpload.Loading -> {
                        if (it.isLoading)
                            showLoading()
                        else
                            hideLoading()
                    }

                    is MyAccountViewModel.StatesimgUpload.Success -> {
                        hideLoading()
                        // Shows the local cropped file rather than reloading the picture from the
                        // server.
                        binding.profileImg.setImageURI(imgUri)
                    }

                    is MyAccountViewModel.StatesimgUpload.NoInternet -> {
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelMyAc.updateProfileState.collect {
                when (it) {
                    is UpdateProfileStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // The flow keeps its last state: back on this screen the failure would show again.
                        viewModelMyAc.updateProfileState.value = UpdateProfileStates.Loading(false)
                    }

                    is UpdateProfileStates.Loading -> {
                        if (it.isLoading)
                            showLoading()
                        else
                            hideLoading()
                    }

                    is UpdateProfileStates.Success -> {
                        hideLoading()
                        // Throws if Success carries no response; the dialog's Okay button also
                        // leaves this screen.
                        showAlert(requireContext(), it.data!!.msg.toString(), "Success")
                    }

                    is UpdateProfileStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

    }

    /**
     * Reuses the logout dialog layout as a one-button message box. Okay dismisses it and pops the
     * back stack, and because the dialog can't be cancelled, Okay is the only way out. For
     * example, after a successful profile update the user returns to the previous screen.
     */
    fun showAlert(context: Context, message: String, title: String) {
        val dialog = Dialog(context, R.style.CustomDialog)

        val dialogBinding = DataBindingUtil.inflate<DialogLogoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_logout,
            null,
            false
        )

        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setGravity(Gravity.CENTER)

        // Only the exact title "Success" gets the success image; every other title gets the alert
        // icon.
        if (title == "Success") {
            dialogBinding.img.setImageResource(R.drawable.img_payment_successful)
        } else {
            dialogBinding.img.setImageResource(R.drawable.ic_alert)
        }

        // The second button is hidden, so the dialog offers only the relabelled Okay button.
        dialogBinding.btNo.setVisibility(View.GONE)
        dialogBinding.title.setText(title)
        dialogBinding.txt.setText(message)

        dialogBinding.btLogout.text = "Okay"

        dialogBinding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            findNavController().popBackStack()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }


    private fun pickImage() {
        // The picker's result is delivered to this fragment's onActivityResult, where it falls
        // into the non-crop branch.
        ImagePicker.with(this).start()
    }

    private fun startCrop(source: Uri) {
        // Returns without cropping if the fragment is no longer attached.
        val ctx = context ?: return

        // Destination file for cropped image
        val destination = Uri.fromFile(
            File(ctx.cacheDir, "profile_crop_${System.currentTimeMillis()}.jpg")
        )

        // Configure UCrop options
        val options = UCrop.Options().apply {
            setFreeStyleCropEnabled(true)
            setShowCropGrid(true)
            setHideBottomControls(false)
            // Sets the JPEG quality of the saved crop on UCrop's 0–100 scale.
            setCompressionQuality(90)
            setToolbarTitle("Crop Photo")
            setToolbarColor(ContextCompat.getColor(ctx, R.color.rf_blue))
            setStatusBarColor(ContextCompat.getColor(ctx, R.color.rf_blue))
            setToolbarWidgetColor(ContextCompat.getColor(ctx, R.color.white))
            setActiveControlsWidgetColor(ContextCompat.getColor(ctx, R.color.rf_blue))
        }

        // Starting from the fragment routes the result back to this fragment's onActivityResult
        // with REQUEST_CROP.
        UCrop.of(source, destination)
            .withOptions(options)
            .start(ctx, this, UCrop.REQUEST_CROP)
    }

    /**
     * Checks run in order: a crop error, then a picker error, then any other result that is not
     * OK; only OK results reach the request-code dispatch. For example, picking an image goes to
     * the else branch and then to startCrop, and the crop result comes back as REQUEST_CROP and
     * starts the upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == UCrop.RESULT_ERROR) {
            Toast.makeText(context, "Could not crop the photo", Toast.LENGTH_SHORT).show()
            return
        }

        if (resultCode == ImagePicker.RESULT_ERROR) {
            // Show returns Unit, so this both shows the toast and leaves the function.
            return Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        }

        if (resultCode != Activity.RESULT_OK) {
            return Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }

        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                // When the crop returns no output, nothing happens and no loading indicator is
                // shown.
                val cropped = data?.let { UCrop.getOutput(it) }
                if (cropped != null) {
                    imgUri = cropped

                    val accessToken = "${sharedPref.getData("ACCESS_TOKEN", "")}"
                    // The token travels as a separate form field next to the image part.
                    val tokenBody = accessToken.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )

                    // The upload state collector hides this indicator again when the upload
                    // reports Loading(false), Success or Failure.
                    showLoading()
                    // getPart returns null only for a null key, so with a fixed key the non-null
                    // assertion holds.
                    val body = getPart(imgUri, "userfile")!!
                    viewModelMyAc.imgUpload(tokenBody, body)
                }
            }

            else -> {
                // Non-crop case: we got a picked image
                val picked = data?.data ?: return
                startCrop(picked)
            }
        }

    }

    /**
     * Reads the URI's path as a local file, which matches the file URI built by startCrop with
     * Uri.fromFile. The result is a form-data part with a wildcard content type, and it is null
     * only when the key is null.
     */
    private fun getPart(file: Uri, key: String?): MultipartBody.Part? {
        val imageFile = File(file.path)
        val requestFile: RequestBody = imageFile.asRequestBody("*/*".toMediaTypeOrNull())
        // The file name becomes the part's filename, for example profile_crop_<millis>.jpg.
        return key?.let { MultipartBody.Part.createFormData(it, imageFile.name, requestFile) }
    }

    private fun setToolBarDetails() {
        // The toolbar back arrow pops this screen off the navigation back stack.
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }
}
