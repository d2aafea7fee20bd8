/*
 * Fills the networkHelper field of a BaseActivity from a Dagger provider. create wraps the
 * provider, and injectMembers asks it for a NetworkHelper on every call before handing that value
 * to injectNetworkHelper, which assigns the field directly.
 */
package app.vip24.base;

import app.vip24.utils.NetworkHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public BaseActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<NetworkHelper> networkHelperProvider) {
    return new BaseActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // get() runs once per injected instance, so whether activities share a NetworkHelper is
    // decided by the provider, not here.
    injectNetworkHelper(instance, networkHelperProvider.get());
  }

  /**
   * Static so generated components can inject a value they already hold without building an
   * injector; it writes the field directly, so networkHelper must stay non-private.
   */
  public static void injectNetworkHelper(BaseActivity instance, NetworkHelper networkHelper) {
    instance.networkHelper = networkHelper;
  }
}
