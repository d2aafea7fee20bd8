/*
 * Declares one entry point for injecting dependencies into a LoginActivity.
 */
package app.vip24.ui.authentication.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
