/*
 * Fills the one SharedPref field of an existing BidHistoryFragment from a provider kept since
 * construction. Each injectMembers call takes a value from that provider and stores it with the
 * static injectSharedPref.
 */
package app.vip24.ui.bidHistory;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BidHistoryFragment_MembersInjector implements MembersInjector<BidHistoryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public BidHistoryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BidHistoryFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new BidHistoryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(BidHistoryFragment instance) {
    // One get() per call, so the provider's scope decides whether fragments share a SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(BidHistoryFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
