/*
 * Declares the hook through which an existing CPDPPlayFragment gets its fields filled.
 */
package app.vip24.ui.CPDPPlay;

public interface CPDPPlayFragment_GeneratedInjector {
  void injectCPDPPlayFragment(CPDPPlayFragment cPDPPlayFragment);
}
