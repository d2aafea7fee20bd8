/*
 * Supplies MPinViewModel's fully qualified name as the string map key for the BindsModule binding.
 */
package app.vip24.ui.authentication.createMPin;

public final class MPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.authentication.createMPin.MPinViewModel";

  @SuppressWarnings("rawtypes")
  static MPinViewModel keepFieldType;
}
