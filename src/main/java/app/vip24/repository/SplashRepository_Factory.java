/*
 * Creates a SplashRepository by calling its constructor directly with an Apis from the provider,
 * in contrast to the module-based route. A new repository is built on each get().
 */
package app.vip24.repository;

import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SplashRepository_Factory implements Factory<SplashRepository> {
  private final Provider<Apis> apiClientProvider;

  public SplashRepository_Factory(Provider<Apis> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public SplashRepository get() {
    return newInstance(apiClientProvider.get());
  }

  public static SplashRepository_Factory create(Provider<Apis> apiClientProvider) {
    return new SplashRepository_Factory(apiClientProvider);
  }

  public static SplashRepository newInstance(Apis apiClient) {
    // The result comes from a constructor call, so no null check is applied to it.
    return new SplashRepository(apiClient);
  }
}
