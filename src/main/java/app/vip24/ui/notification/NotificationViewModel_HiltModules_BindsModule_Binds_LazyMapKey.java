/*
 * Holds the class name of NotificationViewModel as the string key for BindsModule's lazy map
 * entry.
 */
package app.vip24.ui.notification;

public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.notification.NotificationViewModel";

  static NotificationViewModel keepFieldType;
}
