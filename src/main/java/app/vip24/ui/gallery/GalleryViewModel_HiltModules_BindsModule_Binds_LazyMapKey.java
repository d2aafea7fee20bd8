package app.vip24.ui.gallery;

public final class GalleryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the fully qualified name of GalleryViewModel, because the lazy key is matched by
   * this string.
   */
  public static String lazyClassKeyName = "app.vip24.ui.gallery.GalleryViewModel";

  /**
   * Entry point for Dagger to know what type to expect for keys which are lazy MapKeys and have
   * associated expressions. This will also fail compilation in areas where the associated
   * expression is invalid Java.
   */
  static GalleryViewModel keepFieldType;
}
