/*
 * Builds MultiPlayViewModel objects from three providers: the Apis client, SharedPref and
 * NetworkHelper. get() takes one value from each provider and passes them to newInstance, which
 * calls the constructor in that order. create() builds the factory, and newInstance can also be
 * called directly with ready values.
 */
package app.vip24.ui.multiPlay;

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
public final class MultiPlayViewModel_Factory implements Factory<MultiPlayViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  public MultiPlayViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
  }

  @Override
  public MultiPlayViewModel get() {
    // Each call asks every provider again and returns a new view model.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get());
  }

  public static MultiPlayViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider) {
    return new MultiPlayViewModel_Factory(clientProvider, prefProvider, networkHelperProvider);
  }

  public static MultiPlayViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper) {
    return new MultiPlayViewModel(client, pref, networkHelper);
  }
}
