/*
 * Declares the hook Hilt calls to inject dependencies into MyAccountFragment.
 */
package app.vip24.ui.myAccount;

public interface MyAccountFragment_GeneratedInjector {
  void injectMyAccountFragment(MyAccountFragment myAccountFragment);
}
