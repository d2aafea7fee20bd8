/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean. create() returns one shared
 * instance, and get() boxes the true value that provide() returns.
 */
package app.vip24.ui.referEarn;

import dagger.internal.Factory;

public final class ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferEarnViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built once, on first access to InstanceHolder, following JVM class-initialization rules.
     */
    static final ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferEarnViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
