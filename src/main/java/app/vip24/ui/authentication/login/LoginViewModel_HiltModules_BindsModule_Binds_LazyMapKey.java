package app.vip24.ui.authentication.login;

/**
 * Holds the class name used as the lazy map key for LoginViewModel.
 */
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static LoginViewModel keepFieldType;

  /**
   * Must equal LoginViewModel's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName = "app.vip24.ui.authentication.login.LoginViewModel";
}
