/*
 * Supplies MPinViewModel's fully qualified name as the string map key for the KeyModule
 * contribution.
 */
package app.vip24.ui.authentication.createMPin;

public final class MPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.authentication.createMPin.MPinViewModel";

  @SuppressWarnings("rawtypes")
  static MPinViewModel keepFieldType;
}
