/*
 * Injects shared preferences into a withdrawal fragment. A provider is captured when the injector
 * is built. injectMembers resolves it and passes the result to a static helper that assigns the
 * fragment's field.
 */
package app.vip24.ui.withdrawal;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawalFragment_MembersInjector implements MembersInjector<WithdrawalFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public WithdrawalFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<WithdrawalFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new WithdrawalFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(WithdrawalFragment instance) {
    // Resolution is deferred to this point, so creating the injector does not touch the provider.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(WithdrawalFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
