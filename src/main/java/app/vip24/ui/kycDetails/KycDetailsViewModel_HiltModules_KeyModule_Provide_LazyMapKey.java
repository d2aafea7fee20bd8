/*
 * Keeps the key-set entry's class name and a field typed to KycDetailsViewModel.
 */
package app.vip24.ui.kycDetails;

public final class KycDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.kycDetails.KycDetailsViewModel";

  static KycDetailsViewModel keepFieldType;
}
