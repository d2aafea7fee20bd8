/*
 * Shows a paged, date-filtered list of bid history records for one game at a time. onViewCreated
 * reads a stored flag string to decide which game tabs are visible, picks the starting tab, sets
 * today's date and sends the first request through BidHistoryViewModel. Tab clicks, the date
 * picker, the search action and scrolling near the bottom all send the same request, built from
 * the shared fields gameType, selectedDate, page and recordsPerPage. handleResponse collects the
 * view model's state and merges each result into bidList, which the adapter displays. A response
 * for page 0 replaces the list, and later pages are appended to it.
 */
package app.vip24.ui.bidHistory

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
import app.vip24.databinding.FragmentBidHistoryBinding
import app.vip24.response.bidHistory.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.Constant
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

/**
 * Hilt injects sharedPref when the fragment attaches, before onViewCreated reads it. The
 * superclass receives the layout id, but onCreateView inflates the view through the generated
 * binding.
 */
@AndroidEntryPoint
class BidHistoryFragment :
    Hilt_BidHistoryFragment(R.layout.fragment_bid_history) {
    /**
     * _binding is non-null only between onCreateView and onDestroyView. Reading binding outside
     * that window throws a NullPointerException, including from callbacks that fire after the view
     * is gone.
     */
    private var _binding: FragmentBidHistoryBinding? = null
    private val binding get() = _binding!!
    private val viewModel: BidHistoryViewModel by viewModels()
    var listadapter: BidHistoryListAdapter? = null
    /**
     * isLoading is true only while a load-more request is outstanding. It stops the pagination
     * listener from firing a second request, and every result state clears it.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * page is the zero-based page index sent with each request. When a Success arrives while page
     * is 0, the handler clears bidList before adding rows.
     */
    private var page = 0
    /**
     * total_count from the last successful response. loadMoreItems asks for more only while this
     * exceeds bidList.size.
     */
    private var totalItemCount: Int = 0
    /**
     * The adapter receives this list and displays it. The fragment mutates the list and then calls
     * notifyDataSetChanged.
     */
    var bidList = ArrayList<Data>()

    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Sent as the page size on every request, so page N covers records N*20 to N*20+19 when the
     * server pages that way.
     */
    private var recordsPerPage = 20

    private var cal = Calendar.getInstance()
    private var date: Date? = null

    /**
     * year, month and day are read once when the fragment is constructed, and the date picker
     * always opens on them. Picking a date updates cal but not these three fields.
     */
    private var year = cal.get(Calendar.YEAR)
    private var month = cal.get(Calendar.MONTH)
    private var day = cal.get(Calendar.DAY_OF_MONTH)

    /**
     * myFormat is the display form, two-digit day, short month name, comma, four-digit year.
     * myFormatB is the dash-separated year-month-day form sent in requests.
     */
    private val myFormat = "dd MMM, yyyy"
    private val myFormatB = "yyyy-MM-dd"

    /**
     * Empty until onViewCreated fills it with today's date in the myFormatB form.
     */
    var selectedDate = ""

    /**
     * Kept when no tab is enabled, because the first-enabled selection below then matches nothing.
     */
    var gameType = Constant.KOLKATAFATAFAT_GAME_ID

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {


        _binding = FragmentBidHistoryBinding.inflate(inflater, container, false)


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // sits on the back stack.
        _binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment's fields survive when its view is recreated after returning from the back
        // stack, so paging state and the list are reset here before anything is requested.
        page = 0

        bidList.clear()
        isLoading = false
        isLastPage = false

        setActionBarDetails()

        onBackPressed()

        // Each tab click sets page to 0, so the Success handler clears bidList before adding the
        // new game's rows. It then restyles the tabs and requests with the current date and search
        // text. The five tab handlers below follow the same pattern.
        binding.tabKF.setSafeOnClickListener {
            page = 0
            selectedTab("KF")
            gameType = Constant.KOLKATAFATAFAT_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }
        binding.tabSF.setSafeOnClickListener {
            page = 0
            selectedTab("SF")
            gameType = Constant.STARFATAFAT_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        binding.tabSW.setSafeOnClickListener {
            page = 0
            selectedTab("SW")
            gameType = Constant.STAR_WIN_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        binding.tabK.setSafeOnClickListener {
            page = 0
            selectedTab("K")
            gameType = Constant.KALYAN_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        binding.tabFFM.setSafeOnClickListener {
            page = 0
            selectedTab("FFM")
            gameType = Constant.FF_MUMBAI_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        binding.tabMB.setSafeOnClickListener {
            page = 0
            selectedTab("MB")
            gameType = Constant.MAIN_BAZAR_GAME_ID
            viewModel.bidHistoryList(
                gameType,
                selectedDate,
                binding.etPhoneNumber.getValue().trim(),
                page.toString(),
                recordsPerPage.toString(),
                sharedPref.getData("ACCESS_TOKEN", "").toString()
            )
        }

        // The field is hidden, so users cannot type into it. Every request still sends its trimmed
        // text.
        binding.etPhoneNumber.visibility = View.GONE

        // The flag string is comma-separated and read by position: 0 KF, 1 SW, 2 FFM, 3 K, 4 MB, 5
        // SF. For example, "yes,no,yes" enables KF and FFM, disables SW, and enables K and MB
        // because their entries are missing and default to "yes". SF stays off.
        val flagStr =
            sharedPref.getData("GAME_ENABLE_FLAGS", "yes,yes,yes,yes,yes").toString()
        val flags = flagStr.split(",")
        val kfEnabled = (flags.getOrElse(0) { "yes" }) == "yes"
        val swEnabled = (flags.getOrElse(1) { "yes" }) == "yes"
        val ffmEnabled = (flags.getOrElse(2) { "yes" }) == "yes"
        val kEnabled = (flags.getOrElse(3) { "yes" }) == "yes"
        val mbEnabled = (flags.getOrElse(4) { "yes" }) == "yes"
        val sfEnabled = (flags.getOrElse(5) { "no" }) == "yes" // Default OFF (index 5)

        // GONE takes hidden tabs out of the layout, so the visible tabs close up in the scroll
        // row.
        binding.tabKF.visibility = if (kfEnabled) View.VISIBLE else View.GONE
        binding.tabSW.visibility = if (swEnabled) View.VISIBLE else View.GONE
        binding.tabFFM.visibility = if (ffmEnabled) View.VISIBLE else View.GONE
        binding.tabK.visibility = if (kEnabled) View.VISIBLE else View.GONE
        binding.tabMB.visibility = if (mbEnabled) View.VISIBLE else View.GONE
        binding.tabSF.visibility = if (sfEnabled) View.VISIBLE else View.GONE

        // Select the first enabled tab
        listOf(
            Triple(kfEnabled, Constant.KOLKATAFATAFAT_GAME_ID, "KF"),
            Triple(sfEnabled, Constant.STARFATAFAT_GAME_ID, "SF"),
            Triple(swEnabled, Constant.STAR_WIN_GAME_ID, "SW"),
            Triple(ffmEnabled, Constant.FF_MUMBAI_GAME_ID, "FFM"),
            Triple(kEnabled, Constant.KALYAN_GAME_ID, "K"),
            Triple(mbEnabled, Constant.MAIN_BAZAR_GAME_ID, "MB"),
        ).firstOrNull { it.first }?.let { (_, type, name) ->
            gameType = type
            // The priority order here is KF, SF, SW, FFM, K, MB, which differs from the flag index
            // order. Only the first enabled entry is applied.
            selectedTab(name)
        }

        // Preselect the tab passed in openGameTypeId and scroll it into view
        val openGameTypeId = arguments?.getString("openGameTypeId") ?: ""
        // An empty or unknown openGameTypeId has no entry in this map, so the first-enabled choice
        // above stands.
        val tabMap = mapOf(
            Constant.KOLKATAFATAFAT_GAME_ID to Pair("KF", binding.tabKF),
            Constant.STARFATAFAT_GAME_ID to Pair("SF", binding.tabSF),
            Constant.STAR_WIN_GAME_ID to Pair("SW", binding.tabSW),
            Constant.FF_MUMBAI_GAME_ID to Pair("FFM", binding.tabFFM),
            Constant.KALYAN_GAME_ID to Pair("K",  binding.tabK),
            Constant.MAIN_BAZAR_GAME_ID to Pair("MB", binding.tabMB),
        )
        tabMap[openGameTypeId]?.let { (tabName, tabView) ->
            if (tabView.visibility == View.VISIBLE) {
                gameType = openGameTypeId
                selectedTab(tabName)
                // post defers the scroll until layout has measured the tab. For example, left 300
                // and width 200 give scrollX 200. Left 50 and width 200 give -50, which is clamped
                // to 0.
                tabView.post {
                    val scrollX = (tabView.left - tabView.width / 2).coerceAtLeast(0)
                    binding.hsMenu.smoothScrollTo(scrollX, 0)
                }
            }
        }

        // current date
        val calendar: Calendar = Calendar.getInstance()
        // Locale.US keeps month names in English and digits in ASCII, whatever the device locale
        // is.
        val inputFormat = SimpleDateFormat(myFormat, Locale.US)
        val inputFormatB = SimpleDateFormat(myFormatB, Locale.US)
        val formattedDate = inputFormat.format(calendar.time)

        // The display text and the request value come from the same calendar instant, so they
        // always name the same day.
        selectedDate = inputFormatB.format(calendar.time)

        binding.date.text = formattedDate

        // The first request must follow the tab selection and the date setup above. Before them,
        // gameType may still be the field default and selectedDate is empty.
        viewModel.bidHistoryList(
            gameType,
            selectedDate,
            binding.etPhoneNumber.getValue().trim(),
            page.toString(),
            recordsPerPage.toString(),
            sharedPref.getData("ACCESS_TOKEN", "").toString()
        )
        // Collection is tied to viewLifecycleOwner, so it must start again on every view creation.
        // This call is the only place that starts it.
        handleResponse()



        // The search action restarts paging. page and bidList are cleared before the request, so
        // stale rows do not linger while it runs.
        binding.etPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 0
                bidList.clear()
                viewModel.bidHistoryList(
                    gameType,
                    selectedDate,
                    binding.etPhoneNumber.getValue().trim(),
                    page.toString(),
                    recordsPerPage.toString(),
                    sharedPref.getData("ACCESS_TOKEN", "").toString()
                )
                // Returning true consumes the action. Returning false for other actions lets the
                // keyboard handle them itself.
                return@setOnEditorActionListener true
            }

            false
        }


        // USER_TYPE is passed to the adapter together with the shared bidList.
        listadapter =
            BidHistoryListAdapter(
                requireContext(),
                sharedPref.getData("USER_TYPE", "").toString(),
                bidList
            )
        binding.rvDepositHistory.adapter = listadapter


        // The cast requires the RecyclerView's layout manager to be a LinearLayoutManager set
        // before this point. A missing or different manager makes the cast throw.
        binding.rvDepositHistory.addOnScrollListener(object :
            PaginationScrollListener(
                binding.rvDepositHistory.layoutManager as LinearLayoutManager
            ) {
            // isLastPage is reset to false in onViewCreated and is not set true in this file. The
            // total_count check in loadMoreItems is what stops paging.
            override fun isLastPage(): Boolean {
                return isLastPage
            }

            override fun isLoading(): Boolean {
                return isLoading
            }

            override fun loadMoreItems() {
                Log.e("Load More" , "totalItemCount=="+totalItemCount)
                Log.e("Load More" , "isLoading=="+isLoading)
                Log.e("Load More" , "page=="+page)
                Log.e("Load More" , "patientList=="+bidList.size)
                // Example: total 45 with 20 rows loaded requests page 1. After 40 rows it requests
                // page 2, and after 45 rows no further request is sent.
                if (totalItemCount > bidList.size) {
                    isLoading = true
                    // page counts requests. Each request sends it together with recordsPerPage,
                    // and it must be reset to 0 wherever the filter changes.
                    page++
                    viewModel.bidHistoryList(
                        gameType,
                        selectedDate,
                        binding.etPhoneNumber.getValue().trim(),
                        page.toString(),
                        recordsPerPage.toString(),
                        sharedPref.getData("ACCESS_TOKEN", "").toString()
                    )
                }
            }

            // Scroll direction has no effect on this screen.
            override fun onScrollUp() {

            }

            override fun onScrollDown() {
            }
        })


        binding.date.setSafeOnClickListener {

            // Picking a date sends a new request for the current tab. The picker's initial day
            // comes from the year, month and day fields.
            val dpd = DatePickerDialog(
                requireContext(),
                { _, year, monthOfYear, dayOfMonth ->
                    cal[Calendar.YEAR] = year
                    // DatePickerDialog reports zero-based months, the same as Calendar.MONTH, so
                    // the value is stored without adjustment.
                    cal[Calendar.MONTH] = monthOfYear
                    cal[Calendar.DAY_OF_MONTH] = dayOfMonth

                    val sdf = SimpleDateFormat(myFormat, Locale.US)
                    date = cal.time
                    binding.date.text = sdf.format(date!!)

                    val sdfB = SimpleDateFormat(myFormatB, Locale.US)
                    selectedDate = sdfB.format(date!!)


                    // Resetting page to 0 makes the Success handler replace the list with rows for
                    // the new date.
                    page = 0
                    viewModel.bidHistoryList(
                        gameType,
                        selectedDate,
                        binding.etPhoneNumber.getValue().trim(),
                        page.toString(),
                        recordsPerPage.toString(),
                        sharedPref.getData("ACCESS_TOKEN", "").toString()
                    )
                },

                year,
                month,
                day
            )

            dpd.show()

            // This local cal shadows the field and holds the current time. Setting maxDate to it
            // stops the picker from choosing a date after today. Adding 0 days leaves the value
            // unchanged.
            val cal = Calendar.getInstance()
            cal.add(Calendar.DAY_OF_MONTH, 0)
            dpd.datePicker.maxDate = cal.timeInMillis
            binding.date.error = null

        }


    }

    fun handleResponse() {
        // launchWhenStarted suspends collection while the view is below STARTED, and the scope is
        // cancelled when the view is destroyed. Because of this, the handlers can use binding
        // safely.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.bidHistoryListState.collect {
                when (it) {
                    is BidHistoryViewModel.BidHistoryListStates.Loading -> {
                        if (it.isLoading) showLoading()
                        else hideLoading()
                    }

                    is BidHistoryViewModel.BidHistoryListStates.Success -> {
                        hideLoading()

                        // total_count must be present in a successful response, because the !!
                        // throws a NullPointerException if it is null.
                        totalItemCount = it.data.total_count!!
                        // Clearing here as well as in the click handlers covers every path that
                        // resets page to 0.
                        if (page == 0) {
                            bidList.clear()
                            listadapter?.notifyDataSetChanged()
                        }
                        it.data.data?.let { it1 ->
                            bidList.addAll(it1.filterNotNull())
                            listadapter?.notifyDataSetChanged()
                        }
                        isLoading = false
                        binding.etPhoneNumber.clearFocus()

                        if (bidList.isEmpty()) {
                            binding.clNoData.visibility = View.VISIBLE
                        } else {
                            binding.clNoData.visibility = View.GONE
                        }

                        // The list header is hidden after every successful load, whether or not
                        // rows arrived.
                        binding.clListHeader.visibility = View.GONE
                    }

                    is BidHistoryViewModel.BidHistoryListStates.Failure -> {
                        hideLoading()
                        // Only a failed load-more rolls page back. For example, if page 2 fails,
                        // page returns to 1, and the next scroll increments it to 2 and retries
                        // the same page.
                        if (isLoading) { isLoading = false; page-- }
                        AppUtil.showAlertDialog(requireContext(), it.message, "Error")
                        // The error alert is shown first. These two exact messages then also pass
                        // sharedPref to forceLogout.
                        if (it.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (it.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }

                    is BidHistoryViewModel.BidHistoryListStates.NoInternet -> {
                        hideLoading()
                        // The page rollback works the same way as for Failure, so a retry after
                        // connectivity returns asks for the same page.
                        if (isLoading) { isLoading = false; page-- }
                        showNoInternetAlert()
                    }

                    else -> {
                        // Any other state only hides the loader and leaves the list untouched.
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Each branch sets all six tabs. The chosen tab gets its own active drawable and white text,
     * and the other five get the inactive drawable and the shared inactive text color. An unknown
     * name changes nothing.
     */
    private fun selectedTab(game: String) {
        when (game) {
            "FFM" -> {
                binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_ff_mumbai_active)
                binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabKF.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSW.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabK.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabFFM.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabMB.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSF.setTextColor(Color.parseColor("#1E3A8A"))
            }

            "SW" -> {
                binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSW.setBackgroundResource(R.drawable.bg_star_win_active)
                binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabKF.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSW.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabK.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabFFM.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabMB.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSF.setTextColor(Color.parseColor("#1E3A8A"))
            }

            "SF" -> {
                binding.tabSF.setBackgroundResource(R.drawable.bg_star_fatafat_active)
                binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabSF.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabKF.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSW.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabK.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabFFM.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabMB.setTextColor(Color.parseColor("#1E3A8A"))
            }

            "MB" -> {
                binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabMB.setBackgroundResource(R.drawable.bg_main_bazar_active)
                binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabKF.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSW.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabK.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabFFM.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabMB.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabSF.setTextColor(Color.parseColor("#1E3A8A"))
            }

            "KF" -> {
                binding.tabKF.setBackgroundResource(R.drawable.bg_kolkata_ff_active)
                binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabK.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabKF.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabSW.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabK.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabFFM.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabMB.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSF.setTextColor(Color.parseColor("#1E3A8A"))
            }

            "K" -> {
                binding.tabKF.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSW.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabK.setBackgroundResource(R.drawable.bg_kalyan_active)
                binding.tabFFM.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabMB.setBackgroundResource(R.drawable.bg_inactive_tab)
                binding.tabSF.setBackgroundResource(R.drawable.bg_inactive_tab)

                binding.tabKF.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSW.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabK.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tabFFM.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabMB.setTextColor(Color.parseColor("#1E3A8A"))
                binding.tabSF.setTextColor(Color.parseColor("#1E3A8A"))
            }
        }
    }

    private fun setActionBarDetails() {
        // The wallet balance shows the last stored value. It is updated only through the refresh
        // button.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()

        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // The fragment must be hosted by HomeActivity, because the cast throws otherwise. The
        // notification, refresh and count calls all go through that activity.
        val activity = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }

        activity.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        // Back navigation pops this fragment while its view lifecycle is active
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        // Each view creation therefore adds exactly one active callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
