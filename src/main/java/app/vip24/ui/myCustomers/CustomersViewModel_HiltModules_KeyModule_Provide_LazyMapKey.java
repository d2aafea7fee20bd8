/*
 * Supplies CustomersViewModel's fully qualified name as the string map key for the KeyModule
 * contribution.
 */
package app.vip24.ui.myCustomers;

public final class CustomersViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.myCustomers.CustomersViewModel";

  @SuppressWarnings("rawtypes")
  static CustomersViewModel keepFieldType;
}
