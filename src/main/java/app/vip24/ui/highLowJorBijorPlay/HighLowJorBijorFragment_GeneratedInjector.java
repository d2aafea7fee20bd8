/*
 * Declares the one method that injects fields into a HighLowJorBijorFragment.
 */
package app.vip24.ui.highLowJorBijorPlay;

public interface HighLowJorBijorFragment_GeneratedInjector {
  void injectHighLowJorBijorFragment(HighLowJorBijorFragment highLowJorBijorFragment);
}
