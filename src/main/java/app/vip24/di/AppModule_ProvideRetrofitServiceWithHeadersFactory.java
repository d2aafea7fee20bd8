/*
 * Builds the Apis service used with headers from a Retrofit. The Retrofit is pulled from the
 * provider on each get(), handed to the module's headers variant, and the result is null-checked.
 */
package app.vip24.di;

import app.vip24.utils.retrofit.Apis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitServiceWithHeadersFactory implements Factory<Apis> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRetrofitServiceWithHeadersFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    // Which Retrofit arrives here depends only on the provider passed to create(); this class does
    // not choose between the plain and header variants.
    return provideRetrofitServiceWithHeaders(retrofitProvider.get());
  }

  public static AppModule_ProvideRetrofitServiceWithHeadersFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRetrofitServiceWithHeadersFactory(retrofitProvider);
  }

  public static Apis provideRetrofitServiceWithHeaders(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitServiceWithHeaders(retrofit));
  }
}
