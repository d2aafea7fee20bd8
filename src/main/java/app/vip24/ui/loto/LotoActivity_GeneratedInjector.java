/*
 * Declares one method through which a LotoActivity instance receives its injected dependencies.
 */
package app.vip24.ui.loto;

public interface LotoActivity_GeneratedInjector {
  void injectLotoActivity(LotoActivity lotoActivity);
}
