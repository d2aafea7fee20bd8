/*
 * Holds the view model's fully qualified class name as a string for the lazy class key on
 * BindsModule.binds, next to a field typed with that class.
 */
package app.vip24.ui.depositHistory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DepositHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.depositHistory.DepositHistoryViewModel";

  static DepositHistoryViewModel keepFieldType;
}
