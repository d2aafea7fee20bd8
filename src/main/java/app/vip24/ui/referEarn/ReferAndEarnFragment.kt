/*
 * Shows the user's referral screen: it asks the view model for referral data with the stored
 * access token, then collects its state flow to show or hide loading, fill in the code and reward
 * texts, or report failure and lack of internet. A successful result also fills three fields that
 * the share button later builds a plain-text share message from. Copy and share work only on what
 * has already been loaded, and toolbar buttons hand off to the host HomeActivity.
 */
package app.vip24.ui.referEarn

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.vip24.R
import app.vip24.databinding.FragmentReferAndEarnBinding
import app.vip24.ui.addMoney.DepositMoneyFragmentArgs
import app.vip24.ui.home.HomeActivity
import app.vip24.utils.AppUtil
import app.vip24.utils.SharedPref
import app.vip24.utils.errorToast
import app.vip24.utils.setSafeOnClickListener
import app.vip24.utils.successToast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ReferAndEarnFragment : Hilt_ReferAndEarnFragment(R.layout.fragment_refer_and_earn) {
    /**
     * Backing field for the view binding; it is non-null only between onCreateView and
     * onDestroyView, and the getter below throws outside that window.
     */
    private var _binding: FragmentReferAndEarnBinding? = null
    private val binding get() = _binding!!

    private val viewModel: ReferEarnViewModel by viewModels()

    private val navArgs: DepositMoneyFragmentArgs by navArgs()

    @Inject
    lateinit var sharedPref: SharedPref

    /**
     * These three hold values from the last Success state and stay empty until one arrives;
     * referCode being empty is what the share button checks.
     */
    var shareLink: String = ""
    var earnAmount: String = ""
    var referCode: String = ""


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferAndEarnBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the old view be released while the fragment itself lives
        // on in the back stack.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolBarDetails()

        binding.copy.setSafeOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies whatever the code text view shows, so before a Success state it copies that
            // view's layout text.
            val clip = ClipData.newPlainText("label", binding.tvReferralCode.text.toString())
            clipboard.setPrimaryClip(clip)

            successToast("Referral code copied")
        }

        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        val activity = (activity as HomeActivity)

        binding.notification.setSafeOnClickListener {
            activity.navigateToNotificationPage()
        }

        binding.refresh.setSafeOnClickListener { activity.refreshWalletBalance(binding.walletBal) }

        activity.showNotificationCount(binding.notiCount)

        binding.btUpdate.setSafeOnClickListener {
            // Stops a share message from going out with empty parentheses where the code should
            // be.
            if (referCode.isNotEmpty()) {
                referShare(requireContext())
            } else {
                errorToast("Referral code not loaded yet. Please try again.")
            }
        }

        // An empty string is sent as the token when none is stored.
        viewModel.referEarn(sharedPref.getData("ACCESS_TOKEN","").toString())

        // Collecting in the view lifecycle scope ties the collector to the view, so it does not
        // touch the binding after onDestroyView nulls it.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.statesReferEarn.collect { state ->
                when (state) {
                    is ReferEarnViewModel.ReferEarnStates.Loading -> {
                        if (state.isLoading) showLoading() else hideLoading()
                    }

                    is ReferEarnViewModel.ReferEarnStates.Success -> {
                        hideLoading()
                        // The non-null assertion throws if a Success state carries no data object.
                        val data = state.data.data!!

                        val friendAmount = fmtAmount(data.friends_get_amount)
                        val yourAmount = fmtAmount(data.your_get_amount)
                        val commission = fmtAmount(data.referral_commission_percent)

                        earnAmount = friendAmount
                        shareLink = data.referal_link.toString()
                        referCode = data.referal_code.toString()

                        binding.tvReferralCode.text = data.referal_code
                        binding.tvStep1Title.text = "Your friend gets ₹$friendAmount"
                        binding.tvStep1Sub.text = "আপনার কোড দিয়ে অ্যাকাউন্ট খুললেই বন্ধু পাবে ₹$friendAmount"
                        binding.tvStep2Title.text = "You get ₹$yourAmount per referral"
                        binding.tvStep2Sub.text = "প্রতি সফল রেফারে আপনি পাবেন ₹$yourAmount"

                        // Commission is empty only when the field is null or empty, and then the
                        // whole commission block is hidden.
                        if (commission.isNotEmpty()) {
                            binding.llCommission.visibility = View.VISIBLE
                            binding.tvPercentBig.text = "$commission%"
                            binding.tvCommissionBn.text =
                                "আপনার বন্ধু যত টাকার খেলাই খেলুক, তার $commission% কমিশন আপনি পাবেন — প্রতিদিন।"
                            binding.tvCommissionEn.text =
                                "Whatever amount your friend plays, you earn $commission% of it — every day."
                        } else {
                            binding.llCommission.visibility = View.GONE
                        }
                    }

                    is ReferEarnViewModel.ReferEarnStates.Failure -> {
                        hideLoading()

                        AppUtil.showAlertDialog(requireContext(), state.message, "Error")

                        // Both authentication messages are matched exactly and lead to the same
                        // logout call; other messages only show the dialog.
                        if (state.message == "Authentication failed") {
                            forceLogout(sharedPref)
                        } else if (state.message == "Authentication required") {
                            forceLogout(sharedPref)
                        }

                    }

                    is ReferEarnViewModel.ReferEarnStates.NoInternet -> {
                        hideLoading()
                        showNoInternetAlert()
                    }

                }
            }
        }


    }

    /** Trims trailing ".0"/.00 from amounts (e.g. "100.00" -> "100", "17.50" -> "17.5"). */
    private fun fmtAmount(value: String?): String {
        // A null value gives "", and text that does not parse as a number is returned trimmed
        // rather than formatted.
        val v = value?.toDoubleOrNull() ?: return value?.trim().orEmpty()
        return if (v % 1.0 == 0.0) v.toInt().toString() else v.toString()
    }

    fun referShare(context: Context) {
        // With code "AB12", link "L" and amount "50" the second line reads "Use my referral code
        // (AB12) to register for VIP24 and earn up to RS. 50."; with an empty link or amount that
        // clause is left out.
        val shareText = buildString {
            append("Hey,\nDownload VIP24 now and earn money daily.")
            if (shareLink.isNotEmpty()) {
                append(" Click the below link to download $shareLink")
            }
            append("\n")
            append("Use my referral code ($referCode) to register for VIP24")
            if (earnAmount.isNotEmpty()) {
                append(" and earn up to RS. $earnAmount")
            }
            append(".")
        }
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        // Any exception from starting the chooser, such as no activity to handle it, becomes an
        // error toast rather than a crash.
        try {
            context.startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: Exception) {
            errorToast("No app found to share with.")
        }
    }





    private fun setToolBarDetails() {
        // Shows the balance stored on this device when the view opens, not a freshly fetched one;
        // the refresh button updates it through the activity.
        val walletBal = sharedPref.getData("WALLET_BAL", "").toString()
        binding.walletBal.text = walletBal


        binding.ivBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }
    }
}
