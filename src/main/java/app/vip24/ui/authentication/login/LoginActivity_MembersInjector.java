/*
 * Fills the fields of an existing LoginActivity from two providers it holds from construction
 * onward. Each injectMembers call asks each provider once for a value. It passes the NetworkHelper
 * to BaseActivity_MembersInjector and writes the SharedPref through its own static
 * injectSharedPref.
 */
package app.vip24.ui.authentication.login;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public LoginActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    return new LoginActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The NetworkHelper field is set through the base-activity injector, so its setter lives there
    // rather than here, and it is filled before the SharedPref field.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so the field can be set without building an injector; the value is assigned as given,
   * null included.
   */
  public static void injectSharedPref(LoginActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
