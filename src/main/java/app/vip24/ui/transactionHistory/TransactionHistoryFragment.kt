/*
 * Shows a paged list of transactions for one chosen day, fetched through DepositHistoryViewModel
 * and drawn by TransactionHistoryListAdapter. onViewCreated sets today's date, shows a loader,
 * requests page 0 and starts collecting the view model's state in handleResponse. Later requests
 * come from picking a date, the search action on the phone field, or scrolling toward the end of
 * the list. The fragment owns the page number, the loading flag and transactionList; a Success at
 * page 0 replaces the list and later pages append to it. The first loader stays up for at least
 * LOADER_MIN_MS through hideOpenLoader.
 */
package app.vip24.ui.transactionHistory

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.vip24.R
import app.vip24.base.BaseFragment
import app.vip24.databinding.FragmentTransactionHistoryBinding
import app.vip24.response.transactionHistory.Data
import app.vip24.ui.depositHistory.DepositHistoryViewModel
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.PaginationScrollListener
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
class TransactionHistoryFragment : Hilt_TransactionHistoryFragment(R.layout.fragment_transaction_history) {

    private var _binding: FragmentTransactionHistoryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because of the non-null assertion.
     */
    private val binding get() = _binding!!
    private val viewModel: DepositHistoryViewModel by viewModels()
    var listadapter: TransactionHistoryListAdapter? = null
    /**
     * Handed to the adapter at creation and then changed in place here, each change followed by
     * notifyDataSetChanged.
     */
    var transactionList = ArrayList<Data>()
    private var recordsPerPage = 20

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * True only while a scroll-triggered page request is in flight; Failure and NoInternet use it
     * to decide whether to roll the page back.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * Zero-based page index sent with each request.
     */
    private var page = 0
    /**
     * Server's total_count from the last Success, compared against the list size to decide whether
     * more pages exist.
     */
    private var totalItemCount = 0
    private var cal = Calendar.getInstance()
    /**
     * Captured once when the fragment is built and never updated, so the picker always opens on
     * that day, not on the last picked one.
     */
    private var year = cal[Calendar.YEAR]
    private var month = cal[Calendar.MONTH]
    private var day = cal[Calendar.DAY_OF_MONTH]
    private var date: Date? = null
    /**
     * Display pattern for the date field, while myFormatB is the pattern sent to the server.
     */
    private val myFormat = "dd MMM, yyyy"
    private val myFormatB = "yyyy-MM-dd"
    var selectedDate = ""
    /**
     * True only during the first load, so Loading states leave the loader to hideOpenLoader.
     */
    private var openLoaderOn = false
    private var openLoaderAt = 0L
    private val LOADER_MIN_MS = 700L

