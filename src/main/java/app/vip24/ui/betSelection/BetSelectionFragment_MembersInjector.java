/*
 * Fills the single SharedPref field of an existing BetSelectionFragment from one provider held
 * since construction. Each injectMembers call takes one value and assigns it through the static
 * injectSharedPref.
 */
package app.vip24.ui.betSelection;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BetSelectionFragment_MembersInjector implements MembersInjector<BetSelectionFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public BetSelectionFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<BetSelectionFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new BetSelectionFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(BetSelectionFragment instance) {
    // The provider is asked on every call, so its scope decides whether fragments share one
    // SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(BetSelectionFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
