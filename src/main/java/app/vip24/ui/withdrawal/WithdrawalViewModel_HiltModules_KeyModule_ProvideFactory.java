/*
 * Supplies the key-set flag for the withdrawal view model. get() and the static provide both
 * forward to KeyModule.provide. create always returns one shared instance kept in a nested holder
 * class.
 */
package app.vip24.ui.withdrawal;

import dagger.internal.Factory;

public final class WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first accessed, which class initialisation makes happen once.
     */
    static final WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
