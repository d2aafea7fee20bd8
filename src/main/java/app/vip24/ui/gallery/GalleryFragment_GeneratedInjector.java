/*
 * Declares the one method that injects fields into a GalleryFragment.
 */
package app.vip24.ui.gallery;

public interface GalleryFragment_GeneratedInjector {
  void injectGalleryFragment(GalleryFragment galleryFragment);
}
