/*
 * Builds the Apis service from a Retrofit. The Retrofit is resolved through a provider each time
 * get() is called, then passed to the module's service method, and the result is null-checked.
 */
package app.vip24.di;

import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceFactory implements Factory<Apis> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    // Retrofit is fetched here, at request time, not when the factory is constructed, so creating
    // the factory does not build Retrofit.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static Apis provideRetrofitService(Retrofit retrofit) {
    // The static form lets a caller that already holds a Retrofit skip the provider.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
