/*
 * Lets a component inject dependencies into a given splash activity.
 */
package app.vip24.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
