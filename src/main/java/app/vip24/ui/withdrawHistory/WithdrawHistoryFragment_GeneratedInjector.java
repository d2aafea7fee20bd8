/*
 * Lets a component inject dependencies into a given withdraw history fragment.
 */
package app.vip24.ui.withdrawHistory;

public interface WithdrawHistoryFragment_GeneratedInjector {
  void injectWithdrawHistoryFragment(WithdrawHistoryFragment withdrawHistoryFragment);
}
