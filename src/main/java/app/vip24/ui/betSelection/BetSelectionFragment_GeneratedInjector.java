/*
 * Declares one entry point for injecting dependencies into a BetSelectionFragment.
 */
package app.vip24.ui.betSelection;

public interface BetSelectionFragment_GeneratedInjector {
  void injectBetSelectionFragment(BetSelectionFragment betSelectionFragment);
}
