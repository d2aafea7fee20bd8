/*
 * Fills the sharedPref field of MyCommissionFragment. injectMembers pulls one SharedPref from the
 * stored provider and passes it to the static setter, which other code may call directly.
 */
package app.vip24.ui.myCommission;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyCommissionFragment_MembersInjector implements MembersInjector<MyCommissionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyCommissionFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyCommissionFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MyCommissionFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyCommissionFragment instance) {
    // The provider is consulted on every injection, so whether fragments share one SharedPref
    // depends on how that binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MyCommissionFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
