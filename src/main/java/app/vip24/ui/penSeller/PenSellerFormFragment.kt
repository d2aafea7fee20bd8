/*
 * Shows a form for applying as a pen seller and sends the entered details to
 * MyAccountViewModel.applyPenSeller. The form's name, last name, mobile, email and address are
 * sent together with the stored access token. The joining amount and commission texts come from
 * SharedPref. The outcome returns through the view model's penSellerState flow, which is collected
 * for the view's lifetime and drives the loading indicator and dialogs. A success opens a
 * non-cancelable dialog whose Okay button pops the back stack, while a failure or lost connection
 * shows an alert. The toolbar setup requires the host activity to be HomeActivity.
 */
package app.vip24.ui.penSeller

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.vip24.R
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.databinding.FragmentPenSellerFormBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.myAccount.MyAccountViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
class PenSellerFormFragment : Hilt_PenSellerFormFragment(R.layout.fragment_pen_seller_form) {
    /**
     * viewModels() scopes the view model to this fragment, so its state outlives view recreation
     * but not the fragment itself.
     */
    private val viewModelMyAc: MyAccountViewModel by viewModels()
    private var _binding: FragmentPenSellerFormBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * Holds the dialog most recently built by showAlertDialog; each call replaces the reference
     * with a new dialog.
     */
    var dialogAlert: Dialog? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPenSellerFormBinding.inflate(inflater, container, false)
        binding.data = viewModelMyAc
        binding.lifecycleOwner = viewLifecycleOwner
        // Applies the bindings at once rather than on the next frame, so the view model's values
        // are in place before the view is returned.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // the destroyed hierarchy.
        _binding = null
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs first and casts the activity to HomeActivity, so hosting this fragment in any other
        // activity throws a ClassCastException.
        setToolBarDetails()


        binding.txtToBecome.text = getString(
            R.string.to_become_a_penseller_simply_deposit,
            sharedPref.getData("pencilerJoiningAmount", "").toString()
        )
        binding.txtEarnCommission.text = "Earn a ${sharedPref.getData("pencilerCommision", "")}% commission every time you facilitate gameplay for any user."


        binding.btUpdate.setSafeOnClickListener {
            // The loader shown here is hidden only when a state other than Loading(true) arrives
            // from the flow.
            showLoading()
            val name = binding.edt1stName.getValue()
            val lastName = binding.edtLastName.getValue()
            val mobile = binding.edtMobile.getValue()
            val email = binding.edtEmail.getValue()
            val address = binding.edtAddress.getValue()
            // The token is read at click time, so a token saved after the screen opened is the one
            // sent.
            viewModelMyAc.applyPenSeller(
                name,
                lastName,
                mobile,
                email,
                address,
                sharedPref.getData("ACCESS_TOKEN","").toString()
            )
        }

        // Tied to viewLifecycleOwner, so collection stops in onDestroyView and restarts on the
        // next view, receiving the flow's current state again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModelMyAc.penSellerState.collect { states ->
                when (states) {
                    is MyAccountViewModel.PenSellerStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is MyAccountViewModel.PenSellerStates.Success -> {
                        hideLoading()
                        // The literal "Success" also selects the success image in showAlertDialog,
                        // so the two strings must match exactly.
                        showAlertDialog(requireContext(),states.data!!.msg,"Success")
                    }

                    is MyAccountViewModel.PenSellerStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(),states.message,"Error")
                        // The flow keeps its last state: back on this screen the failure would show again.
                        viewModelMyAc.penSellerState.value = MyAccountViewModel.PenSellerStates.Loading(false)
                    }

                    is MyAccountViewModel.PenSellerStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }

                }
            }
        }


    }

    fun showAlertDialog(context: Context,message:String,title:String){
        dialogAlert = Dialog(context, R.style.CustomDialog)
        val binding: DialogLogoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_logout,
            null,
            false
        )
        dialogAlert!!.setContentView(binding.root)
        dialogAlert!!.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogAlert!!.window?.setGravity(Gravity.CENTER)
        // Any other title, such as "Error", gets the alert icon.
        if (title == "Success"){
            binding.img.setImageResource(R.drawable.img_payment_successful)
        }else{
            binding.img.setImageResource(R.drawable.ic_alert)
        }

        // Reuses the logout dialog layout: the second button is hidden and the confirm button is
        // relabelled, leaving a single Okay action.
        binding.btNo.visibility = View.GONE
        binding.title.text = title
        binding.txt.text = message
        binding.btLogout.text = "Okay"

        binding.btNo.setSafeOnClickListener {
            dialogAlert!!.dismiss()
        }
        binding.btLogout.setSafeOnClickListener {
            dialogAlert!!.dismiss()
            // Leaves the form after the user acknowledges the message.
            findNavController().popBackStack()
        }


        dialogAlert!!.setCanceledOnTouchOutside(false)
        // Blocking both back-press and outside-tap cancellation makes Okay the only way to close
        // the dialog, so the back-stack pop always follows it.
        dialogAlert!!.setCancelable(false)
        dialogAlert!!.show()
    }

    private fun setToolBarDetails() {
        // Shows the cached balance; the refresh button below asks HomeActivity to update this same
        // view.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        val homeActivity = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)
        }
        homeActivity.showNotificationCount(binding.notiCount)
    }



}
