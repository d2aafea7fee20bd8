/*
 * Creates withdrawal view models from four providers: an Apis client, shared preferences, a
 * network helper and a saved state handle. The constructor and create merely hold these providers.
 * get() resolves them in a fixed order and forwards the values to newInstance, which invokes the
 * view model constructor.
 */
package app.vip24.ui.withdrawal;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WithdrawalViewModel_Factory implements Factory<WithdrawalViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public WithdrawalViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public WithdrawalViewModel get() {
    // All four providers are resolved again on every call, so each call yields a new view model.
    // Their order must line up with newInstance's parameters: client, preferences, network helper,
    // then saved state.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static WithdrawalViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new WithdrawalViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  public static WithdrawalViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedState) {
    // The static form lets a view model be built directly from ready values, bypassing the
    // providers.
    return new WithdrawalViewModel(client, pref, networkHelper, savedState);
  }
}
