/*
 * Fills the sharedPref field of MyAccountFragment. injectMembers pulls one SharedPref from the
 * stored provider and passes it to the static setter, which can also be called directly with a
 * ready value.
 */
package app.vip24.ui.myAccount;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyAccountFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new MyAccountFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // The provider is asked on every injection, so whether fragments share one SharedPref depends
    // on how that binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MyAccountFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
