/*
 * Builds BidHistoryViewModel instances from four providers: the Apis client, SharedPref,
 * NetworkHelper and SavedStateHandle. get() takes one value from each, in that order, and hands
 * them to newInstance, which calls the view model's constructor. create and the public constructor
 * give the same factory. newInstance lets a caller build the view model from values it already
 * has, without providers.
 */
package app.vip24.ui.bidHistory;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BidHistoryViewModel_Factory implements Factory<BidHistoryViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BidHistoryViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BidHistoryViewModel get() {
    // Every call asks all four providers again, so the scope behind each provider decides whether
    // separate view models share a client, preferences or helper.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static BidHistoryViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BidHistoryViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  public static BidHistoryViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new BidHistoryViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
