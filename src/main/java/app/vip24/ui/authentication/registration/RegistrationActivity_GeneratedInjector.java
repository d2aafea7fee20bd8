/*
 * Declares one entry point for injecting dependencies into a RegistrationActivity.
 */
package app.vip24.ui.authentication.registration;

public interface RegistrationActivity_GeneratedInjector {
  void injectRegistrationActivity(RegistrationActivity registrationActivity);
}
