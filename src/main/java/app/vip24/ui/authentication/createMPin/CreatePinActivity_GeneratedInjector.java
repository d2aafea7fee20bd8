/*
 * Declares the hook a dependency-injection component implements to fill in a CreatePinActivity's
 * fields.
 */
package app.vip24.ui.authentication.createMPin;

public interface CreatePinActivity_GeneratedInjector {
  void injectCreatePinActivity(CreatePinActivity activity);
}
