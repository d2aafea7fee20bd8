/*
 * Declares the hook a dependency-injection component implements to fill in a MyCustomersFragment's
 * fields.
 */
package app.vip24.ui.myCustomers;

public interface MyCustomersFragment_GeneratedInjector {
  void injectMyCustomersFragment(MyCustomersFragment fragment);
}
