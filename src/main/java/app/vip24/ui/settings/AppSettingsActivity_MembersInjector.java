/*
 * Fills two fields of an AppSettingsActivity from Dagger providers. The NetworkHelper belongs to
 * its base activity and is set through BaseActivity_MembersInjector. The activity's own sharedPref
 * is set by injectSharedPref. Both providers are read on each injectMembers call.
 */
package app.vip24.ui.settings;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AppSettingsActivity_MembersInjector implements MembersInjector<AppSettingsActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public AppSettingsActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AppSettingsActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new AppSettingsActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(AppSettingsActivity instance) {
    // The base activity's field is set before the subclass field, and each provider's get() runs
    // once per injection.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, like the base injector's method, so the field can be set directly. The value is stored
   * as given, without a null check.
   */
  public static void injectSharedPref(AppSettingsActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
