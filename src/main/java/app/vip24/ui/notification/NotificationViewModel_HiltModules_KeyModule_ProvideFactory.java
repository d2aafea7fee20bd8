/*
 * Hands Dagger the Boolean from NotificationViewModel_HiltModules.KeyModule; get and the static
 * provide return the same value.
 */
package app.vip24.ui.notification;

import dagger.internal.Factory;

public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, so the entry signals only that NotificationViewModel is registered.
    return NotificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first used, so create needs no lock.
   */
  private static final class InstanceHolder {
    static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
