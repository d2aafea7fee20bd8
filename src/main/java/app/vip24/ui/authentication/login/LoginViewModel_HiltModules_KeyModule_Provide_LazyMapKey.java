package app.vip24.ui.authentication.login;

/**
 * Holds the class name used as the lazy map key for LoginViewModel.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static LoginViewModel keepFieldType;

  /**
   * Must match LoginViewModel's full class name, the same as the BindsModule key.
   */
  public static String lazyClassKeyName = "app.vip24.ui.authentication.login.LoginViewModel";
}
