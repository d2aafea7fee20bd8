/*
 * Shows the user's deposit history as a list. On view creation it fills the header bar, takes over
 * the back button, asks the view model for the "add" history with the stored access token, starts
 * collecting the view model's state, and attaches an adapter. The adapter and the fragment share
 * the one depositList instance, so each Success state changes that list in place and then notifies
 * the adapter. Failure states show an alert, and two authentication messages also force a logout.
 */
package app.vip24.ui.depositHistory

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
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DepositHistoryFragment : Hilt_DepositHistoryFragment(R.layout.fragment_deposit_history) {
    private val viewModel: DepositHistoryViewModel by viewModels()
    var listadapter: DepositHistoryListAdapter? = null
    private var _binding: FragmentDepositHistoryBinding? = null
    @Inject
    lateinit var sharedPref: SharedPref
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on _binding.
     */
    val binding: FragmentDepositHistoryBinding
        get() = _binding!!

    /**
     * The adapter holds this same instance, so it must be changed in place rather than reassigned,
     * or the adapter would keep showing the old list.
     */
    var depositList: ArrayList<Data> = ArrayList()
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    private var totalPageCount: Int = 0
    private var totalItemCount = 0
    private var page = 0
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
        // Dropping the binding stops the fragment from holding destroyed views while it sits on
        // the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setActionBarDetails()
        onBackPressed()
        // Runs on every view creation, so the history is fetched again when returning to this
        // screen from the back stack.
        viewModel.depositHistoryList("add", sharedPref.getData("ACCESS_TOKEN", "").toString())
        handleResponse()
        binding.rvDepositHistory.adapter = DepositHistoryListAdapter(requireContext(), "deposit", depositList).also {
            listadapter = it
        }
    }

    fun handleResponse() {
        // Collection is tied to the view lifecycle. It pauses while the view is stopped and is
        // cancelled when the view is destroyed, which keeps the binding reads inside it valid.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.depositHistoryListState.collect {
                when(it){
                    is DepositHistoryViewModel.DepositHistoryListStates.Loading -> {
                        if (it.isLoading){
                            showLoading()
                        }else{
                            hideLoading()
                        }
                    }

                    is DepositHistoryViewModel.DepositHistoryListStates.Success -> {
                        hideLoading()
                        // The !! throws if the response carries a null list. An empty list shows
                        // the no-data panel and hides the count line.
                        if (it.data.data!!.isEmpty()) {
                            binding.clNoData.visibility = View.VISIBLE
                            binding.tvDepositCount.visibility = View.GONE
                        } else {
                            binding.clNoData.visibility = View.GONE
                            binding.tvDepositCount.visibility = View.VISIBLE
                        }
                        // Clearing before adding replaces the rows rather than appending. For
                        // example, 5 shown rows followed by a 3-item response leave 3 rows and the
                        // text "Your last 3 Deposits are shown".
                        depositList.clear()
                        depositList.addAll(it.data.data!!)
                        listadapter?.notifyDataSetChanged()
                        binding.tvDepositCount.text = "Your last ${depositList.size} Deposits are shown"

                    }
                    is DepositHistoryViewModel.DepositHistoryListStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(),it.message,"Error")
                        // The alert is shown first. Only these two exact messages also force a
                        // logout, and any other message just leaves the alert.
                        if (it.message=="Authentication failed"){
                            forceLogout(sharedPref)
                        } else if (it.message=="Authentication required"){
                            forceLogout(sharedPref)
                        }

                    }
                    is DepositHistoryViewModel.DepositHistoryListStates.NoInternet ->  {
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
        // The as cast throws ClassCastException if this fragment is hosted by an activity other
        // than HomeActivity.
        var homeAct = activity as HomeActivity
        binding.notification.setSafeOnClickListener {
            homeAct.navigateToNotificationPage()

        }
        binding.refresh.setSafeOnClickListener {
            homeAct.refreshWalletBalance(binding.walletBal)
        }
        homeAct.showNotificationCount(binding.notiCount)
    }

    fun onBackPressed() {
        val callback = object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While it is registered, the system back gesture pops the navigation stack, the same as
        // ivBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

}
