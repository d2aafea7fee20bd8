/*
 * Declares the one method that injects fields into a HomeFragment.
 */
package app.vip24.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
