/*
 * Declares the hook Hilt calls to inject dependencies into NotificationFragment.
 */
package app.vip24.ui.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
