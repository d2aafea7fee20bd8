/*
 * Assembles a Retrofit from an OkHttpClient and a Gson. Each comes from its own provider, and both
 * are resolved on every get() and passed to the module's provider method. A null Retrofit from the
 * module causes a NullPointerException.
 */
package app.vip24.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitWithHeaderFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideRetrofitWithHeaderFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the client provider is queried before the
    // Gson provider.
    return provideRetrofitWithHeader(okHttpClientProvider.get(), gsonProvider.get());
  }

  public static AppModule_ProvideRetrofitWithHeaderFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new AppModule_ProvideRetrofitWithHeaderFactory(okHttpClientProvider, gsonProvider);
  }

  /**
   * The argument order (client, then Gson) must match the module method's parameters.
   */
  public static Retrofit provideRetrofitWithHeader(OkHttpClient okHttpClient, Gson gson) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofitWithHeader(okHttpClient, gson));
  }
}
