/*
 * Sets a SettingsFragment's sharedPref field from a Dagger provider; injectMembers reads the
 * provider and delegates to the static injectSharedPref.
 */
package app.vip24.ui.settings;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SettingsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new SettingsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Reads the provider on every call, so instance sharing follows the SharedPref binding's
    // scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * Assigns the value directly, with no null check.
   */
  public static void injectSharedPref(SettingsFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
