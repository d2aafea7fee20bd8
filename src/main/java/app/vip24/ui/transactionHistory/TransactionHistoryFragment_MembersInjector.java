/*
 * Writes a shared preferences object into a transaction history fragment. The constructor or the
 * static create stores the provider, and injectMembers later asks it for a value. It then
 * delegates to the static setter, which assigns the fragment's field directly.
 */
package app.vip24.ui.transactionHistory;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TransactionHistoryFragment_MembersInjector implements MembersInjector<TransactionHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public TransactionHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<TransactionHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new TransactionHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryFragment instance) {
    // The provider is asked anew on each injection rather than once at construction.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(TransactionHistoryFragment instance, SharedPref sharedPref) {
    // Being static, this setter can also be called with a value obtained elsewhere.
    instance.sharedPref = sharedPref;
  }
}
