/*
 * Runs the deposit screen: it loads payment settings through the view model, checks the typed
 * amount against the limits those settings fill in, and then sends the payment one of several ways
 * chosen by paymentMethod and upiMethod. Those ways are a UPI app opened directly, a UPI app
 * opened with a server-created ref, a gateway order, or the manual proof screen. Outcomes come
 * back by three routes: the UPI app's activity result goes to onUpiResult, a saved gateway order
 * id is checked on every onResume, and view model state flows are collected while the view is
 * started. The public fields are shared with the collectors in this package, while upiRef and
 * upiAmount carry a single UPI launch over to its result.
 */
package app.vip24.ui.addMoney

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.vip24.R
import app.vip24.databinding.DialogPaymentConfirmBinding
import app.vip24.databinding.FragmentDepositMoneyBinding
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.getValue
import app.vip24.utils.openYoutubeLink
import app.vip24.utils.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DepositMoneyFragment : Hilt_DepositMoneyFragment(R.layout.fragment_deposit_money) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reading binding outside that span
     * throws a NullPointerException.
     */
    private var _binding: FragmentDepositMoneyBinding? = null
    /**
     * Not private: the collectors in this package write to the views.
     */
    val binding get() = _binding!!

    /**
     * viewModels() scopes this to the fragment, so it outlives a recreated view but not the
     * fragment.
     */
    val viewModel: AddMoneyViewModel by viewModels()
    /**
     * When name is non-empty it replaces the title, and when orderId is non-empty it is stored as
     * the pending gateway order.
     */
    private val navArgs: DepositMoneyFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPref: SharedPref

    // Filled by PaymentSettingsCollector; the limits stay 0.0 until the settings arrive.
    var upiId = ""
    /**
     * While both limits are still 0.0, enteredAmount rejects every amount: a value above 0 is also
     * above a maxAmount of 0.0.
     */
    var minAmount = 0.0
    var maxAmount = 0.0
    var youtubeLink = ""
    /**
     * payByActiveMethod branches on these: "upi" or "gateway" pick a branch and any other value
     * opens the manual screen, and upiMethod "intent" asks the server for a ref first.
     */
    var paymentMethod = ""
    var upiMethod = ""
    var qrBonusOn = false
    /**
     * Only updateQrBonusBadge reads these in this file, and the badge appears only when qrBonusOn
     * is set and the percent is above zero.
     */
    var qrBonusMin = 0.0
    var qrBonusMax = 0.0
    var qrBonusPercent = 0.0

    /**
     * ref of the server-side UPI intent in progress ("" when the UPI app was opened without one),
     * and the amount sent to the UPI app.
     */
    private var upiRef = ""
    /**
     * onUpiResult takes the amount for addWalletMoneyAuto from here, not from the UPI app's
     * answer.
     */
    private var upiAmount = ""

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment is created. Every launch returns here, including a
     * cancelled one with null data.
     */
    private val upiLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onUpiResult(result.data)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentDepositMoneyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be freed while the fragment waits on the
        // back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()

        // This hard cast assumes HomeActivity is the host, and any other host throws a
        // ClassCastException here.
        val activity = activity as HomeActivity
        binding.notification.setSafeOnClickListener { activity.navigateToNotificationPage() }
        binding.refresh.setSafeOnClickListener { activity.refreshWalletBalance(binding.walletBal) }
        activity.showNotificationCount(binding.notiCount)
        if (navArgs.name.isNotEmpty()) binding.title.text = navArgs.name

        // Quick-amount chips fill the amount field.
        binding.tv100.setSafeOnClickListener { binding.edtAmount.setText("100") }
        binding.tv300.setSafeOnClickListener { binding.edtAmount.setText("300") }
        binding.tv500.setSafeOnClickListener { binding.edtAmount.setText("500") }
        binding.tv1000.setSafeOnClickListener { binding.edtAmount.setText("1000") }
        binding.tv2000.setSafeOnClickListener { binding.edtAmount.setText("2000") }

        // Each app button passes its own package, so setPackage in launchUpiApp pins the intent to
        // that app.
        binding.ivPaytm.setSafeOnClickListener { payByActiveMethod("net.one97.paytm") }
        binding.ivPhonePe.setSafeOnClickListener { payByActiveMethod("com.phonepe.app") }
        binding.ivGpay.setSafeOnClickListener { payByActiveMethod("com.google.android.apps.nbu.paisa.user") }
        // The QR button always creates a gateway order, whatever paymentMethod says.
        binding.ivQR.setSafeOnClickListener {
            val amount = enteredAmount() ?: return@setSafeOnClickListener
            viewModel.createGatewayOrder(sharedPref.getData("ACCESS_TOKEN", "").toString(), amount)
        }
        // Sends the checked amount and the current upiId to the manual proof screen.
        binding.btSubmitProof.setSafeOnClickListener {
            val amount = enteredAmount() ?: return@setSafeOnClickListener
            findNavController().navigate(DepositMoneyFragmentDirections.actionDepositToAddMoney(amount, upiId))
        }
        binding.btUpdate.setSafeOnClickListener {
            findNavController().navigate(DepositMoneyFragmentDirections.actionDepositToHistory())
        }
        binding.btYoutube.setSafeOnClickListener { openYoutubeLink(requireContext(), youtubeLink) }
        binding.txtYoutube.setSafeOnClickListener { openYoutubeLink(requireContext(), youtubeLink) }
        binding.whatsapp.setSafeOnClickListener {
            // The stored value is used as the phone parameter, and an empty value still opens the
            // link with an empty phone.
            val wLink = sharedPref.getData("wLink", "").toString()
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$wLink")))
        }

        // An order id handed back (from the payment web view) is checked like a pending one.
        if (navArgs.orderId.isNotEmpty()) sharedPref.saveData("PENDING_GATEWAY_ORDER_ID", navArgs.orderId)

        // Settings are requested each time the view is created, and the limits stay 0.0 until
        // PaymentSettingsCollector receives them.
        viewModel.paymentSettings(sharedPref.getData("ACCESS_TOKEN", "").toString())

        // Collection pauses while the view is below STARTED. It is cancelled when the view
        // lifecycle is destroyed, which happens before onDestroyView clears the binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.paymentSettingsState.collect(PaymentSettingsCollector(this@DepositMoneyFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.addWalletMoneyAutoState.collect(AddWalletMoneyAutoCollector(this@DepositMoneyFragment))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectDearPayCreateState() }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectDearPayCheckState() }
    }

    override fun onResume() {
        super.onResume()
        // Back from the gateway page (or reopened later): ask the server how the saved order ended.
        val pendingOrderId = sharedPref.getData("PENDING_GATEWAY_ORDER_ID", "").toString()
        // This only reads the saved id, so every resume checks the same order again for as long as
        // the id stays stored.
        if (pendingOrderId.isNotEmpty()) {
            viewModel.checkGatewayOrder(sharedPref.getData("ACCESS_TOKEN", "").toString(), pendingOrderId)
        }
    }

    /** The amount typed, or null (with an alert) when it is not within the limits. */
    private fun enteredAmount(): String? {
        // Trimmed so that surrounding spaces still parse as a number.
        val amount = binding.edtAmount.getValue().trim()
        val value = amount.toDoubleOrNull()
        // For example, with limits 100 and 50000: "abc" parses to null and fails, "50" is below
        // minAmount, "75000" is above maxAmount, and " 500 " passes and returns the text "500"
        // rather than the Double.
        if (value == null || value <= 0 || value < minAmount || value > maxAmount) {
            // Both limits are formatted without fraction digits, using grouping separators from
            // the default locale.
            AppUtil.showAlertDialog(
                requireContext(),
                "Deposit amount should be between ₹${DecimalFormat("#,##,###").format(minAmount)} and ₹${DecimalFormat("#,##,###").format(maxAmount)}.",
                "Alert"
            )
            return null
        }
        return amount
    }

    /** A UPI app button: pays the way the server's active_payment_method says. */
    private fun payByActiveMethod(appPackage: String) {
        // An invalid amount stops here, before any token read or network call.
        val amount = enteredAmount() ?: return
        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
        // For example, paymentMethod "upi" with upiMethod "intent" gets a ref from the server
        // first, while "upi" with any other upiMethod opens the app at once with an empty ref and
        // note. "gateway" creates an order, and anything else goes to the manual proof screen.
        when (paymentMethod) {
            "upi" -> if (upiMethod == "intent") startUpiIntent(appPackage, token, amount) else launchUpiApp(appPackage, amount, "", "")
            "gateway" -> viewModel.createGatewayOrder(token, amount)
            else -> findNavController().navigate(DepositMoneyFragmentDirections.actionDepositToAddMoney(amount, upiId))
        }
    }

    /** upiIntentCreate gives the ref and note the UPI app must carry. */
    private fun startUpiIntent(appPackage: String, token: String, amount: String) {
        // The indicator is hidden as soon as upiIntentCreate returns, before the response is
        // checked, so every branch below runs with it hidden.
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            val response = viewModel.upiIntentCreate(token, amount)
            hideLoading()
            val data = response?.data
            // Failure covers a null response, a status other than the string "true", missing data,
            // and a null or empty ref.
            if (response?.status != "true" || data == null || data.ref.isNullOrEmpty()) {
                val message = response?.message ?: "Something went wrong. Please try again"
                AppUtil.showAlertDialog(requireContext(), message, "Error")
                // Only these two exact messages call forceLogout, and they do so after the alert
                // has been shown.
                if (message == "Authentication failed" || message == "Authentication required") forceLogout(sharedPref)
                return@launch
            }
            // The server's amount is used when it sends one; otherwise the typed amount is used.
            launchUpiApp(appPackage, data.amount ?: amount, data.ref, data.note ?: "")
        }
    }

    private fun launchUpiApp(appPackage: String, amount: String, ref: String, note: String) {
        // Stored before launching because onUpiResult reads both when the UPI app returns.
        upiRef = ref
        upiAmount = amount
        // appendQueryParameter encodes each value. tr and tn are added only when non-empty, so a
        // direct launch carries just pa, pn, am and cu.
        val uri = Uri.parse("upi://pay").buildUpon()
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", "VIP24")
            .appendQueryParameter("am", amount)
            .appendQueryParameter("cu", "INR")
        if (ref.isNotEmpty()) uri.appendQueryParameter("tr", ref)
        if (note.isNotEmpty()) uri.appendQueryParameter("tn", note)
        try {
            // With the package pinned, a missing app makes launch throw ActivityNotFoundException
            // instead of showing a chooser.
            upiLauncher.launch(Intent(Intent.ACTION_VIEW, uri.build()).setPackage(appPackage))
        } catch (e: ActivityNotFoundException) {
            // Clearing the ref stops a failed launch from leaving it set for some later result.
            upiRef = ""
            AppUtil.showAlertDialog(requireContext(), "No UPI app found. Please install a UPI app and try again.", "Alert")
        }
    }

    /**
     * The UPI app answers in the "response" extra, e.g. "txnId=..&responseCode=00&Status=SUCCESS&txnRef=..".
     * With a server ref the answer goes to upiIntentResult (or, with none, upiIntentStatus is asked);
     * without one a successful txnId is credited through addWalletMoneyAuto.
     */
    private fun onUpiResult(data: Intent?) {
        // For example, "txnId=T1&Status=SUCCESS&txnRef=R1" becomes {txnid=T1, status=SUCCESS,
        // txnref=R1}. Keys are lower-cased but values are not. Pieces without "=" are dropped, and
        // limit 2 keeps any "=" inside a value. Null data gives an empty map, so status and txnId
        // are both "".
        val params = (data?.getStringExtra("response") ?: "").split("&")
            .map { it.split("=", limit = 2) }
            .filter { it.size == 2 }
            .associate { it[0].lowercase() to it[1] }
        val status = params["status"] ?: ""
        val txnId = params["txnid"] ?: ""
        val token = sharedPref.getData("ACCESS_TOKEN", "").toString()
        // Read and cleared before the branches, so each result uses the ref of the launch it
        // belongs to.
        val ref = upiRef
        upiRef = ""
        if (ref.isEmpty()) {
            if (status.equals("SUCCESS", true) && txnId.isNotEmpty()) {
                // The outcome of this credit comes back through addWalletMoneyAutoState to
                // AddWalletMoneyAutoCollector.
                viewModel.addWalletMoneyAuto(token, upiAmount, txnId)
            } else {
                dialogPaymentResponse("Payment was not completed.", "failed")
            }
            return
        }
        showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            // An empty status, for example from a cancelled app, polls upiIntentStatus instead of
            // reporting a result through upiIntentResult.
            val response = if (status.isEmpty()) viewModel.upiIntentStatus(token, ref)
            else viewModel.upiIntentResult(token, ref, status, txnId)
            hideLoading()
            // Only "SUCCESS" refreshes the balance, and the safe cast skips that refresh when the
            // host is not HomeActivity. A null response or any other status shows the failed
            // dialog.
            when (response?.data?.intent_status) {
                "SUCCESS" -> {
                    (activity as? HomeActivity)?.refreshWalletBalance(binding.walletBal)
                    dialogPaymentResponse(response.message ?: "Payment successful. Wallet credited.", "success")
                }
                "PENDING" -> dialogPaymentResponse("Your payment is pending. The wallet is credited once it is confirmed.", "pending")
                else -> dialogPaymentResponse(response?.message ?: "Something went wrong. Please try again", "failed")
            }
        }
    }

    /**
     * For example, percent 2.5 with min 500 and max 5000 shows "Get 2.5% bonus on QR payments
     * (₹500 - ₹5,000)".
     */
    fun updateQrBonusBadge() {
        if (qrBonusOn && qrBonusPercent > 0) {
            binding.txtQrBonus.text =
                "Get ${DecimalFormat("#.##").format(qrBonusPercent)}% bonus on QR payments (₹${DecimalFormat("#,##,###").format(qrBonusMin)} - ₹${DecimalFormat("#,##,###").format(qrBonusMax)})"
            binding.txtQrBonus.visibility = View.VISIBLE
        } else {
            binding.txtQrBonus.visibility = View.GONE
        }
    }

    /** Result dialog of a payment; "Okay" after a success goes home. */
    fun dialogPaymentResponse(message: String, status: String) {
        // Each call builds a new dialog. It cannot be cancelled by touch or back, so only Okay
        // closes it.
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        val dialogBinding = DialogPaymentConfirmBinding.inflate(LayoutInflater.from(requireContext()))
        dialog.setContentView(dialogBinding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)

        // Only "success" gets the success image. Any status other than "success" or "pending" is
        // titled "Failed".
        val success = status == "success"
        dialogBinding.img.setImageResource(if (success) R.drawable.img_payment_successful else R.drawable.ic_alert)
        dialogBinding.title.text = when (status) {
            "success" -> "Success"
            "pending" -> "Pending"
            else -> "Failed"
        }
        dialogBinding.txt.text = message
        // Reuses the confirm layout, with the second button hidden and btLogout relabelled as the
        // single Okay.
        dialogBinding.btNo.visibility = View.GONE
        dialogBinding.btLogout.text = "Okay"
        dialogBinding.btLogout.setSafeOnClickListener {
            dialog.dismiss()
            // Only a success navigates home; pending and failed results stay on this screen.
            if (success) findNavController().navigate(DepositMoneyFragmentDirections.actionDepositToHome())
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    private fun setToolBarDetails() {
        // Shows the last stored balance until the refresh button fetches a new one.
        binding.walletBal.text = sharedPref.getData("WALLET_BAL", "").toString()
        binding.ivBack.setSafeOnClickListener { findNavController().popBackStack() }
    }
}
