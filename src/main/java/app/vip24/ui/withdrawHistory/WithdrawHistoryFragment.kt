/*
 * Shows the user's withdraw history by reusing the deposit-history layout binding, view model and
 * list adapter, each asked for "withdraw" records. onViewCreated fills the toolbar, registers back
 * handling, requests the list with the stored access token, starts collecting the view model's
 * states and attaches an adapter built over withdrawList. Each Success state replaces that list's
 * contents in place and notifies the adapter. Failure shows an alert and, for two authentication
 * messages, also logs the user out.
 */
package app.vip24.ui.withdrawHistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.vip24.R
import app.vip24.databinding.FragmentDepositHistoryBinding
import app.vip24.response.depositHistory.Data
import app.vip24.ui.depositHistory.DepositHistoryListAdapter
import app.vip24.ui.depositHistory.DepositHistoryViewModel
import app.vip24.ui.depositHistory.DepositHistoryViewModel.DepositHistoryListStates
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawHistoryFragment : Hilt_WithdrawHistoryFragment(R.layout.fragment_deposit_history) {

    private var _binding: FragmentDepositHistoryBinding? = null
    /**
     * Throws if read outside the view's lifetime, so use it only between onCreateView and
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private var page: Int = 0
    private var totalItemCount = 0
    private var isLoading = false
    private var isLastPage = false
    private var totalPageCount = 0


    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * viewModels() scopes the view model to this fragment, so it is kept across configuration
     * changes while the fragment exists.
     */
    private val viewModel: DepositHistoryViewModel by viewModels()

    var listadapter: DepositHistoryListAdapter? = null
    /**
     * The adapter is built from this list object, and Success refills it in place before notifying
     * the adapter.
     */
    var withdrawList = ArrayList<Data>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDepositHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped together with the binding so neither is held after the view is destroyed.
        listadapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = "Withdraw History"
        setActionBarDetails()

        onBackPressed()

        viewModel.depositHistoryList(
            "withdraw",
            sharedPref.getData(
                "ACCESS_TOKEN", ""
            ).toString()
        )

        handleResponse()

        binding.rvDepositHistory.apply {
            adapter =
                DepositHistoryListAdapter(requireContext(), "withdraw", withdrawList)
            listadapter = (adapter as DepositHistoryListAdapter)
        }
    }


    fun handleResponse() {
        // Collection pauses while the view is below STARTED and is cancelled when the view
        // lifecycle ends, so the binding is not touched after onDestroyView.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.depositHistoryListState.collect { state ->
                when (state) {
                    is DepositHistoryListStates.Loading -> {
                        if (state.isLoading) {
                            showLoading()
                        } else {
                            hideLoading()
                        }
                    }
                    is DepositHistoryListStates.Success -> {
                        hideLoading()
                        // An empty result shows the no-data panel and hides the count, otherwise
                        // the reverse; the list is cleared and refilled in both cases.
                        if (state.data.data!!.isEmpty()) {
                            binding.clNoData.visibility = View.VISIBLE
                            binding.tvDepositCount.visibility = View.GONE
                        } else {
                            binding.clNoData.visibility = View.GONE
                            binding.tvDepositCount.visibility = View.VISIBLE
                        }
                        withdrawList.clear()
                        withdrawList.addAll(state.data.data)
                        listadapter?.notifyDataSetChanged()
                        // For example, 12 records give "Your last 12 Withdraw are shown".
                        binding.tvDepositCount.text =
                            "Your last " + withdrawList.size + " Withdraw are shown"
                    }
                    is DepositHistoryListStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")
                        // Only these two exact messages log the user out after the alert; any
                        // other message just shows the alert.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is DepositHistoryListStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }
    }

    private fun setActionBarDetails(){
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
        // Requires the host activity to be HomeActivity, which supplies notification navigation,
        // wallet refresh and the notification badge.
        var activity = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }
        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }
        activity.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        // Registered against viewLifecycleOwner, so the callback is removed with the view and not
        // stacked when the view is recreated; being enabled, it takes every back press while the
        // view is alive and pops this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        })
    }


}
