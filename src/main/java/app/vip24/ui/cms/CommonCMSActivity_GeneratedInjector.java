/*
 * Declares the one method through which a component fills in the injected fields of a
 * CommonCMSActivity.
 */
package app.vip24.ui.cms;

public interface CommonCMSActivity_GeneratedInjector {
  void injectCommonCMSActivity(CommonCMSActivity commonCMSActivity);
}
