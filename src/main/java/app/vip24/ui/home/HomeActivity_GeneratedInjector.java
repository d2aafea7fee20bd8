/*
 * Declares the one method that injects fields into a HomeActivity.
 */
package app.vip24.ui.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
