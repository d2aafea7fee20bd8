/*
 * Declares one method through which a KycDetailsFragment instance receives its injected
 * dependencies.
 */
package app.vip24.ui.kycDetails;

public interface KycDetailsFragment_GeneratedInjector {
  void injectKycDetailsFragment(KycDetailsFragment kycDetailsFragment);
}
