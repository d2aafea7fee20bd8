/*
 * Keeps the lazy class key's name and a field typed to LotoViewModel.
 */
package app.vip24.ui.loto;

public final class LotoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.loto.LotoViewModel";

  static LotoViewModel keepFieldType;
}
