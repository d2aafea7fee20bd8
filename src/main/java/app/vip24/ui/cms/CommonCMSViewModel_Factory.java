/*
 * Builds CommonCMSViewModel instances from four providers: an Apis client, SharedPref,
 * NetworkHelper and SavedStateHandle. create() wraps the providers in a factory. get() resolves
 * each provider and passes the values to newInstance, which calls the constructor with the
 * arguments in the same order.
 */
package app.vip24.ui.cms;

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
    "KotlinInternalInJava"
})
public final class CommonCMSViewModel_Factory implements Factory<CommonCMSViewModel> {
  private final Provider<Apis> clientProvider;

  private final Provider<SharedPref> prefProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CommonCMSViewModel_Factory(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.clientProvider = clientProvider;
    this.prefProvider = prefProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CommonCMSViewModel get() {
    // Every get() resolves each of the four providers once and constructs a new view model, so
    // this factory keeps no instance between calls.
    return newInstance(clientProvider.get(), prefProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static CommonCMSViewModel_Factory create(Provider<Apis> clientProvider,
      Provider<SharedPref> prefProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CommonCMSViewModel_Factory(clientProvider, prefProvider, networkHelperProvider, savedStateHandleProvider);
  }

  // The parameter order must match the CommonCMSViewModel constructor, so a change to that
  // constructor needs the same change here and in get().
  public static CommonCMSViewModel newInstance(Apis client, SharedPref pref,
      NetworkHelper networkHelper, SavedStateHandle savedStateHandle) {
    return new CommonCMSViewModel(client, pref, networkHelper, savedStateHandle);
  }
}
