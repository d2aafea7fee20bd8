/*
 * Fills the injected fields of a CommonCMSActivity from two providers. The network helper is set
 * through BaseActivity_MembersInjector, and SharedPref is written by this class.
 */
package app.vip24.ui.cms;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CommonCMSActivity_MembersInjector implements MembersInjector<CommonCMSActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public CommonCMSActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CommonCMSActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new CommonCMSActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(CommonCMSActivity instance) {
    // The inherited field is set before the activity's own field. Each injectMembers call calls
    // get() once on each provider.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref must stay visible to this package. Callers holding
   * an already resolved SharedPref can use this without a provider.
   */
  public static void injectSharedPref(CommonCMSActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
