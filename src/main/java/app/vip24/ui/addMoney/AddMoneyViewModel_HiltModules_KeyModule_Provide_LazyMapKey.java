package app.vip24.ui.addMoney;

/**
 * A lazy class key that can be used as a Map key for the Hilt ViewModel factory multibinding.
 */
public final class AddMoneyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddMoneyViewModel keepFieldType;

  /**
   * Must match the key string used by the binds map entry.
   */
  public static String lazyClassKeyName = "app.vip24.ui.addMoney.AddMoneyViewModel";
}
