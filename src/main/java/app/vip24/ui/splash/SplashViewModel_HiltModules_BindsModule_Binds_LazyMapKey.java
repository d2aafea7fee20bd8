package app.vip24.ui.splash;

// Holds the view model's class name for the lazy class key map.
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal SplashViewModel's fully qualified name, or the string-keyed lookup misses.
   */
  public static String lazyClassKeyName = "app.vip24.ui.splash.SplashViewModel";

  static SplashViewModel keepFieldType;
}
