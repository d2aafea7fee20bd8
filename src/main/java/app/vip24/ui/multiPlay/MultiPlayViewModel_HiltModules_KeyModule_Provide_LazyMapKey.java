/*
 * Keeps the key-set entry's class name and a field typed to MultiPlayViewModel.
 */
package app.vip24.ui.multiPlay;

public final class MultiPlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.multiPlay.MultiPlayViewModel";

  static MultiPlayViewModel keepFieldType;
}
