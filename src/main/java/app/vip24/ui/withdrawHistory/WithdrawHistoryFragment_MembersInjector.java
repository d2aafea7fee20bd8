/*
 * Supplies a withdraw history fragment with its shared preferences. The injector keeps a provider
 * from construction, and each injectMembers call fetches one value from it. That value then goes
 * to a static method that sets the fragment's field with no further checks.
 */
package app.vip24.ui.withdrawHistory;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WithdrawHistoryFragment_MembersInjector implements MembersInjector<WithdrawHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public WithdrawHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<WithdrawHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new WithdrawHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(WithdrawHistoryFragment instance) {
    // A fresh get() runs per call, so the fragment receives whatever the provider yields at
    // injection time.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(WithdrawHistoryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
