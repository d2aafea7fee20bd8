/*
 * Fills three fields of a HomeActivity. injectMembers first sets networkHelper through
 * BaseActivity_MembersInjector, then sets sharedPref and apis through this class's static setters.
 * Each value is taken freshly from its own provider, and the setters can also be called one at a
 * time when the values are already at hand.
 */
package app.vip24.ui.home;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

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
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  private final Provider<Apis> apisProvider;

  // Only stores the three providers; no value is fetched until injectMembers runs.
  public HomeActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider, Provider<Apis> apisProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.apisProvider = apisProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider,
      Provider<Apis> apisProvider) {
    return new HomeActivity_MembersInjector(networkHelperProvider, sharedPrefProvider, apisProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // networkHelper is set by the base activity's injector rather than by a setter here, passing
    // this HomeActivity as the instance.
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    // Each of the three providers is queried once per injection, so repeated calls may assign new
    // objects, depending on scoping.
    injectApis(instance, apisProvider.get());
  }

  public static void injectSharedPref(HomeActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectApis(HomeActivity instance, Apis apis) {
    // Direct assignment without a null check, so apis must be visible in this package.
    instance.apis = apis;
  }
}
