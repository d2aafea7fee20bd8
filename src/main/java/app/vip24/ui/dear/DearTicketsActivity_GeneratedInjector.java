/*
 * Declares the one method through which a component fills in the injected fields of a
 * DearTicketsActivity.
 */
package app.vip24.ui.dear;

public interface DearTicketsActivity_GeneratedInjector {
  void injectDearTicketsActivity(DearTicketsActivity dearTicketsActivity);
}
