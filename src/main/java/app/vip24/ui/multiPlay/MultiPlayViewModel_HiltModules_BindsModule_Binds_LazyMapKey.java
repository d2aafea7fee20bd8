/*
 * Keeps the lazy class key's name and a field typed to MultiPlayViewModel.
 */
package app.vip24.ui.multiPlay;

public final class MultiPlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.multiPlay.MultiPlayViewModel";

  static MultiPlayViewModel keepFieldType;
}
