/*
 * Fills the sharedPref field of a HighLowJorBijorFragment. The injector holds a SharedPref
 * provider, and each injectMembers call takes one value from it and hands it to the static setter,
 * which may also be called alone.
 */
package app.vip24.ui.highLowJorBijorPlay;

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
public final class HighLowJorBijorFragment_MembersInjector implements MembersInjector<HighLowJorBijorFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public HighLowJorBijorFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<HighLowJorBijorFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new HighLowJorBijorFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(HighLowJorBijorFragment instance) {
    // The provider is asked on every call, so each fragment receives whatever the provider
    // currently yields.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(HighLowJorBijorFragment instance, SharedPref sharedPref) {
    // Plain field assignment without a null check, so sharedPref must be visible from this
    // package.
    instance.sharedPref = sharedPref;
  }
}
