/*
 * Supplies SplashViewModel's Boolean key binding through Dagger's Factory interface. get() and the
 * static provide() both call KeyModule.provide(), and create() reuses a single stateless instance.
 */
package app.vip24.ui.splash;

import dagger.internal.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, so the entry signals only that SplashViewModel is registered.
    return SplashViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built when create() first touches this holder, and JVM class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
