/*
 * Fills the sharedPref field of a GalleryFragment. The injector holds a SharedPref provider, and
 * each injectMembers call takes one value from it and hands it to the static setter, which callers
 * may also use directly.
 */
package app.vip24.ui.gallery;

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
public final class GalleryFragment_MembersInjector implements MembersInjector<GalleryFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public GalleryFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<GalleryFragment> create(Provider<SharedPref> sharedPrefProvider) {
    return new GalleryFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(GalleryFragment instance) {
    // get() is called on every injection, so each fragment gets whatever the provider returns at
    // that moment.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(GalleryFragment instance, SharedPref sharedPref) {
    // Plain field assignment with no null check, so sharedPref must be reachable from this
    // package.
    instance.sharedPref = sharedPref;
  }
}
