/*
 * Declares one method through which a MultiPlayFragment instance receives its injected
 * dependencies.
 */
package app.vip24.ui.multiPlay;

public interface MultiPlayFragment_GeneratedInjector {
  void injectMultiPlayFragment(MultiPlayFragment multiPlayFragment);
}
