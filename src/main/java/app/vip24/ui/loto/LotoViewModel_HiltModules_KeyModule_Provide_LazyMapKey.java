/*
 * Keeps the key-set entry's class name and a field typed to LotoViewModel.
 */
package app.vip24.ui.loto;

public final class LotoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.loto.LotoViewModel";

  static LotoViewModel keepFieldType;
}
