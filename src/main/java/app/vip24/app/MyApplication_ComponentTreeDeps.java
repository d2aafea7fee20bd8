/*
 * An empty final class with no fields or methods.
 */
package app.vip24.app;

public final class MyApplication_ComponentTreeDeps {
}
