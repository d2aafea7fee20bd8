/*
 * Supplies CustomersViewModel's fully qualified name as the string map key for the BindsModule
 * binding.
 */
package app.vip24.ui.myCustomers;

public final class CustomersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.myCustomers.CustomersViewModel";

  @SuppressWarnings("rawtypes")
  static CustomersViewModel keepFieldType;
}
