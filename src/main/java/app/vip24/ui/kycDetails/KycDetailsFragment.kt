/*
 * Lets the user view and submit bank account details: an account number typed twice, an IFSC code,
 * and a branch name filled in from an IFSC lookup. When the view is created, the fields are
 * prefilled from SharedPref and then either locked or left editable. Text watchers keep the
 * confirm field and the lookup in step with what is typed. The view model does the network work,
 * and two state flows, collected while the view is started, drive the loader, the branch field and
 * the result dialogs. A successful update writes the entered values back to SharedPref, and the
 * result dialog's button then navigates onward based on the page argument.
 */
package app.vip24.ui.kycDetails

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.vip24.R
import app.vip24.databinding.DialogLogoutBinding
import app.vip24.databinding.FragmentKycDetailsBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.value

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class KycDetailsFragment : Hilt_KycDetailsFragment(R.layout.fragment_kyc_details) {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so it must not be read from callbacks that can outlive the view.
     */
    private var _binding: FragmentKycDetailsBinding? = null
    private val binding
        get() = _binding!!

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * True when an account number was stored before this view was created. The update success
     * handler reads it again, so the lock decision uses the state at screen open, not any save
     * made since.
     */
    var wasAccountSet: Boolean = false


    private val viewModel: KycDetailsViewModel by viewModels()

    private val navArgs by navArgs<KycDetailsFragmentArgs>()

    /**
     * The branch name sent with the update and saved on success. It starts from the stored
     * BRANCH_NAME and is replaced whenever an IFSC lookup succeeds, so the lookup result, not the
     * branch field's text, is what gets sent.
     */
    var bankName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKycDetailsBinding.inflate(inflater, container, false)
        // Hands the view model to the layout's data variable so layout expressions can read it;
        // executePendingBindings below applies them before the view is returned.
        binding.setData(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarDetails()
        onBackPressed()

        val accountNo = sharedPref.getData("ACCOUNT_NO_XX", "")
        val ifscCode = sharedPref.getData("IFSC_CODE_xx", "")
        Log.e("Kyc", "$accountNo, $ifscCode")

        // The fields are filled before the text watchers are added further down, so prefilling
        // neither clears the confirm field nor starts an IFSC lookup; moving the watchers above
        // these lines would change that.
        binding.edtACNo.setText(sharedPref.getData("ACCOUNT_NO_XX", "").toString())
        binding.edtConfirmACNo.setText(sharedPref.getData("ACCOUNT_NO_XX", "").toString())
        binding.edtIfsc.setText(sharedPref.getData("IFSC_CODE_xx", "").toString())
        binding.edtBranchName.setText(sharedPref.getData("BRANCH_NAME", "").toString())

        bankName = sharedPref.getData("BRANCH_NAME", "").toString()

        // Any non-empty stored account number counts as set.
        wasAccountSet = sharedPref.getData("ACCOUNT_NO_XX", "").toString().length > 0
        // A missing CAN_EDIT_BANK defaults to "1", so only an explicit "0" locks. On a first visit
        // with nothing stored, the fields are editable with the once-warning. After one save, the
        // next visit is still editable but shows the last-chance warning. That save writes "0",
        // and every later visit is locked.
        val bankEditLocked = sharedPref.getData("CAN_EDIT_BANK", "1").toString() == "0"

        // Lock the bank fields once an account is saved and editing is no longer allowed
        if (wasAccountSet && bankEditLocked) {
            binding.edtACNo.isEnabled = false
            binding.edtConfirmACNo.isEnabled = false
            binding.edtIfsc.isEnabled = false
            binding.edtACNo.isFocusable = false
            binding.edtConfirmACNo.isFocusable = false
            binding.edtIfsc.isFocusable = false
            binding.btUpdate.visibility = View.INVISIBLE
            binding.edtBranchName.visibility = View.VISIBLE
            binding.tvContactNote.visibility = View.VISIBLE
            binding.tvEditWarning.visibility = View.GONE
        } else {
            binding.edtACNo.isEnabled = true
            binding.edtConfirmACNo.isEnabled = true
            binding.edtIfsc.isEnabled = true
            binding.edtACNo.isFocusable = true
            binding.edtACNo.isFocusableInTouchMode = true
            binding.edtConfirmACNo.isFocusable = true
            binding.edtConfirmACNo.isFocusableInTouchMode = true
            binding.edtIfsc.isFocusable = true
            binding.edtIfsc.isFocusableInTouchMode = true
            binding.btUpdate.visibility = View.VISIBLE
            // The branch field shows only when an account is already stored; for a new account it
            // stays hidden until an IFSC lookup succeeds and reveals it.
            binding.edtBranchName.visibility = if (wasAccountSet) View.VISIBLE else View.GONE
            binding.tvContactNote.visibility = View.GONE
            binding.tvEditWarning.visibility = View.VISIBLE
            if (wasAccountSet) {
                binding.tvEditWarning.text = getString(R.string.bank_edit_last_chance_warning)
            } else {
                binding.tvEditWarning.text = getString(R.string.bank_edit_once_warning)
            }
        }

        binding.edtACNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Any change to the account number empties the confirm field, so it must be typed
            // again. The non-empty check skips a needless setText. The clear itself fires the
            // confirm watcher, which then sees, for example, "123" against "" and shows the
            // mismatch warning.
            override fun afterTextChanged(editable: Editable?) {

                if (this@KycDetailsFragment.binding.edtConfirmACNo.value.isNotEmpty()) {
                    this@KycDetailsFragment.binding.edtConfirmACNo.setText("")
                }
            }
        })


        binding.edtConfirmACNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            // Compares both fields on every edit of the confirm field; a change to the account
            // field reaches this check only through the clear above.
            override fun afterTextChanged(editable: Editable?) {

                if (this@KycDetailsFragment.binding.edtACNo.value != this@KycDetailsFragment.binding.edtConfirmACNo.value) {
                    this@KycDetailsFragment.binding.warningMsg.visibility = View.VISIBLE
                } else {
                    this@KycDetailsFragment.binding.warningMsg.visibility = View.GONE
                }
            }
        })


        binding.edtIfsc.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable?) {

                // The lookup starts only when the code is exactly 11 characters long. Typing the
                // 11th character calls ifscValidate once; shorter or longer input calls nothing;
                // each later edit that lands back on 11 calls it again.
                if (this@KycDetailsFragment.binding.edtIfsc.value.length == 11) {
                    viewModel.ifscValidate(this@KycDetailsFragment.binding.edtIfsc.value)
                }
            }
        })


        // A plain cast, so hosting this fragment in any other activity throws ClassCastException
        // here.
        val homeActivity = activity as HomeActivity

        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener {
            homeActivity.refreshWalletBalance(binding.walletBal)
        }

        homeActivity.showNotificationCount(binding.notiCount)


        binding.btUpdate.setSafeOnClickListener {
            // The loader shows right away rather than waiting for a Loading state from the flow.
            // Both account fields go to the view model as typed, along with the stored access
            // token.
            showLoading()
            viewModel.updateKyc(
                binding.edtACNo.value,
                binding.edtConfirmACNo.value,
                binding.edtIfsc.value,
                bankName,
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        // Tied to the view, so a view made again on return does not get a second collector.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.updateKycState.collect {
                when (it) {
                    is KycDetailsViewModel.UpdateKycStates.Loading -> {
                        if (it.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is KycDetailsViewModel.UpdateKycStates.Success -> {
                        hideLoading()
                        // Saves what is in the fields now, not values from the response, so the
                        // next visit prefills and checks the lock against them.
                        sharedPref.saveData("ACCOUNT_NO_XX", binding.edtACNo.value)
                        sharedPref.saveData("IFSC_CODE_xx", binding.edtIfsc.value)
                        sharedPref.saveData("BRANCH_NAME", bankName)
                        // Only a save made when an account already existed at screen open sets the
                        // lock flag, so the first account entry still leaves one further edit.
                        if (wasAccountSet) {
                            sharedPref.saveData("CAN_EDIT_BANK", "0")
                        }

                        // This dialog can be closed only by its button, which also leaves the
                        // screen; see showAlert.
                        showAlert(
                            requireContext(),
                            it.data!!.message,
                            "Success"
                        )
                        // The flow keeps its last state: back on this screen the success would show again.
                        viewModel.updateKycState.value = KycDetailsViewModel.UpdateKycStates.Loading(false)
                    }

                    is KycDetailsViewModel.UpdateKycStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // The flow keeps its last state: back on this screen the failure would show again.
                        viewModel.updateKycState.value = KycDetailsViewModel.UpdateKycStates.Loading(false)
                        // Both authentication messages lead to forceLogout, which runs after the
                        // error dialog is shown and the state is reset.
                        if (it.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (it.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is KycDetailsViewModel.UpdateKycStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        // IFSC lookup results, collected under the same view-tied scope as the update flow.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.ifscValidateState.collect {
                when (it) {
                    is KycDetailsViewModel.IfscValidateStates.Loading -> {
                        if (it.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is KycDetailsViewModel.IfscValidateStates.Success -> {
                        hideLoading()

                        // Fills and reveals the branch field even for a new account, where it was
                        // hidden, and shows the tick to mark the code as checked.
                        binding.edtBranchName.setText(it.data!!.BRANCH.toString())
                        binding.greenTick.visibility = View.VISIBLE
                        binding.edtBranchName.visibility = View.VISIBLE
                        bankName = it.data!!.BRANCH.toString()
                    }

                    is KycDetailsViewModel.IfscValidateStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // Clearing the code drops it to zero length, so the watcher above makes no
                        // new lookup, and the user has to type a full code again.
                        binding.edtIfsc.setText("")
                        binding.greenTick.visibility = View.GONE
                    }

                    is KycDetailsViewModel.IfscValidateStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    /**
     * Reuses the logout dialog layout as a one-button message box: the second button is hidden and
     * the main one is relabeled.
     */
    fun showAlert(
        context: Context,
        message: String,
        title: String,
    ) {
        val dialog = Dialog(context, R.style.CustomDialog)
        val dialogBinding: DialogLogoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_logout, null, false
        )
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // Only the exact title "Success" picks the success image; any other title gets the alert
        // icon.
        if (title=="Success") {
            dialogBinding.img.setImageResource(R.drawable.img_payment_successful)
        } else {
            dialogBinding.img.setImageResource(R.drawable.ic_alert)
        }


        dialogBinding.btNo.visibility = View.GONE
        dialogBinding.title.text = title
        dialogBinding.txt.text = message
        dialogBinding.btLogout.text = "Okay"
        dialogBinding.btNo.setSafeOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            // The page argument decides the exit: "home" goes on to the withdraw screen, and
            // anything else returns to the previous screen.
            if (navArgs.page=="home") {
                findNavController().navigate(KycDetailsFragmentDirections.actionKycToWithdraw())
            } else {
                findNavController().popBackStack()
            }
        }
        // Neither outside taps nor the back key close it, so the only way out is the button and
        // its navigation.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setToolBarDetails() {
        // Shows the last stored balance; the refresh button asks the activity for a new one.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The callback is registered against viewLifecycleOwner, so it is removed when the view is
     * destroyed and each new view adds its own. While enabled, it takes the system back press and
     * pops this screen off the nav stack, as the toolbar arrow does.
     */
    fun onBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }
        val dispatcher: OnBackPressedDispatcher =
            requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
