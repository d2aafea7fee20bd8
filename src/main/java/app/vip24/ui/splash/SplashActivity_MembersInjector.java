/*
 * Fills the shared preferences field of a splash activity. The provider passed at construction is
 * held until injectMembers runs, which asks it for a value and hands that value to the static
 * setter that writes the field directly.
 */
package app.vip24.ui.splash;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPref> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SharedPref> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The provider is queried on each call, so every instance injected gets whatever the provider
    // returns at that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SplashActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
