/*
 * Supplies the Boolean key-set entry from KeyModule.provide() through one shared factory object.
 */
package app.vip24.ui.depositHistory;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DepositHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DepositHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DepositHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create() first touches it. Class
  // initialization runs once, so every create() returns the same object.
  private static final class InstanceHolder {
    static final DepositHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DepositHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
