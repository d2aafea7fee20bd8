/*
 * Supplies SettingsViewModel's Boolean key binding through Dagger's Factory interface; get() and
 * the static provide() both defer to KeyModule.provide(), and create() returns one shared
 * instance.
 */
package app.vip24.ui.settings;

import dagger.internal.Factory;

public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, so the entry signals only that SettingsViewModel is registered.
    return SettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class holder idiom: the instance is built on first use of create(), and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final SettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
