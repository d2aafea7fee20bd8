/*
 * Fills the sharedPref field of an already-created FCMService. injectMembers pulls a SharedPref
 * from the provider and assigns it directly, so the field must be visible from this package.
 */
package app.vip24.service;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FCMService_MembersInjector implements MembersInjector<FCMService> {
  private final Provider<SharedPref> sharedPrefProvider;

  public FCMService_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<FCMService> create(Provider<SharedPref> sharedPrefProvider) {
    return new FCMService_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(FCMService instance) {
    // A null instance causes a NullPointerException when the field is assigned.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * The static form lets callers inject a SharedPref they already hold, bypassing the provider.
   */
  public static void injectSharedPref(FCMService instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
