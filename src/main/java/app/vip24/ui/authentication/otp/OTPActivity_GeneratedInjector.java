/*
 * Declares one entry point for injecting dependencies into an OTPActivity.
 */
package app.vip24.ui.authentication.otp;

public interface OTPActivity_GeneratedInjector {
  void injectOTPActivity(OTPActivity oTPActivity);
}
