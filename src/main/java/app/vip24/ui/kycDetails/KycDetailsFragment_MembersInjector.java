/*
 * Fills the sharedPref field of a KycDetailsFragment. An instance built with a SharedPref provider
 * asks that provider on every injectMembers call and passes the result to the static
 * injectSharedPref setter. Other callers can also use that setter directly with a ready value.
 */
package app.vip24.ui.kycDetails;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycDetailsFragment_MembersInjector implements MembersInjector<KycDetailsFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public KycDetailsFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<KycDetailsFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new KycDetailsFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(KycDetailsFragment instance) {
    // A fresh get() runs on every injection, so whether fragments share one SharedPref depends on
    // the provider's scope.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(KycDetailsFragment instance, SharedPref sharedPref) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.sharedPref = sharedPref;
  }
}
