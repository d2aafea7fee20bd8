/*
 * Exposes KeyModule's boolean as an injectable Boolean. One shared stateless instance always
 * returns true.
 */
package app.vip24.ui.addMoney;

import dagger.internal.Factory;

public final class AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive returned by provide() is autoboxed to Boolean here.
    return provide();
  }

  public static AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddMoneyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMoneyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
