/*
 * Lets a component inject dependencies into a given withdrawal fragment.
 */
package app.vip24.ui.withdrawal;

public interface WithdrawalFragment_GeneratedInjector {
  void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
}
