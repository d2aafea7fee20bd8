/*
 * Declares the hook for filling an existing AddMoneyManualFragment's fields.
 */
package app.vip24.ui.addMoney;

public interface AddMoneyManualFragment_GeneratedInjector {
  void injectAddMoneyManualFragment(AddMoneyManualFragment addMoneyManualFragment);
}
