/*
 * Fills the sharedPref field of a GameResultWebViewFragment. The injector holds a SharedPref
 * provider, and each injectMembers call takes one value from it and passes it to the static
 * setter, which callers can also invoke directly.
 */
package app.vip24.ui.gameResultWebView;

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
public final class GameResultWebViewFragment_MembersInjector implements MembersInjector<GameResultWebViewFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public GameResultWebViewFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<GameResultWebViewFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new GameResultWebViewFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(GameResultWebViewFragment instance) {
    // get() runs on every injection, so whether instances share one SharedPref depends on the
    // provider's scoping.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(GameResultWebViewFragment instance, SharedPref sharedPref) {
    // Assigns the field directly with no null check, so sharedPref must be visible in this
    // package.
    instance.sharedPref = sharedPref;
  }
}
