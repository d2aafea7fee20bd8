/*
 * Registers MultiPlayViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * maps the MultiPlayViewModel class key to the instance. KeyModule puts that same key into the key
 * set.
 */
package app.vip24.ui.multiPlay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MultiPlayViewModel_HiltModules {
  private MultiPlayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MultiPlayViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MultiPlayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is what counts here; the value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MultiPlayViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
