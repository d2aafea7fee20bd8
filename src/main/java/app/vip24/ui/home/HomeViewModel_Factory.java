/*
 * Builds HomeViewModel instances from four providers. The constructor or create stores the
 * providers, and each get() call asks every provider for a value, in the order client, pref,
 * network helper, saved-state handle. It passes them to newInstance, which calls the view model's
 * constructor, and caches nothing.
 */
package app.vip24.ui.home;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // Supplies the Apis client, which is the view model's first constructor argument.
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HomeViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HomeViewModel get() {
    // All four providers are queried on every call, so each call returns a new HomeViewModel; the
    // argument order must match the constructor's.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  // Wraps the providers without fetching anything; values are drawn only inside get().
  public static HomeViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HomeViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  // Static so callers holding the dependencies can build a HomeViewModel without a factory
  // instance.
  public static HomeViewModel newInstance(Apis client, SharedPref pref, NetworkHelper networkHelper,
      SavedStateHandle savedStateHandle) {
    return new HomeViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
