/*
 * Declares the hook Hilt calls to inject dependencies into PaymentORWebViewFragment.
 */
package app.vip24.ui.paymentQRWebView;

public interface PaymentORWebViewFragment_GeneratedInjector {
  void injectPaymentORWebViewFragment(PaymentORWebViewFragment paymentORWebViewFragment);
}
