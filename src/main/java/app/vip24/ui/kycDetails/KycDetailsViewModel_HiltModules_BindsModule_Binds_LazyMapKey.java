/*
 * Keeps the lazy class key's name and a field typed to KycDetailsViewModel.
 */
package app.vip24.ui.kycDetails;

public final class KycDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.kycDetails.KycDetailsViewModel";

  static KycDetailsViewModel keepFieldType;
}
