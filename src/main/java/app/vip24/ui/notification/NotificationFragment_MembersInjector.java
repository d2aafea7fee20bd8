/*
 * Fills the sharedPref field of NotificationFragment. injectMembers pulls one SharedPref from the
 * stored provider and passes it to the static setter, which other code may call directly.
 */
package app.vip24.ui.notification;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public NotificationFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new NotificationFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    // The provider is consulted on every injection, so whether fragments share one SharedPref
    // depends on how that binding is scoped.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(NotificationFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
