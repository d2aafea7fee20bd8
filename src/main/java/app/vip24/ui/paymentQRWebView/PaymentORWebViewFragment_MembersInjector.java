/*
 * Fills the sharedPref field of PaymentORWebViewFragment. injectMembers pulls one SharedPref from
 * the stored provider and passes it to the static setter, which other code may call directly.
 */
package app.vip24.ui.paymentQRWebView;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PaymentORWebViewFragment_MembersInjector implements MembersInjector<PaymentORWebViewFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public PaymentORWebViewFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PaymentORWebViewFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new PaymentORWebViewFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(PaymentORWebViewFragment instance) {
    // The provider is consulted on every injection, so whether fragments share one SharedPref
    // depends on how that binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(PaymentORWebViewFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
