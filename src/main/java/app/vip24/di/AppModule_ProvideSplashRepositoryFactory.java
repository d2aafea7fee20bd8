/*
 * Produces a SplashRepository by asking the module to build one from an Apis instance. The Apis
 * comes from the provider on each get(), and a null result is rejected.
 */
package app.vip24.di;

import app.vip24.repository.SplashRepository;
import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSplashRepositoryFactory implements Factory<SplashRepository> {
  private final Provider<Apis> apisProvider;

  public AppModule_ProvideSplashRepositoryFactory(Provider<Apis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public SplashRepository get() {
    // A new Apis lookup happens for every repository requested, and no repository is cached here.
    return provideSplashRepository(apisProvider.get());
  }

  public static AppModule_ProvideSplashRepositoryFactory create(Provider<Apis> apisProvider) {
    return new AppModule_ProvideSplashRepositoryFactory(apisProvider);
  }

  public static SplashRepository provideSplashRepository(Apis apis) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSplashRepository(apis));
  }
}
