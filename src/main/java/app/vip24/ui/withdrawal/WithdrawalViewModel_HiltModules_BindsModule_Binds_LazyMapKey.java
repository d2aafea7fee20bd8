package app.vip24.ui.withdrawal;

// Holds the view model's class name for the lazy class key map.
public final class WithdrawalViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal WithdrawalViewModel's fully qualified name, or the string-keyed lookup misses.
   */
  public static String lazyClassKeyName = "app.vip24.ui.withdrawal.WithdrawalViewModel";

  static WithdrawalViewModel keepFieldType;
}
