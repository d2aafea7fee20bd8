/*
 * Fills DearActivity's injected fields. The constructor or create() stores a NetworkHelper
 * provider. injectMembers takes one instance from it on each call and hands it to BaseActivity's
 * setter.
 */
package app.vip24.ui.dear;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * DearActivity declares no injected fields of its own; only networkHelper, inherited from BaseActivity,
 * is filled.
 */
public final class DearActivity_MembersInjector implements MembersInjector<DearActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public DearActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<DearActivity> create(Provider<NetworkHelper> networkHelperProvider) {
    return new DearActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(DearActivity instance) {
    // One get() per injection. Whether it returns a shared or new object depends on how
    // NetworkHelper is bound.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
  }
}
