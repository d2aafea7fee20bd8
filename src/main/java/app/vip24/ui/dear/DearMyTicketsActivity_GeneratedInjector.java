/*
 * Declares the one method through which a component fills in the injected fields of a
 * DearMyTicketsActivity.
 */
package app.vip24.ui.dear;

public interface DearMyTicketsActivity_GeneratedInjector {
  void injectDearMyTicketsActivity(DearMyTicketsActivity dearMyTicketsActivity);
}
