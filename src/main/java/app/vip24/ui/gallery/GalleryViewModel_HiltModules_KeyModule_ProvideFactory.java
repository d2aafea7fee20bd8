/*
 * Supplies GalleryViewModel's Boolean key entry through Dagger's Factory interface, with get()
 * forwarding to the static provide().
 */
package app.vip24.ui.gallery;

import dagger.internal.Factory;

public final class GalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, which the holder class builds only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, so the entry signals only that GalleryViewModel is registered.
    return GalleryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
