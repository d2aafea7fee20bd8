/*
 * Declares the method the Hilt component calls to inject a SinglePlayFragment.
 */
package app.vip24.ui.singlePlay;

public interface SinglePlayFragment_GeneratedInjector {
  void injectSinglePlayFragment(SinglePlayFragment singlePlayFragment);
}
