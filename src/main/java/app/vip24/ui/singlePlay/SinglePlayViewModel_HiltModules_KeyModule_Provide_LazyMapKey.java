/*
 * Holds SinglePlayViewModel's fully qualified name as the lazy map key string.
 */
package app.vip24.ui.singlePlay;

public final class SinglePlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SinglePlayViewModel keepFieldType;

  public static String lazyClassKeyName = "app.vip24.ui.singlePlay.SinglePlayViewModel";
}
