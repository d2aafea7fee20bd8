/*
 * Fills the fields of an existing OTPActivity from a NetworkHelper provider and a SharedPref
 * provider fixed at construction. Each injectMembers call asks each provider once. It hands the
 * NetworkHelper to BaseActivity_MembersInjector and assigns the SharedPref through the static
 * injectSharedPref.
 */
package app.vip24.ui.authentication.otp;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public OTPActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new OTPActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    // The base-activity injector owns the NetworkHelper setter, so that field is filled first and
    // the activity's own SharedPref field after it.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the given value, null included,
   * is stored unchanged.
   */
  public static void injectSharedPref(OTPActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
