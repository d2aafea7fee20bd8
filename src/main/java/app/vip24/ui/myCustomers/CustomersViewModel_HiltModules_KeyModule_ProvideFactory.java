/*
 * Exposes KeyModule's boolean through the Factory interface. create() hands back one lazily
 * created shared instance using the holder-class idiom, and get() boxes KeyModule.provide(), which
 * always returns true.
 */
package app.vip24.ui.myCustomers;

import dagger.internal.Factory;

public final class CustomersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CustomersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
