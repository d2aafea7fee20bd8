/*
 * Fills the fields of an existing RegistrationActivity from two providers stored at construction.
 * On each injectMembers call it asks the NetworkHelper provider and then the SharedPref provider
 * for one value each. It routes the first through BaseActivity_MembersInjector and writes the
 * second with the static injectSharedPref.
 */
package app.vip24.ui.authentication.registration;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public RegistrationActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<RegistrationActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new RegistrationActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // The NetworkHelper is set through the base-activity injector, so its setter lives there; this
    // field is filled before the SharedPref field.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so the SharedPref field can be set without building an injector; whatever value is
   * passed, null included, is assigned directly.
   */
  public static void injectSharedPref(RegistrationActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
