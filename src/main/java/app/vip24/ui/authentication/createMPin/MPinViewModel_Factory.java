/*
 * Builds MPinViewModel instances from four providers, one per constructor argument. get() takes a
 * value from each provider on every call and passes them to newInstance, the only place here that
 * calls the constructor. create() is the static entry that wires the providers in. The argument
 * order Apis, SharedPref, NetworkHelper, SavedStateHandle must match the MPinViewModel
 * constructor.
 */
package app.vip24.ui.authentication.createMPin;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MPinViewModel_Factory implements Factory<MPinViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MPinViewModel_Factory(Provider<Apis> clientProvider, Provider<SharedPref> prefProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Nothing is cached here, so two calls to get() produce two separate view models.
   */
  @Override
  public MPinViewModel get() {
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static MPinViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MPinViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  public static MPinViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new MPinViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
