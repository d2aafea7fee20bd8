/*
 * Fills the sharedPref field of a DigitDigitJodiPlayFragment. The injector keeps a SharedPref
 * provider, and each injectMembers call takes one value from it and passes it to the static
 * setter, which can also be called on its own.
 */
package app.vip24.ui.digitDigitJodiPlay;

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
public final class DigitDigitJodiPlayFragment_MembersInjector implements MembersInjector<DigitDigitJodiPlayFragment> {
  // The provider is asked for a value on each injection, never when the injector is built.
  private final Provider<SharedPref> sharedPrefProvider;

  public DigitDigitJodiPlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DigitDigitJodiPlayFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DigitDigitJodiPlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DigitDigitJodiPlayFragment instance) {
    // The provider's get() runs on every call, so whether fragments share one SharedPref depends
    // on that provider's scoping.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(DigitDigitJodiPlayFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so sharedPref must be visible in this package; no null check is
    // made.
    instance.sharedPref = sharedPref;
  }
}
