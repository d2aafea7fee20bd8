/*
 * Declares the one method that injects fields into a GameResultWebViewFragment.
 */
package app.vip24.ui.gameResultWebView;

public interface GameResultWebViewFragment_GeneratedInjector {
  void injectGameResultWebViewFragment(GameResultWebViewFragment gameResultWebViewFragment);
}
