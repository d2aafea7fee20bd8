/*
 * Injects SharedPref into an existing CPDPPlayFragment. A SharedPref is taken from the provider at
 * each injectMembers call and written straight into the fragment's non-private field.
 */
package app.vip24.ui.CPDPPlay;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CPDPPlayFragment_MembersInjector implements MembersInjector<CPDPPlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public CPDPPlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CPDPPlayFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new CPDPPlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(CPDPPlayFragment instance) {
    // Calling this again replaces the field with whatever the provider returns at that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(CPDPPlayFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
