/*
 * Sets a SinglePlayFragment's sharedPref field from a Dagger provider of SharedPref; injectMembers
 * reads the provider and passes the value to the static injectSharedPref.
 */
package app.vip24.ui.singlePlay;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SinglePlayFragment_MembersInjector implements MembersInjector<SinglePlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SinglePlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SinglePlayFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new SinglePlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SinglePlayFragment instance) {
    // The provider is read on every call, so whether fragments share one SharedPref depends on
    // that binding's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the value is assigned as given,
   * with no null check.
   */
  public static void injectSharedPref(SinglePlayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
