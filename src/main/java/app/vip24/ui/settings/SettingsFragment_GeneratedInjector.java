/*
 * Declares the method the Hilt component calls to inject a SettingsFragment.
 */
package app.vip24.ui.settings;

public interface SettingsFragment_GeneratedInjector {
  void injectSettingsFragment(SettingsFragment settingsFragment);
}
