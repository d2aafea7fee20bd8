/*
 * Holds SettingsViewModel's fully qualified name as the lazy map key string.
 */
package app.vip24.ui.settings;

public final class SettingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "app.vip24.ui.settings.SettingsViewModel";
}
