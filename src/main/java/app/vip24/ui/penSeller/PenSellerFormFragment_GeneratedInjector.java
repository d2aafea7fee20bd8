/*
 * Declares how a PenSellerFormFragment receives its injected dependencies.
 */
package app.vip24.ui.penSeller;

public interface PenSellerFormFragment_GeneratedInjector {
  void injectPenSellerFormFragment(PenSellerFormFragment penSellerFormFragment);
}
