/*
 * Runs the wallet withdrawal screen: it loads withdrawal settings and preset amounts through
 * WithdrawalViewModel, lets the user pick or type an amount, previews the charge and submits the
 * request. Three view-lifecycle coroutines collect the view model's state flows and store the
 * limits, charge and charge type in this fragment's fields, which the text watcher and submit
 * button then read. Until the settings response arrives, minAmount and maxAmount are both zero, so
 * the range checks accept only 0. Picking a preset amount writes it into the amount field, which
 * fires the same watcher as typing. A successful withdrawal shows a status and pops back.
 */
package app.vip24.ui.withdrawal

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.vip24.R
import app.vip24.databinding.FragmentWithdrawalBinding
import app.vip24.response.withdrawalSettings.WithdrawalAmountData
import app.vip24.ui.addMoney.DepositMoneyFragmentArgs
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.custom.StatusFx
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class WithdrawalFragment : Hilt_WithdrawalFragment(R.layout.fragment_withdrawal) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding never outlives the view.
     */
    private var _binding: FragmentWithdrawalBinding?=null

    /**
     * Throws if read outside the view's lifetime; every use here runs in view callbacks or in
     * coroutines tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!
    private val viewModel: WithdrawalViewModel by viewModels()

    /**
     * Inclusive range for a valid amount, filled from the settings response; both stay 0.0 until
     * then.
     */
    var minAmount = 0.0
    var maxAmount = 0.0

    /**
     * Holds the flat charge from the settings, or the last computed percentage charge when
     * withdrawType is "Percentage".
     */
    var deductMoney = 0.0
    var deductPercent = 0.0
    private val navArgs: DepositMoneyFragmentArgs by navArgs()

    var youtubeLink = ""
    var withdrawType = ""
    /**
     * Index of the chosen preset amount, or -1 for none; passed to each new adapter so a rebuilt
     * list keeps the selection.
     */
    var selectedPosition = -1
    var amountAdapter: WithdrawalAmountListAdapter? = null

    /**
     * Injected by Hilt before the view is created; supplies the access token and the cached wallet
     * balance.
     */
    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWithdrawalBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()
        onBackPressed()

        val activity = (activity as HomeActivity)

        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener {
            activity.refreshWalletBalance(binding.walletBal)
        }

        activity.showNotificationCount(binding.notiCount)

        // Autofill is an API 26 feature, so the flag is only set there; edtACNo is the field that
        // holds the withdrawal amount text.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            binding.edtACNo.importantForAutofill =
                View.IMPORTANT_FOR_AUTOFILL_NO
        }

        binding.edtACNo.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Recomputes the charge preview on each edit. Example, percentage type with charge 5
            // and amount 200: deduct 10.00, receive 190.00; flat charge 5 with amount 200: deduct
            // 5.00, receive 195.00.
            override fun afterTextChanged(p0: Editable?) {
                try {
                    if (binding.edtACNo.getValue().isNotEmpty()){
                        // Out-of-range amounts hide the preview rather than showing a charge for
                        // an amount that the submit button would reject.
                        if ((binding.edtACNo.getValue().toDouble() >= minAmount) && (binding.edtACNo.getValue().toDouble() <= maxAmount)) {
                            val amount = binding.edtACNo.getValue().toDouble()

                            if(withdrawType == "Percentage") {
                                deductMoney = (deductPercent * amount) / 100
                            }

                            val receivedAmount = amount - deductMoney


                            binding.txtDeduct.text = "Rs. ${String.format(Locale.US, "%.2f", deductMoney)} will be deducted as transaction charges. You will get Rs. ${String.format(Locale.US, "%.2f", receivedAmount)} in your account after settlement."
                            binding.txtDeduct.visibility = View.VISIBLE
                        }else{
                            binding.txtDeduct.visibility = View.GONE
                        }
                    }else{
                        binding.txtDeduct.visibility = View.GONE
                    }
                }catch (ex: Exception){
                    ex.printStackTrace()
                    binding.txtDeduct.visibility = View.GONE
                }
            }

        })

        // Repeats the watcher's range check; empty, non-numeric and out-of-range input all end in
        // the same alert.
        binding.btSubmit.setSafeOnClickListener {
            if (binding.edtACNo.getValue().isNotEmpty()) {
                try {
                    if ((binding.edtACNo.getValue().toDouble() >= minAmount) && (binding.edtACNo.getValue().toDouble() <= maxAmount)) {
                        // Sends the amount as the raw typed text, not the parsed double, along
                        // with the stored access token.
                        viewModel.withdrawWalletMoney(
                            binding.edtACNo.getValue(),
                            sharedPref.getData("ACCESS_TOKEN","").toString()
                        )
                    } else {
                        AppUtil.showAlertDialog(requireContext(),
                            "Withdraw amount should be between Rs.$minAmount and Rs.$maxAmount.",
                            "Alert"
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    AppUtil.showAlertDialog(requireContext(),
                        "Withdraw amount should be between Rs.$minAmount and Rs.$maxAmount.",
                        "Alert"
                    )
                }
            } else {
                AppUtil.showAlertDialog(
                    requireContext(),
                    "Withdraw amount should be between Rs.$minAmount and Rs.$maxAmount.",
                    "Alert"
                )
            }
        }
        binding.btUpdate.setSafeOnClickListener {
            findNavController().navigate(WithdrawalFragmentDirections.actionWithdrawToHistory())
        }

        // Both loads start on each view creation, before the collectors below are launched.
        viewModel.withdrawRequest(sharedPref.getData("ACCESS_TOKEN","").toString())

        viewModel.getWithdrawalAmount()

        // launchWhenStarted pauses collection while the view is below STARTED, so dialogs and
        // binding writes only happen while it is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.withdrawalAmountState.collect { states ->
                when(states){
                    is WithdrawalViewModel.WithdrawalMoneyStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), states.message, "Error")
                        // Either authentication message forces a logout after the error dialog.
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is WithdrawalViewModel.WithdrawalMoneyStates.Loading -> {
                    }
                    is WithdrawalViewModel.WithdrawalMoneyStates.Success -> {
                        val response = states.data!!
                        // An empty preset list leaves the grid unset.
                        if(response.data.isNotEmpty()){
                            setAmounts(response.data)
                        }
                    }

                    is WithdrawalViewModel.WithdrawalMoneyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.statesWithdrawRequest.collect { states ->
                when(states){
                    is WithdrawalViewModel.WithdrawRequestStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), states.message, "Error")
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is WithdrawalViewModel.WithdrawRequestStates.Loading -> {
                        if (states.isLoading){
                            showLoading()
                        }else{
                            hideLoading()
                        }
                    }
                    is WithdrawalViewModel.WithdrawRequestStates.Success -> {
                        hideLoading()
                        // The same charge field feeds both the flat and the percentage value;
                        // withdrawType decides which the watcher uses.
                        deductMoney = states.data.data.withdraw_charge.toDouble()
                        deductPercent = states.data.data.withdraw_charge.toDouble()
                        withdrawType = states.data.data.withdraw_charge_type

                        minAmount = states.data.data.minimum_withdraw_money.toDouble()
                        maxAmount = states.data.data.maximum_withdraw_money.toDouble()

                        binding.walletCount.text = states.data.data.wallet
                        binding.ernCount.text = states.data.data.earn
                        binding.commissionCount.text = states.data.data.comission

                        binding.txtWithdrawTime.text = "Withdrawal time: ${states.data.data.request_start_time} to ${states.data.data.request_end_time}\n\u099f\u09be\u0995\u09be \u09a4\u09cb\u09b2\u09be\u09b0 \u09b8\u09ae\u09af\u09bc: ${states.data.data.request_start_time} \u09a5\u09c7\u0995\u09c7 ${states.data.data.request_end_time} \u09aa\u09b0\u09cd\u09af\u09a8\u09cd\u09a4"

                        // Wallet is left out: withdrawable is earn plus commission, e.g. earn
                        // "120.5" and commission "30" give 150.5.
                        val withdraw =
                            states.data.data.earn.toDouble() + states.data.data.comission.toDouble()
                        binding.tvWithdrawableBalance.text = "Withdrawable Balance: ₹${withdraw}"
                    }

                    is WithdrawalViewModel.WithdrawRequestStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.withdrawWalletMoneyState.collect { states ->
                when(states){
                    is WithdrawalViewModel.WithdrawWalletMoneyStates.Failure -> {
                        hideLoading()
                        AppUtil.showAlertDialog(requireContext(), states.message, "Error")
                        // The flow keeps its last state: back on this screen the error would show again.
                        viewModel.withdrawWalletMoneyState.value = WithdrawalViewModel.WithdrawWalletMoneyStates.Loading(false)
                        if (states.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (states.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }
                    }
                    is WithdrawalViewModel.WithdrawWalletMoneyStates.Loading -> {
                        if (states.isLoading){
                            showLoading()
                        }else{
                            hideLoading()
                        }
                    }
                    is WithdrawalViewModel.WithdrawWalletMoneyStates.Success -> {
                        hideLoading()

                        // The success payload is asserted non-null; its msg is what the status
                        // display shows.
                        val response = states.data!!

                        StatusFx.show(requireActivity(), StatusFx.Kind.WITHDRAW, response.msg.toString())
                        // Leaves the screen once the request succeeds, so the entered amount is
                        // not kept.
                        findNavController().popBackStack()
                    }

                    is WithdrawalViewModel.WithdrawWalletMoneyStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }
                }
            }
        }

    }

    /**
     * Rebuilds the adapter each time presets arrive, laid out three per row.
     */
    private fun setAmounts(data: ArrayList<WithdrawalAmountData>) {
        binding.rvAmounts.apply {
            // Without an item animator, the change notifications below redraw items without a
            // change animation.
            itemAnimator = null
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(requireContext(), 3)
            amountAdapter = WithdrawalAmountListAdapter(
                requireContext(),
                data,
                selectedPosition
            ) { selectedData, position ->
                Log.e("Clicked", "Item details ==> ${Gson().toJson(selectedData)}")
                // Logs the previous selection, since selectedPosition is updated only on the next
                // line.
                Log.e("Clicked", "Item details ==> $selectedPosition")

                selectedPosition = position
                try {
                    // Every item is notified, and exactly one ends with selected true.
                    for (i in 0 until data.size) {
                        if (i == position) {
                            data[position].selected = true
                            amountAdapter?.notifyItemChanged(position, data[position])
                        } else {
                            data[i].selected = false
                            amountAdapter?.notifyItemChanged(i, data[i])
                        }
                    }

                }catch (ex: Exception){
                    ex.printStackTrace()
                }

                // Writing the chosen amount into the field fires the text watcher, so the charge
                // preview updates as if it had been typed.
                binding.edtACNo.setText(selectedData.amount)

            }

            adapter = amountAdapter
        }


    }

    private fun setToolBarDetails() {
        // Shows the last cached balance from preferences; the refresh button updates it from the
        // server.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL","").toString()
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }

    }

    /**
     * The callback is tied to viewLifecycleOwner, so it is removed with the view; back pops the
     * navigation stack instead of using the activity's default.
     */
    fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().popBackStack()
                }
            })
    }

}
