/*
 * Supplies the shared Gson for injection by asking the module's provider method and failing with a
 * NullPointerException if it returns null. The factory keeps no state, so one instance serves
 * every caller.
 */
package app.vip24.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideGsonBuilderFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGsonBuilder();
  }

  public static AppModule_ProvideGsonBuilderFactory create() {
    // Holder idiom: INSTANCE is built on the first call that touches InstanceHolder, and class
    // initialization makes that thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGsonBuilder() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGsonBuilder());
  }

  private static final class InstanceHolder {
    static final AppModule_ProvideGsonBuilderFactory INSTANCE = new AppModule_ProvideGsonBuilderFactory();
  }
}
