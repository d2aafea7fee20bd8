/*
 * Hands out one shared factory whose get() boxes provide()'s primitive result into a Boolean for
 * the LotoViewModel key entry.
 */
package app.vip24.ui.loto;

import dagger.internal.Factory;

public final class LotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on first use, and the language's class-initialization rules
    // ensure a single INSTANCE.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, so the entry signals only that LotoViewModel is registered.
    return LotoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final LotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