    // Keeps the initial loader on screen for at least LOADER_MIN_MS before running [then].
    private fun hideOpenLoader(then: () -> Unit) {
        // Example: a Success 200 ms after the loader appeared leaves 500 ms to wait, one after 900
        // ms gives a negative value and runs at once, and 0 is used once the opening phase is
        // over.
        val remaining = if (openLoaderOn) LOADER_MIN_MS - (System.currentTimeMillis() - openLoaderAt) else 0L
        // Cleared before waiting, so later results and Loading states no longer defer to the
        // opening loader.
        openLoaderOn = false
        val task = Runnable {
            if (isAdded) {
                hideLoading()
                // The callback runs on a later frame and is dropped if the fragment has been
                // detached in the meantime.
                view?.post { if (isAdded) then() }
            }
        }
        // When the view is gone, neither the loader hide nor the callback runs.
        if (remaining > 0) view?.postDelayed(task, remaining) else task.run()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarDetails()
        onBackPressed()
        binding.etPhoneNumber.visibility = View.GONE
        binding.tvDepositCount.setTextColor(Color.parseColor("#FF006B"))
        val instance = Calendar.getInstance()
        val defaultDate = SimpleDateFormat(myFormat, Locale.US).format(instance.time)
        selectedDate = SimpleDateFormat(myFormatB, Locale.US).format(instance.time)
        binding.date.setText(defaultDate)
        page = 0
        isLoading = false
        isLastPage = false
        // Timestamp taken just before the loader is shown, so hideOpenLoader can measure how long
        // it has been visible.
        openLoaderAt = System.currentTimeMillis()
        openLoaderOn = true
        showLoadingNow()
        viewModel.transactionHistoryList(
            selectedDate,
            binding.etPhoneNumber.getValue().trim(),
            page.toString(),
            recordsPerPage.toString(),
            sharedPref.getData("ACCESS_TOKEN", "").toString()
        )
        // Starts collecting the view model's state, which turns every later request into list or
        // error updates.
        handleResponse()
        binding.etPhoneNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Reuses the current date and page, with the trimmed phone field as filter.
                viewModel.transactionHistoryList(
                    selectedDate,
                    binding.etPhoneNumber.getValue().trim(),
                    page.toString(),
                    recordsPerPage.toString(),
                    sharedPref.getData("ACCESS_TOKEN", "").toString()
                )
                return@setOnEditorActionListener true
            }
            false
        }
        listadapter = TransactionHistoryListAdapter(
            requireContext(),
            sharedPref.getData("USER_TYPE", "").toString(),
            transactionList,
        )
        binding.rvDepositHistory.adapter = listadapter
        // Items are cast to LinearLayoutManager, so the RecyclerView must use one.
        binding.rvDepositHistory.addOnScrollListener(object :
            PaginationScrollListener(binding.rvDepositHistory.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean = isLastPage
            override fun isLoading(): Boolean = isLoading
            override fun loadMoreItems() {
                Log.e("Load More", "totalItemCount==$totalItemCount")
                Log.e("Load More", "isLoading==$isLoading")
                Log.e("Load More", "page==$page")
                Log.e("Load More", "patientList==${transactionList.size}")
                // Example with 20 per page: total 45 and 40 held requests page 2, while total 40
                // and 40 held requests nothing.
                if (totalItemCount > transactionList.size) {
                    // Set before the request so a failed page can be undone in handleResponse.
                    isLoading = true
                    page++
                    viewModel.transactionHistoryList(
                        selectedDate,
                        "",
                        page.toString(),
                        recordsPerPage.toString(),
                        sharedPref.getData("ACCESS_TOKEN", "").toString()
                    )
                }
            }
            override fun onScrollDown() {}
            override fun onScrollUp() {}
        })
        binding.date.setSafeOnClickListener {
            val dpd = DatePickerDialog(
                requireContext(), { _, year, monthOfYear, dayOfMonth ->
                    cal.set(Calendar.YEAR, year)
                    cal.set(Calendar.MONTH, monthOfYear)
                    cal.set(Calendar.DATE, dayOfMonth)
                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    date = cal.time
                    binding.date.setText(sdf.format(date!!))
                    selectedDate = SimpleDateFormat(myFormatB, Locale.US).format(date)
                    // A new date resets paging, so the next Success clears and refills the list.
                    page = 0
                    isLoading = false
                    isLastPage = false
                    viewModel.transactionHistoryList(
                        selectedDate,
                        binding.etPhoneNumber.getValue().trim(),
                        page.toString(),
                        recordsPerPage.toString(),
                        sharedPref.getData("ACCESS_TOKEN", "").toString()
                    )
                }, year, month, day
            )
            dpd.show()
            // maxDate is set to the current moment, so no future day can be picked.
            val c = Calendar.getInstance()
            c.add(Calendar.DATE, 0)
            dpd.datePicker.maxDate = c.timeInMillis
            binding.date.error = null
        }
    }

    fun handleResponse() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.transactionHistoryListState.collect {
                when (it) {
                    is DepositHistoryViewModel.TransactionHistoryListStates.Success -> {
                        val response = it.data
                        hideOpenLoader {
                            // Visibility follows the size of this response's data only.
                            binding.clNoData.visibility = if (response.data!!.isEmpty()) View.VISIBLE else View.GONE
                            // Parsed through a string, so numeric or text counts both work; a null
                            // or unparsable count gives 0, which stops further paging.
                            totalItemCount = response.total_count?.toString()?.toIntOrNull() ?: 0
                            // Page 0 means a new query, so earlier rows are dropped before adding.
                            if (page == 0) {
                                transactionList.clear()
                                listadapter?.notifyDataSetChanged()
                            }
                            transactionList.addAll(response.data!!)
                            listadapter?.notifyDataSetChanged()
                            // Cleared only after the rows are added, letting the scroll listener
                            // ask for the next page.
                            isLoading = false
                            binding.etPhoneNumber.clearFocus()
                        }
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.Failure -> {
                        openLoaderOn = false
                        // Undoes the page++ from loadMoreItems, so scrolling again asks for the
                        // same page.
                        if (isLoading) { isLoading = false; page-- }
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // Both authentication messages log the user out after the alert is shown.
                        if (it.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (it.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.Loading -> {
                        // During the opening phase both branches do nothing, leaving the loader to
                        // hideOpenLoader.
                        if (!it.isLoading) { if (!openLoaderOn) hideLoading() }
                        else if (!openLoaderOn) showLoading()
                    }
                    is DepositHistoryViewModel.TransactionHistoryListStates.NoInternet -> {
                        // Ends the opening phase so the loader is hidden now, without the minimum
                        // wait.
                        openLoaderOn = false
                        if (isLoading) { isLoading = false; page-- }
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun setActionBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // The cast throws unless the fragment is hosted by HomeActivity.
        val activity = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            // Hands over the balance view so the activity can write the refreshed value into it.
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}
