/*
 * Holds ReferEarnViewModel's fully qualified name as the lazy map key string.
 */
package app.vip24.ui.referEarn;

public final class ReferEarnViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ReferEarnViewModel keepFieldType;

  public static String lazyClassKeyName = "app.vip24.ui.referEarn.ReferEarnViewModel";
}
