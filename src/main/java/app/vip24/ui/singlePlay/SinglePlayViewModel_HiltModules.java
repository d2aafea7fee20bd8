/*
 * Registers SinglePlayViewModel with Hilt's view model map. BindsModule adds the instance binding
 * keyed by the class. KeyModule adds the same class key to the key set.
 */
package app.vip24.ui.singlePlay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SinglePlayViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private SinglePlayViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SinglePlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SinglePlayViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SinglePlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker; the class key is what lookups use.
      return true;
    }
  }
}
