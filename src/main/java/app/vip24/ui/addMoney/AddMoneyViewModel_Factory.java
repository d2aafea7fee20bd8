/*
 * Constructs AddMoneyViewModel from four dependencies: an Apis client, SharedPref, NetworkHelper
 * and SavedStateHandle. The factory holds one provider per dependency, pulls a value from each on
 * every get(), and passes them to the constructor, so every call yields a new view model.
 */
package app.vip24.ui.addMoney;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddMoneyViewModel_Factory implements Factory<AddMoneyViewModel> {
  /**
   * Each provider field is final and set once, and a provider is only invoked inside get().
   */
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddMoneyViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddMoneyViewModel get() {
    // The four values are fetched left to right in the order client, pref, networkHelper,
    // savedStateHandle, which matches the constructor's parameter order.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static AddMoneyViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddMoneyViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * The static form builds a view model from values the caller already has. Because the
   * constructor is called directly, the result is never null.
   */
  public static AddMoneyViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new AddMoneyViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
