/*
 * Shows the signed-in user's customers and lets them edit one customer's name and mobile number in
 * a dialog pinned to the bottom of the screen. onViewCreated requests the contact list with the
 * stored access token and gives the adapter the shared customerList. It then collects two
 * view-model state flows: the contact flow fills the list through setData, and the update flow
 * reports the save result with toasts. Saving an edit changes that Customer in place, redraws its
 * row and sends the change to the view model. In both flows, either of two exact authentication
 * messages forces a logout after the error alert.
 */
package app.vip24.ui.myCustomers

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vip24.R
import app.vip24.databinding.DialogContactUpdateBinding
import app.vip24.databinding.FragmentMyCustomersBinding
import app.vip24.response.penseller.Customer
import app.vip24.response.penseller.PensellerContactResponse
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.home.HomeViewModel
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.errorToast
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.successToast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import javax.inject.Inject

@AndroidEntryPoint
class MyCustomersFragment : Hilt_MyCustomersFragment(R.layout.fragment_my_customers) {
    /**
     * Backing field for the view binding, cleared in onDestroyView; the binding getter throws if
     * read while this is null, such as after the view is destroyed.
     */
    private var _binding: FragmentMyCustomersBinding? = null

    private val binding get() = _binding!!
    private var isLoading = false
    private var isLastPage = false

    private var totalPageCount = 0
    private var totalItemCount = 0
    private var page = 0

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * This same list instance is handed to the adapter, so setData and the edit dialog must change
     * it in place rather than replace it, or the adapter stops seeing updates.
     */
    var customerList = arrayListOf<Customer>()
    var listadapter: CustomerListAdapter? = null
    /**
     * viewModels scopes this HomeViewModel to the fragment rather than to the host activity.
     */
    private val viewModelHome by viewModels<HomeViewModel>()
    var eventJob: Job? = null
    var dialogContactSelection: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMyCustomersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request starts before the collectors below are launched; its result reaches setData
        // through contactDetailsState once collection runs at STARTED.
        viewModelHome.getContactDetails(
            sharedPref.getData("ACCESS_TOKEN", "").toString(),
            ""
        )
        setActionBarDetails()
        onBackPressed()
        handleResponse()

        // The row callback passes the customer and its adapter position; the dialog uses that
        // position to replace the list entry and redraw only that row.
        binding.rvCustomers.adapter = CustomerListAdapter(
            requireContext(),
            customerList
        ) { data, position ->
            openContactChooseBottomSheet(data, position)
        }.also {
            listadapter = it
        }

        // Tied to viewLifecycleOwner, so collection pauses while the view is below STARTED and
        // ends when the view is destroyed.
        eventJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelHome.updateContactDetailsState.collect { states ->
                when (states) {
                    is HomeViewModel.UpdateContactDetailsStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is HomeViewModel.UpdateContactDetailsStates.Success -> {
                        hideLoading()
                        val gson = Gson()
                        Log.e("Customer Update", "Customer Data==> " + gson.toJson(states.data))
                        // data is asserted non-null; only the exact string "true" counts as
                        // success, and any other status shows msg as an error.
                        states.data!!.let {
                            if (it.status == "true") {
                                successToast(this@MyCustomersFragment, it.msg)
                            } else {
                                errorToast(this@MyCustomersFragment, it.msg)
                            }
                        }
                    }

                    is HomeViewModel.UpdateContactDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), states.message, "Error")
                        // Only these two exact messages log the user out, after the alert; any
                        // other failure message just shows the alert.
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is HomeViewModel.UpdateContactDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModelHome.contactDetailsState.collect { states ->
                when (states) {
                    is HomeViewModel.ContactDetailsStates.Loading -> {
                        if (states.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }

                    is HomeViewModel.ContactDetailsStates.Success -> {
                        hideLoading()
                        // setData asserts the payload is non-null, so a Success carrying null data
                        // would throw here.
                        setData(states.data)
                    }

                    is HomeViewModel.ContactDetailsStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), states.message, "Error")
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is HomeViewModel.ContactDetailsStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun openContactChooseBottomSheet(customerData: Customer, position: Int) {
        // A new dialog is built on every row tap, and the field keeps only the latest one, which
        // the click handlers below dismiss.
        dialogContactSelection = Dialog(requireContext(), R.style.CustomDialog)
        val dialogBinding: DialogContactUpdateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()), R.layout.dialog_contact_update, null, false
        )
        dialogContactSelection!!.setContentView(dialogBinding.root)

