package app.vip24.ui.home;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal HomeViewModel's fully qualified name, because the lazy key is matched by this
   * string.
   */
  public static String lazyClassKeyName = "app.vip24.ui.home.HomeViewModel";

  /**
   * Entry point for Dagger to know what type to expect for keys which are lazy MapKeys and have
   * associated expressions. This will also fail compilation in areas where the associated
   * expression is invalid Java.
   */
  static HomeViewModel keepFieldType;
}
