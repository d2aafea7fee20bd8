/*
 * Fills the one injected field of a DepositHistoryFragment, sharedPref, from a single provider.
 */
package app.vip24.ui.depositHistory;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositHistoryFragment_MembersInjector implements MembersInjector<DepositHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DepositHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DepositHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DepositHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DepositHistoryFragment instance) {
    // Each injectMembers call calls get() on the provider once.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the field directly, so sharedPref must stay visible to this package. It also works
   * with a value resolved elsewhere.
   */
  public static void injectSharedPref(DepositHistoryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
