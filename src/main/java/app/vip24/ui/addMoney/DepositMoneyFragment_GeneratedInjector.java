/*
 * Declares the hook for filling an existing DepositMoneyFragment's fields.
 */
package app.vip24.ui.addMoney;

public interface DepositMoneyFragment_GeneratedInjector {
  void injectDepositMoneyFragment(DepositMoneyFragment depositMoneyFragment);
}
