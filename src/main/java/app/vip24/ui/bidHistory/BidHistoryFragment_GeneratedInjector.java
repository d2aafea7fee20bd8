/*
 * Declares one entry point for injecting dependencies into a BidHistoryFragment.
 */
package app.vip24.ui.bidHistory;

public interface BidHistoryFragment_GeneratedInjector {
  void injectBidHistoryFragment(BidHistoryFragment bidHistoryFragment);
}
