/*
 * Shows a paged commission-history list for one day, with an optional phone-number search. Every
 * query goes through viewModel.commissionHistoryList with the same five arguments: the
 * server-format date, trimmed search text, page, page size and stored access token. onViewCreated
 * makes the first request, while the search key and the date picker request again from page 0, and
 * LoadMoreScrollListener asks for later pages. Responses arrive through commissionHistoryListState
 * and are handled by CommissionHistoryCollector, which fills commissionList for the adapter. The
 * paging fields stay public so the listener and the collector can share and change them.
 */
package app.vip24.ui.myCommission

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vip24.R
import app.vip24.databinding.FragmentTransactionHistoryBinding
import app.vip24.response.transactionHistory.Data
import app.vip24.ui.depositHistory.DepositHistoryViewModel
import app.vip24.ui.home.HomeActivity
import app.vip24.ui.transactionHistory.TransactionHistoryListAdapter
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class MyCommissionFragment : Hilt_MyCommissionFragment(R.layout.fragment_transaction_history) {

    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Any access outside that window throws.
     */
    internal val binding get() = _binding!!

    internal val viewModel: DepositHistoryViewModel by viewModels()
    /**
     * Given to the adapter when the view is created and then filled in place by
     * CommissionHistoryCollector.
     */
    var commissionList = ArrayList<Data>()

    var page = 0
    var recordsPerPage = 20
    var totalItemCount = 0
    var isLoading: Boolean = false
    var isLastPage: Boolean = false
    var listadapter: TransactionHistoryListAdapter? = null

    @Inject
    lateinit var sharedPref: SharedPref

    private var date: Date? = null
    private val cal = Calendar.getInstance()
    /**
     * These are read once when the fragment is built and used only as the picker's starting day.
     * The picker therefore opens on that day, not on the last date chosen.
     */
    private val year = cal[Calendar.YEAR]
    private val month = cal[Calendar.MONTH]
    private val day = cal[Calendar.DAY_OF_MONTH]
    private val myFormat = "dd MMM, yyyy" // format shown to the user
    private val myFormatB = "yyyy-MM-dd" // format sent to the server
    var selectedDate = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarDetails()
        onBackPressed()

        binding.etPhoneNumber.visibility = View.VISIBLE
        binding.tvDepositCount.setTextColor(Color.parseColor("#FFFFFF"))
        val calendar = Calendar.getInstance()
        val formattedDateA = SimpleDateFormat(myFormat, Locale.US).format(calendar.time)
        // The shown text and the server value come from the same moment, so both name today.
        selectedDate = SimpleDateFormat(myFormatB, Locale.US).format(calendar.time)
        binding.date.setText(formattedDateA)

        // Starting at page 0 makes the collector treat the first response as a fresh list.
        page = 0
        // The access token comes from SharedPref and is sent with every request.
        viewModel.commissionHistoryList(selectedDate, binding.etPhoneNumber.getValue().trim(), page.toString(), recordsPerPage.toString(), sharedPref.getData("ACCESS_TOKEN","").toString())
        // The collection is tied to the view lifecycle and suspends while the view is below
        // STARTED.
        handleResponse()

        binding.etPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    // A search starts again from page 0, so the collector replaces the old rows
                    // instead of adding to them.
                    page = 0
                    viewModel.commissionHistoryList(selectedDate, binding.etPhoneNumber.getValue().trim(), page.toString(), recordsPerPage.toString(), sharedPref.getData("ACCESS_TOKEN","").toString())
                    true
                }
                else -> false
            }
        }

        binding.rvDepositHistory.apply {
            listadapter = TransactionHistoryListAdapter(requireContext(), "4Commission", commissionList)
            adapter = listadapter
            // The !! needs the RecyclerView to have a layout manager already; otherwise this
            // throws.
            addOnScrollListener(LoadMoreScrollListener(this@MyCommissionFragment, binding.rvDepositHistory.layoutManager!!))
        }


        binding.date.setSafeOnClickListener {
            val dpd = DatePickerDialog(requireContext(),
                { _, mYear, mMonth, mDay ->
                    cal[Calendar.YEAR] = mYear
                    cal[Calendar.MONTH] = mMonth
                    cal[Calendar.DAY_OF_MONTH] = mDay
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    date = cal.time
                    val formattedDate = sdf.format(date!!)
                    binding.date.setText(formattedDate)
                    selectedDate = SimpleDateFormat(myFormatB, Locale.US).format(date)

                    page = 0
                    viewModel.commissionHistoryList(selectedDate, binding.etPhoneNumber.getValue().trim(), page.toString(), recordsPerPage.toString(), sharedPref.getData("ACCESS_TOKEN","").toString())

                }, year, month, day
            )
            dpd.show()
            val c = Calendar.getInstance()
            // Adding zero days leaves the current time unchanged, so maxDate is now and future
            // days cannot be picked.
            c.add(Calendar.DATE, 0)
            dpd.datePicker.maxDate = c.timeInMillis
            binding.date.error = null
        }
    }

    fun handleResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // Each collection gets a new collector bound to this fragment.
            viewModel.commissionHistoryListState.collect(CommissionHistoryCollector(this@MyCommissionFragment))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws, so nothing may touch views once the view is
        // destroyed.
        _binding = null
    }

    private fun setActionBarDetails() {
        binding.walletBal.setText(sharedPref.getData("WALLET_BAL","").toString())
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        binding.title.setText(getString(R.string.my_commission))
        // The cast assumes the host is HomeActivity; under any other activity it throws
        // ClassCastException.
        val homeActivity = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            homeActivity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            // The wallet balance view is passed to the activity so it can update the shown amount.
            homeActivity.refreshWalletBalance(binding.walletBal)
        }
        homeActivity.showNotificationCount(binding.notiCount)
    }


    fun onBackPressed() {
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                // Handle the back button event
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            }

        // Because the callback is bound to viewLifecycleOwner, it is removed when the view is
        // destroyed; until then, back pops the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        ) // bind the enabled callback
    }

}
