/*
 * Shows the signed-in user's notifications as a paged list. Page 0 loads when the view is created,
 * and later pages load as the RecyclerView scrolls. Requests go through NotificationViewModel with
 * the stored access token. Results come back on notificationState and actionState, which are
 * collected while the view is at least STARTED. The scroll listener and the collectors share page,
 * isLoading, totalItemCount and notificationList: the listener raises page and sets isLoading
 * before it asks for more, and the collectors append the results, clear isLoading, or undo the
 * page step on failure. The mark-all-read and clear-all buttons report through actionState, and
 * their success either reloads page 0 or empties the list locally.
 */
package app.vip24.ui.notification

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.vip24.R
import app.vip24.databinding.FragmentNotificationBinding
import app.vip24.response.notification.Data
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.PaginationScrollListener
import app.vip24.utils.SharedPref
import app.vip24.utils.errorToast
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.successToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(R.layout.fragment_notification) {

    private var _binding: FragmentNotificationBinding? = null

    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView; reading it outside
     * that window throws, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * True only while a next-page request started by the scroll listener is pending. Page 0
     * requests never set it, so the failure handlers use it to tell whether page must be rolled
     * back.
     */
    var isLoading = false

    var isLastPage = false

    /**
     * The total_count from the last successful response. More pages are requested only while it
     * exceeds the loaded count; for example, with a total of 25 and 20 loaded, a scroll asks for
     * the next page.
     */
    var totalItemCount = 0

    /**
     * Zero-based page index, sent to the view model as a string.
     */
    internal var page = 0

    private val viewModel: NotificationViewModel by viewModels()

    private var totalPageCount = 0

    @Inject
    lateinit var sharedPref: SharedPref


    var listadapter: NotificationListAdapter? = null
    /**
     * Passed to the adapter at creation and changed in place, each change followed by
     * notifyDataSetChanged.
     */
    var notificationList = ArrayList<Data>()



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fragment fields outlive a destroyed view, so page is reset here. The stale
        // notificationList is dropped when the page-0 response arrives.
        page = 0
        viewModel.notification(page.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())

        setActionBarDetails()
        onBackPressed()
        handleResponse()
        setupActionButtons()


        binding.rvNotification.adapter =
            NotificationListAdapter(requireContext(), notificationList)
        listadapter = binding.rvNotification.adapter as NotificationListAdapter

        // The cast requires the layout to give rvNotification a LinearLayoutManager; any other
        // manager makes it throw.
        binding.rvNotification.addOnScrollListener(object : PaginationScrollListener(binding.rvNotification.layoutManager as LinearLayoutManager) {
                override fun loadMoreItems() {
                    Log.e("Load More","totalItemCount=="+totalItemCount)
                    Log.e("Load More","isLoading=="+this@NotificationFragment.isLoading)
                    Log.e("Load More","page=="+page)
                    Log.e("Load More","patientList=="+notificationList.size)
                    // With 20 loaded and a total of 20, nothing is requested. The base listener
                    // reads the loading and last-page flags through the overrides below.
                    if (totalItemCount > notificationList.size) {
                        this@NotificationFragment.isLoading = true
                        page+=1
                        viewModel.notification(page.toString(),sharedPref.getData("ACCESS_TOKEN","").toString())
                    }
                }

                override fun onScrollUp() {}

                override fun onScrollDown() {}

                override fun isLastPage(): Boolean = this@NotificationFragment.isLastPage

                override fun isLoading(): Boolean = this@NotificationFragment.isLoading
            })

    }



    fun handleResponse(){
        // launchWhenStarted suspends collection while the view lifecycle is below STARTED and
        // cancels it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.notificationState.collect{
                when(it){
                    is NotificationViewModel.NotificationStates.Loading -> {
                        if(it.isLoading){
                            showLoading()
                        }
                        else{
                            hideLoading()
                        }
                    }
                    is NotificationViewModel.NotificationStates.Success->{
                        hideLoading()
                        // The action row stays visible on a later page even if that page is empty,
                        // because earlier pages are still shown.
                        binding.actionRow.isVisible = !it.data.data.isNullOrEmpty() || page != 0

                        // Remember when the notifications were last seen
                        sharedPref.saveData("NOTIF_SEEN_AT", System.currentTimeMillis().toString())

                        // Only a first page with items triggers the server-side silent mark-read.
                        // Both branches reset the local unread count to "0".
                        if(page == 0 && !it.data.data.isNullOrEmpty()){
                            // Clear the local unread count
                            sharedPref.saveData("NOTIFICATION_COUNT", "0")
                            // Mark all as read on the server without feedback
                            viewModel.markAllReadSilent(sharedPref.getData("ACCESS_TOKEN","").toString())
                        } else {
                            sharedPref.saveData("NOTIFICATION_COUNT", "0")
                        }
                        // The empty state follows this response's items, not the accumulated list.
                        if(it.data.data!!.isEmpty()){
                            binding.clNoData.visibility=View.VISIBLE
                        }
                        else{
                            binding.clNoData.visibility=View.GONE
                        }
                        totalItemCount=it.data.total_count!!
                        // Page 0 replaces the list, and any other page appends to it. The
                        // mark-read reload depends on this branch to refresh the read state.
                        if (page == 0) {
                            notificationList.clear()
                            listadapter?.notifyDataSetChanged()
                        }
                        it.data.data?.let { it1 ->
                            notificationList.addAll(
                                it1
                            )
                            listadapter?.notifyDataSetChanged()
                        }

                        // Cleared only after the items are added, so the scroll listener cannot
                        // ask for the next page before this one is in the list.
                        isLoading=false
                    }
                    is NotificationViewModel.NotificationStates.Failure ->{
                        hideLoading()
                        // Undoes a scroll-triggered page step so the next scroll retries the same
                        // page. For example, if page 2 fails, page goes back to 1 and the next
                        // scroll asks for 2 again. A failed page-0 load leaves page at 0.
                        if (isLoading) {
                            isLoading = false
                            page -= 1
                        }
                        AppUtil.showAlertDialog(requireContext(), it.message,"Error")
                        // These two exact messages pass sharedPref to forceLogout; any other
                        // failure only shows the dialog.
                        if(it.message=="Authentication failed"){
                            forceLogout(sharedPref)
                        }else if(it.message=="Authentication required"){
                            forceLogout(sharedPref)
                        }
                    }

                    is NotificationViewModel.NotificationStates.NoInternet->{
                        // Same rollback as the failure case, so a lost connection does not skip a
                        // page.
                        hideLoading()
                        if (isLoading) {
                            isLoading = false
                            page -= 1
                        }
                        showNoInternetAlert()
                    }
                }
            }
        }
    }



    private fun setActionBarDetails() {
        binding.walletBal.text = sharedPref.getData("WALLET_BAL","").toString()

        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // The cast assumes the host activity is HomeActivity and throws otherwise.
        val parentActivity = activity as HomeActivity
        binding.refresh.setSafeOnClickListener {
            parentActivity.refreshWalletBalance(binding.walletBal)
        }

        binding.backHome.setSafeOnClickListener {
            val action = NotificationFragmentDirections.actionNotificationToHome()
            findNavController().navigate(action)
        }
    }

    fun onBackPressed() {
        // Pops the back stack. When there is nothing to pop, it navigates to homeFragment instead
        // of leaving the activity.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                if (!findNavController().popBackStack()) {
                    findNavController().navigate(R.id.homeFragment)
                }
            }
        }

        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is added again on each view creation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setupActionButtons() {
        binding.btMarkRead.setSafeOnClickListener {
            viewModel.markAllRead(sharedPref.getData("ACCESS_TOKEN","").toString())
        }
        // clearAll runs only from the dialog's Clear button; Cancel only dismisses the dialog.
        binding.btClearAll.setSafeOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle("Clear all notifications?")
                .setMessage("সব নোটিফিকেশন তালিকা থেকে মুছে যাবে।")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Clear") { _, _ ->
                    viewModel.clearAll(sharedPref.getData("ACCESS_TOKEN","").toString())
                }
                .show()
        }

        // A second collector for the action buttons, with the same STARTED-bound lifetime as the
        // one in handleResponse.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.actionState.collect {
                when (it) {
                    is NotificationViewModel.ActionStates.Loading -> {
                        if (it.isLoading) showLoading() else hideLoading()
                    }
                    is NotificationViewModel.ActionStates.Success -> {
                        hideLoading()
                        // A clear empties the local list without refetching. A mark-read instead
                        // reloads page 0, whose success branch replaces the list.
                        if (it.cleared) {
                            notificationList.clear()
                            listadapter?.notifyDataSetChanged()
                            binding.clNoData.visibility = View.VISIBLE
                            binding.actionRow.visibility = View.GONE
                            // also reset unread count
                            sharedPref.saveData("NOTIFICATION_COUNT","0")
                        } else {
                            // mark all read -> refresh list to update read state
                            sharedPref.saveData("NOTIFICATION_COUNT","0")
                            // Setting page to 0 first makes the notification Success handler clear
                            // the list before adding the fresh items.
                            page = 0
                            viewModel.notification(page.toString(), sharedPref.getData("ACCESS_TOKEN","").toString())
                        }
                        successToast(it.message)
                    }
                    is NotificationViewModel.ActionStates.Failure -> {
                        hideLoading()
                        // Action failures only show a toast; the list and page stay as they were.
                        errorToast(it.message)
                    }
                    is NotificationViewModel.ActionStates.Idle -> Unit
                }
            }
        }
    }


}
