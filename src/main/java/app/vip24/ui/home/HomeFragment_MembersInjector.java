/*
 * Fills the sharedPref field of a HomeFragment. The injector holds a SharedPref provider, and each
 * injectMembers call takes one value from it and passes it to the static setter, which callers can
 * use directly.
 */
package app.vip24.ui.home;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HomeFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new HomeFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // get() runs on every injection, so sharing of the SharedPref depends on the provider's
    // scoping.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HomeFragment instance, SharedPref sharedPref) {
    // Plain assignment with no null check, so sharedPref must be package-visible.
    instance.sharedPref = sharedPref;
  }
}
