/*
 * Fills a LotoActivity's injected fields. Each injectMembers call pulls a NetworkHelper from the
 * provider and passes it to the BaseActivity setter. create() is a plain static factory for the
 * injector.
 */
package app.vip24.ui.loto;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * LotoActivity declares no injected fields of its own; only networkHelper, inherited from BaseActivity,
 * is filled.
 */
public final class LotoActivity_MembersInjector implements MembersInjector<LotoActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  public LotoActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider) {
    this.networkHelperProvider = networkHelperProvider;
  }

  public static MembersInjector<LotoActivity> create(Provider<NetworkHelper> networkHelperProvider) {
    return new LotoActivity_MembersInjector(networkHelperProvider);
  }

  @Override
  public void injectMembers(LotoActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on how the
    // NetworkHelper binding is scoped, not on this class.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
  }
}
