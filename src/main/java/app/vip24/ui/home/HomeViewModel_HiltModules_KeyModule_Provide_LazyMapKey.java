package app.vip24.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must match the binds-side key string exactly, or the two map entries will not line up.
   */
  public static String lazyClassKeyName = "app.vip24.ui.home.HomeViewModel";

  /**
   * Entry point for Dagger to know what type to expect for keys which are lazy MapKeys and have
   * associated expressions. This will also fail compilation in areas where the associated
   * expression is invalid Java.
   */
  static HomeViewModel keepFieldType;
}
