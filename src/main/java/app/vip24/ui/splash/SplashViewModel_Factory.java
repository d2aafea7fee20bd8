/*
 * Builds splash view models from three providers. create only stores the providers and resolves
 * none of them. get() then pulls a repository, a network helper and a saved state handle, and
 * passes them in that order to newInstance, which calls the view model constructor.
 */
package app.vip24.ui.splash;

import androidx.lifecycle.SavedStateHandle;

import app.vip24.repository.SplashRepository;
import app.vip24.utils.NetworkHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashRepository> repositoryProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call resolves all three providers again and returns a new view model. The argument
    // order here must match the constructor's parameter order, or the wrong types would be passed.
    return newInstance(repositoryProvider.get(), networkHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider,
      Provider<NetworkHelper> networkHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SplashViewModel_Factory(repositoryProvider, networkHelperProvider, savedStateHandleProvider);
  }

  public static SplashViewModel newInstance(SplashRepository repository,
      NetworkHelper networkHelper, SavedStateHandle savedState) {
    // Static so callers that already hold the dependencies can build a view model without creating
    // a factory.
    return new SplashViewModel(repository, networkHelper, savedState);
  }
}
