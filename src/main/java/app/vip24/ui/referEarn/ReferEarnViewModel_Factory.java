/*
 * Builds ReferEarnViewModel instances for Dagger from four providers: an Apis client, a
 * SharedPref, a NetworkHelper and a SavedStateHandle. create() only stores the providers. Nothing
 * is resolved until get() runs. get() then reads each provider once and passes the values to
 * newInstance, which calls the view model constructor, so every get() yields a new view model.
 */
package app.vip24.ui.referEarn;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferEarnViewModel_Factory implements Factory<ReferEarnViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ReferEarnViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ReferEarnViewModel get() {
    // Arguments follow the constructor's parameter order, so a change to that constructor needs
    // this line and newInstance changed together.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static ReferEarnViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ReferEarnViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * a factory or providers.
   */
  public static ReferEarnViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new ReferEarnViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
