/*
 * Fills the sharedPref field of a MultiPlayFragment. An instance built with a SharedPref provider
 * calls that provider on every injectMembers call and passes the value to the static
 * injectSharedPref setter. Other callers can also use that setter directly with a ready value.
 */
package app.vip24.ui.multiPlay;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MultiPlayFragment_MembersInjector implements MembersInjector<MultiPlayFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MultiPlayFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MultiPlayFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MultiPlayFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MultiPlayFragment instance) {
    // A fresh get() runs per injection, so whether fragments share one SharedPref depends on the
    // provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(MultiPlayFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.sharedPref = sharedPref;
  }
}
