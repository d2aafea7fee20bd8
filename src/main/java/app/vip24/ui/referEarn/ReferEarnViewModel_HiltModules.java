/*
 * Registers ReferEarnViewModel with Hilt's view model map. BindsModule adds the instance binding
 * keyed by the class. KeyModule adds the same class key to the key set.
 */
package app.vip24.ui.referEarn;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReferEarnViewModel_HiltModules {
  /**
   * Only holds the nested modules, so it is never instantiated.
   */
  private ReferEarnViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReferEarnViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReferEarnViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReferEarnViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean is only a presence marker in the key set; the class key carries the meaning.
      return true;
    }
  }
}
