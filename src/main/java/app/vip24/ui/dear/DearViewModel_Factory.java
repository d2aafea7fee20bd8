/*
 * Builds DearViewModel instances from three providers: an Apis client, SharedPref and
 * NetworkHelper. get() resolves them and passes them to newInstance, which calls the constructor
 * in the same order.
 */
package app.vip24.ui.dear;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DearViewModel_Factory implements Factory<DearViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public DearViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public DearViewModel get() {
    // Each call resolves every provider once and returns a new DearViewModel; no instance is kept
    // here.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get());
  }

  public static DearViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new DearViewModel_Factory(clientProvider, prefProvider, networkHelperProvider);
  }

  // The parameter order must match the DearViewModel constructor, and get() must pass the values
  // in the same order.
  public static DearViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper) {
    return new DearViewModel(client, pref, networkHelper);
  }
}
