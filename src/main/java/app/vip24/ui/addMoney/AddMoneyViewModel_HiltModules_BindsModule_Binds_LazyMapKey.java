package app.vip24.ui.addMoney;

/**
 * A lazy class key that can be used as a Map key for the Hilt ViewModel factory multibinding.
 */
public final class AddMoneyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddMoneyViewModel keepFieldType;

  /**
   * Must equal AddMoneyViewModel's fully qualified name, because the key is matched as this
   * string.
   */
  public static String lazyClassKeyName = "app.vip24.ui.addMoney.AddMoneyViewModel";
}
