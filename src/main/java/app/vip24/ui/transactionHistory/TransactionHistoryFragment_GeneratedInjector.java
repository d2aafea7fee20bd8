/*
 * Lets a component inject dependencies into a given transaction history fragment.
 */
package app.vip24.ui.transactionHistory;

public interface TransactionHistoryFragment_GeneratedInjector {
  void injectTransactionHistoryFragment(TransactionHistoryFragment transactionHistoryFragment);
}
