/*
 * Fills a VerifyPinActivity's injected fields from two providers. injectMembers passes a
 * NetworkHelper to the BaseActivity injector first, then writes a SharedPref into the activity's
 * sharedPref field.
 */
package app.vip24.ui.authentication.verifyMPin;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VerifyPinActivity_MembersInjector implements MembersInjector<VerifyPinActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public VerifyPinActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<VerifyPinActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new VerifyPinActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  /**
   * Each call asks both providers again, so whether instances are shared across activities depends
   * on the providers' bindings.
   */
  @Override
  public void injectMembers(VerifyPinActivity instance) {
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * This is static so a component can call it without an injector instance; the direct assignment
   * needs the activity's sharedPref field to be non-private and visible from this package.
   */
  public static void injectSharedPref(VerifyPinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
