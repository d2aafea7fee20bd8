package app.vip24.ui.gallery;

public final class GalleryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same string as the binds-side key; the two must stay identical so both map entries line up.
   */
  public static String lazyClassKeyName = "app.vip24.ui.gallery.GalleryViewModel";

  /**
   * Entry point for Dagger to know what type to expect for keys which are lazy MapKeys and have
   * associated expressions. This will also fail compilation in areas where the associated
   * expression is invalid Java.
   */
  static GalleryViewModel keepFieldType;
}
