/*
 * Declares the one method through which a component fills in the injected fields of a
 * DearResultActivity.
 */
package app.vip24.ui.dear;

public interface DearResultActivity_GeneratedInjector {
  void injectDearResultActivity(DearResultActivity dearResultActivity);
}
