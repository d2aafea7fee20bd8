/*
 * The WebView gets JavaScript and a client before it loads navArgs.url. The client lets the
 * WebView handle any other scheme and turns a vip24app navigation into a move to the deposit
 * screen. The binding exists only between onCreateView and onDestroyView.
 */
package app.vip24.ui.paymentQRWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.vip24.R
import app.vip24.databinding.FragmentPaymentORWebViewBinding
import app.vip24.utils.SharedPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the payment page at navArgs.url. When the page hands back through the app's own
 * vip24app:// scheme, the deposit screen opens with the order id so it can check the order.
 */
@AndroidEntryPoint
class PaymentORWebViewFragment : Hilt_PaymentORWebViewFragment(R.layout.fragment_payment_o_r_web_view) {

    private var _binding: FragmentPaymentORWebViewBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val navArgs by navArgs<PaymentORWebViewFragmentArgs>()

    @Inject
    lateinit var sharedPref: SharedPref

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentORWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment stops referencing the destroyed view hierarchy.
        _binding = null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.web.settings.javaScriptEnabled = true
        binding.web.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or url also returns false, leaving the load to the WebView.
                if (request?.url?.scheme != "vip24app") return false
                // The order id is taken from this fragment's own arguments, not from the
                // intercepted url.
                findNavController().navigate(
                    PaymentORWebViewFragmentDirections.actionPaymentQRWebViewToDepositMoney(orderId = navArgs.orderId)
                )
                // true stops the WebView from loading the vip24app url itself.
                return true
            }
        }
        binding.web.loadUrl(navArgs.url)
    }
}
