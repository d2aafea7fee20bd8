/*
 * Supplies the Boolean key-set entry from KeyModule.provide() through one shared factory object.
 */
package app.vip24.ui.dear;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DearViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DearViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DearViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create() first touches it. Class
  // initialization runs once, so every create() returns the same object.
  private static final class InstanceHolder {
    static final DearViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DearViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
