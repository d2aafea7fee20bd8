/*
 * Declares the hook a dependency-injection component implements to fill in a VerifyPinActivity's
 * fields.
 */
package app.vip24.ui.authentication.verifyMPin;

public interface VerifyPinActivity_GeneratedInjector {
  void injectVerifyPinActivity(VerifyPinActivity activity);
}
