/*
 * Wraps KeyModule.provide as a Factory of Boolean whose get() always yields true. create returns
 * one shared instance.
 */
package app.vip24.ui.bidHistory;

import dagger.internal.Factory;

public final class BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BidHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE only when create first reads it, through the JVM's lazy class
   * initialization.
   */
  private static final class InstanceHolder {
    static final BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BidHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
