/*
 * Fills the sharedPref field of a PenSellerFormFragment for Dagger: injectMembers takes a
 * SharedPref from the stored provider and passes it to the static injectSharedPref, which sets the
 * field.
 */
package app.vip24.ui.penSeller;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PenSellerFormFragment_MembersInjector implements MembersInjector<PenSellerFormFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public PenSellerFormFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PenSellerFormFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new PenSellerFormFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(PenSellerFormFragment instance) {
    // The provider is asked on every injection, so it decides whether fragments share one
    // SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(PenSellerFormFragment instance, SharedPref sharedPref) {
    // A direct assignment needs the field to be non-private and visible from this package.
    instance.sharedPref = sharedPref;
  }
}
