/*
 * Declares the one method through which a component fills in the injected fields of a
 * DepositHistoryFragment.
 */
package app.vip24.ui.depositHistory;

public interface DepositHistoryFragment_GeneratedInjector {
  void injectDepositHistoryFragment(DepositHistoryFragment depositHistoryFragment);
}
