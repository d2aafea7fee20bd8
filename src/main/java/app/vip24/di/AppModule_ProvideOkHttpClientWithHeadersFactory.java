/*
 * Supplies the OkHttpClient variant that the module builds with headers. It delegates to the
 * module and rejects a null result, and one stateless factory instance is shared.
 */
package app.vip24.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientWithHeadersFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithHeaders();
  }

  public static AppModule_ProvideOkHttpClientWithHeadersFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideOkHttpClientWithHeaders() {
    // Dagger's checkNotNullFromProvides returns the value unchanged, or throws
    // NullPointerException if the provider method gave null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClientWithHeaders());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideOkHttpClientWithHeadersFactory INSTANCE = new AppModule_ProvideOkHttpClientWithHeadersFactory();
  }
}
