/*
 * Exposes KeyModule's boolean as a Dagger Factory. Both get() and the static provide() forward to
 * KeyModule.provide(), and create() returns one shared instance.
 */
package app.vip24.ui.multiPlay;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MultiPlayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MultiPlayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MultiPlayViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom builds INSTANCE when create() first touches this class, and JVM class
  // initialization keeps it to one instance.
  private static final class InstanceHolder {
    static final MultiPlayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MultiPlayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
