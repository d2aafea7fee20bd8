/*
 * Declares the method the Hilt component calls to inject a ReferAndEarnFragment.
 */
package app.vip24.ui.referEarn;

public interface ReferAndEarnFragment_GeneratedInjector {
  void injectReferAndEarnFragment(ReferAndEarnFragment referAndEarnFragment);
}
