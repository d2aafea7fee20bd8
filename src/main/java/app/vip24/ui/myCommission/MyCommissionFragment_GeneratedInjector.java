/*
 * Declares the hook Hilt calls to inject dependencies into MyCommissionFragment.
 */
package app.vip24.ui.myCommission;

public interface MyCommissionFragment_GeneratedInjector {
  void injectMyCommissionFragment(MyCommissionFragment myCommissionFragment);
}
