/*
 * Lets a user top up the wallet by manual transfer: the screen shows the amount from its
 * navigation arguments, requires a REF/UTR number, and then opens an image picker for a payment
 * screenshot. onActivityResult checks the picked file and builds multipart parts from the stored
 * access token, the amount, a fixed pay mode, the reference and the image. It then hands them to
 * AddMoneyViewModel.addMoney. Results come back through addMoneyState, which is collected while
 * the view is started. A success opens a dialog whose button navigates home, and a failure shows
 * an error and resets the state.
 */
package app.vip24.ui.addMoney

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.vip24.R
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.databinding.FragmentAddMoneyManualBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.value

import com.github.dhaval2404.imagepicker.ImagePicker

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@AndroidEntryPoint
class AddMoneyManualFragment :
    Hilt_AddMoneyManualFragment(R.layout.fragment_add_money_manual) {

    private var _binding: FragmentAddMoneyManualBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code running while the
     * view exists may touch it.
     */
    private val binding get() = _binding!!

    private val viewModel: AddMoneyViewModel by viewModels()
    private val navArgs: AddMoneyManualFragmentArgs by navArgs()
    /**
     * Set only in onActivityResult, and only after the picked file has been confirmed to exist.
     */
    private var imgUri: Uri? = null

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddMoneyManualBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()

        // The cast ties this fragment to HomeActivity; hosting it in any other activity throws a
        // ClassCastException here.
        val activity = activity as HomeActivity
        binding.notification.setSafeOnClickListener { activity.navigateToNotificationPage() }
        binding.refresh.setSafeOnClickListener { activity.refreshWalletBalance(binding.walletBal) }
        activity.showNotificationCount(binding.notiCount)

        // The amount string is wrapped as given, so an amount of "500" shows as "₹500.00".
        binding.amount.setText("₹" + navArgs.amount + ".00")

        binding.btConfirm.setSafeOnClickListener {
            // The reference must be present before the picker opens because it is read from this
            // field only when the image result arrives and the upload is built.
            if (binding.edtUtrNo.value.trim().isEmpty()) {
                AppUtil.showAlertDialog(
                    requireContext(),
                    "Please enter your REF / UTR / Transaction number first, then upload the screenshot.",
                    "Alert"
                )
            } else {
                pickImage()
            }
        }

        // Collection pauses below STARTED and ends with the view lifecycle, so dialogs are not
        // raised while the screen is in the background or after its view is gone.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addMoneyState.collect { state ->
                when (state) {
                    is AddMoneyViewModel.AddMoneyStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }

                    is AddMoneyViewModel.AddMoneyStates.Success -> {
                        hideLoading()
                        // Throws if a Success state carries no data; the server message is shown
                        // in the dialog, and its button leads home.
                        showAlert(requireContext(), state.data!!.msg.toString(), "Success")
                    }

                    is AddMoneyViewModel.AddMoneyStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        // The flow keeps its last state: back on this screen the failure would show again.
                        viewModel.addMoneyState.value = AddMoneyViewModel.AddMoneyStates.Loading(false)

                        // Both messages are matched by exact string equality and lead to the same
                        // forced logout.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        }else if(state.message == "Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }

                    is AddMoneyViewModel.AddMoneyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Reuses the logout dialog layout: it hides the No button and relabels the confirm button
     * "Okay". A title of exactly "Success" shows the payment image, and any other title shows the
     * alert icon. The dialog cannot be cancelled, so Okay is the only way out, and it dismisses
     * the dialog and navigates home.
     */
    fun showAlert(context: Context, message: String, title: String) {
        val dialog = Dialog(context, R.style.CustomDialog)

        val binding = DialogLogoutBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Set wrap_content width and height
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Center dialog on screen
        dialog.window?.setGravity(android.view.Gravity.CENTER)

        if (title == "Success") {
            binding.img.setImageResource(R.drawable.img_payment_successful)
        } else {
            binding.img.setImageResource(R.drawable.ic_alert)
        }

        binding.btNo.visibility = View.GONE
        binding.title.text = title
        binding.txt.text = message
        binding.btLogout.text = "Okay"

        binding.btNo.setSafeOnClickListener { dialog.dismiss() }
        binding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            val action = AddMoneyManualFragmentDirections.actionAddMoneyToHome()
            findNavController().navigate(action)
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * start() delivers the picker's outcome to this fragment's onActivityResult; the image is
     * limited to 1024 by 1024 pixels and compressed to a 500 size limit.
     */
    private fun pickImage() {
        ImagePicker.with(this)
            .compress(500)
            .maxResultSize(1024, 1024)
            .galleryMimeTypes(arrayOf("image/png", "image/jpeg", "image/jpg"))
            .start()
    }

    /**
     * Only resultCode is checked: RESULT_OK uploads, ImagePicker.RESULT_ERROR shows the library's
     * error text, and anything else, such as a user cancel, shows "Task Cancelled".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val selectedImageUri = data?.data
                // The URI's path is used directly as a file system path, so the returned URI must
                // point at a real file.
                val tempPath = selectedImageUri?.path
                if (selectedImageUri == null || tempPath.isNullOrEmpty()) {
                    Toast.makeText(
                        context,
                        "Could not read selected image. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // Make sure the picked file exists before uploading it
                val file = File(tempPath)
                if (!file.exists()) {
                    Toast.makeText(
                        context,
                        "Could not read selected image. Please try again.",
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                imgUri = selectedImageUri

                // The token is sent as a plain-text form part, not as a header; it is empty when
                // nothing is stored.
                val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
                val accessToken = token.toRequestBody("text/plain".toMediaTypeOrNull())

                val totalAmt = navArgs.amount.toRequestBody("text/plain".toMediaTypeOrNull())
                val payModeTxt = "1".toRequestBody("text/plain".toMediaTypeOrNull())
                val payId = binding.edtUtrNo.value.trim()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                val requestBody = RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
                val filePart =
                    MultipartBody.Part.createFormData("payment_image", file.name, requestBody)
                // Loading is shown here and hidden only when the view model emits a state.
                showLoading()
                viewModel.addMoney(accessToken, totalAmt, payModeTxt, payId, filePart)
            }

            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(context, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }

            else -> {
                Toast.makeText(context, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }

    }


    private fun setToolBarDetails() {
        // Shows the balance cached in preferences; the refresh button asks the activity to update
        // this same view.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
    }
}