        val window = dialogContactSelection!!.window
        // Full width with content height, and with bottom gravity this gives the dialog a
        // bottom-sheet look.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogContactSelection!!.window?.setGravity(Gravity.BOTTOM)

        dialogBinding.edtContactNumbers.setText(customerData.mobile)
        dialogBinding.edtName.setText(customerData.name)

        dialogBinding.btnContinue.setSafeOnClickListener {

            // Checks run in order on trimmed text: empty number, then length other than 10, then
            // empty name. The first failure shows a toast and keeps the dialog open. For example,
            // "98765 43210" trims to 11 characters because the inner space counts, so it is
            // rejected.
            if (dialogBinding.edtContactNumbers.text.toString().trim().isEmpty()) {
                errorToast(this, "Please write player's contact number")
            } else if (dialogBinding.edtContactNumbers.text.toString().trim().length != 10) {
                errorToast(this, "Please write valid contact number")
            } else if (dialogBinding.edtName.text.toString().trim().isEmpty()) {
                errorToast(this, "Please write player's name")
            } else {
                // The trimmed name and number are saved to preferences before the list and the
                // server update, so they hold the last submitted values.
                sharedPref.saveData("PLAYER_NAME", dialogBinding.edtName.text.toString().trim())

                sharedPref.saveData(
                    "PLAYER_NUMBER", dialogBinding.edtContactNumbers.text.toString().trim()
                )
                // Changes the Customer object already in the list. The set call keeps the same
                // reference, and notifyItemChanged redraws that row before the server answers.
                customerData.name = dialogBinding.edtName.text.toString().trim()
                customerData.mobile = dialogBinding.edtContactNumbers.text.toString().trim()
                customerList.set(position, customerData)
                listadapter!!.notifyItemChanged(position)

                // The result comes back through updateContactDetailsState, collected above, which
                // shows the success or error toast.
                viewModelHome.updateContactDetails(
                    sharedPref.getData("ACCESS_TOKEN", "").toString(),
                    dialogBinding.edtName.text.toString().trim(),
                    dialogBinding.edtContactNumbers.text.toString().trim(),
                    customerData.id
                )

                dialogContactSelection!!.dismiss()
            }
        }

        dialogBinding.tvClose.setSafeOnClickListener {
            dialogContactSelection!!.dismiss()
        }

        // Back presses and outside taps cannot close it, so only Close or a valid Continue
        // dismisses it.
        dialogContactSelection!!.setCanceledOnTouchOutside(false)
        dialogContactSelection!!.setCancelable(false)
        dialogContactSelection!!.show()
    }

    /**
     * Replaces the contents of the list instance the adapter was given, so notifyDataSetChanged is
     * enough to show the new rows. An empty result shows the no-data view.
     */
    fun setData(data: PensellerContactResponse?) {
        // The list is cleared and refilled even when the result is empty, so stale rows disappear
        // while the no-data view shows.
        if (data!!.customers.isEmpty()) {
            binding.clNoData.visibility = View.VISIBLE
        } else {
            binding.clNoData.visibility = View.GONE
        }
        customerList.clear()
        customerList.addAll(data.customers)
        listadapter?.notifyDataSetChanged()

    }

    private fun setActionBarDetails() {
        // Shows the balance cached in preferences; the refresh button asks the host activity to
        // update this same TextView.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // The host activity must be a HomeActivity, or this cast throws when the action bar is set
        // up.
        val act = activity as HomeActivity
        binding.refresh.setSafeOnClickListener {
            act.refreshWalletBalance(binding.walletBal)
        }

        binding.backHome.setSafeOnClickListener {
            val action = MyCustomersFragmentDirections.actionCustomersToHome()
            findNavController().navigate(action)
        }
    }

    fun onBackPressed() {

        // The callback is enabled from the start and registered with viewLifecycleOwner, so it is
        // removed with the view; back then pops the navigation stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

    fun handleResponse() {
    }

}
