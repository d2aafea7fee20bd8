package app.vip24.ui.bidHistory;

/**
 * Holds the class name used as the lazy map key for BidHistoryViewModel.
 */
public final class BidHistoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BidHistoryViewModel keepFieldType;

  /**
   * Must match BidHistoryViewModel's full class name, the same as the BindsModule key.
   */
  public static String lazyClassKeyName = "app.vip24.ui.bidHistory.BidHistoryViewModel";
}
