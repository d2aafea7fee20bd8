/*
 * Holds the class name of MyAccountViewModel as the string key for KeyModule's lazy map entry.
 */
package app.vip24.ui.myAccount;

public final class MyAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.myAccount.MyAccountViewModel";

  static MyAccountViewModel keepFieldType;
}
