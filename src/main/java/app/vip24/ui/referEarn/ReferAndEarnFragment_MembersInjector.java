/*
 * Sets the sharedPref field of a ReferAndEarnFragment from a Dagger provider of SharedPref;
 * injectMembers reads the provider and hands the value to the static injectSharedPref.
 */
package app.vip24.ui.referEarn;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReferAndEarnFragment_MembersInjector implements MembersInjector<ReferAndEarnFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public ReferAndEarnFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<ReferAndEarnFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new ReferAndEarnFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(ReferAndEarnFragment instance) {
    // The provider is read on every call, so whether fragments share one SharedPref depends on how
    // that binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns the value as given,
   * with no null check.
   */
  public static void injectSharedPref(ReferAndEarnFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
