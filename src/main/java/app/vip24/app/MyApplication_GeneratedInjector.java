/*
 * Declares one method through which MyApplication receives its field injection.
 */
package app.vip24.app;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
