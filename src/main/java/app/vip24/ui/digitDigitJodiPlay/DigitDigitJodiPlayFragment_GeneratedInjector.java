/*
 * Declares the one method that injects fields into a DigitDigitJodiPlayFragment.
 */
package app.vip24.ui.digitDigitJodiPlay;

public interface DigitDigitJodiPlayFragment_GeneratedInjector {
  void injectDigitDigitJodiPlayFragment(DigitDigitJodiPlayFragment digitDigitJodiPlayFragment);
}
