package app.vip24.ui.bidHistory;

/**
 * Holds the class name used as the lazy map key for BidHistoryViewModel.
 */
public final class BidHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BidHistoryViewModel keepFieldType;

  /**
   * Must equal BidHistoryViewModel's fully qualified name, or the key lookup misses.
   */
  public static String lazyClassKeyName = "app.vip24.ui.bidHistory.BidHistoryViewModel";
}
