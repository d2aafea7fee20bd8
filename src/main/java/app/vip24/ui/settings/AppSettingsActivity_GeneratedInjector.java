/*
 * Declares the method the Hilt component calls to inject an AppSettingsActivity.
 */
package app.vip24.ui.settings;

public interface AppSettingsActivity_GeneratedInjector {
  void injectAppSettingsActivity(AppSettingsActivity appSettingsActivity);
}
