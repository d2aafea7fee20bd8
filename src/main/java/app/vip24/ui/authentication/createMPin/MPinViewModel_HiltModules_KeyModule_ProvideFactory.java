/*
 * Exposes KeyModule's boolean through the Factory interface. create() returns one lazily built
 * shared instance using the holder-class idiom, and get() boxes the result of KeyModule.provide(),
 * which is always true.
 */
package app.vip24.ui.authentication.createMPin;

import dagger.internal.Factory;

public final class MPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MPinViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final MPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
