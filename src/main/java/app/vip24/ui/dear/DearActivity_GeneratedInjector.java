/*
 * Declares the one method through which a component fills in the injected fields of a
 * DearActivity.
 */
package app.vip24.ui.dear;

public interface DearActivity_GeneratedInjector {
  void injectDearActivity(DearActivity dearActivity);
}
