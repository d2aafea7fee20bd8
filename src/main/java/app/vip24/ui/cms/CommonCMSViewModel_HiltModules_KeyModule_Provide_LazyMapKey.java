/*
 * Holds the view model's fully qualified class name as a string for the lazy class key on
 * KeyModule.provide.
 */
package app.vip24.ui.cms;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommonCMSViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "app.vip24.ui.cms.CommonCMSViewModel";

  static CommonCMSViewModel keepFieldType;
}
