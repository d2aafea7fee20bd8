/*
 * Registers MPinViewModel in Hilt's view-model maps under its class key. BindsModule exposes the
 * injected MPinViewModel as a ViewModel, and KeyModule adds the class to the key set by
 * contributing true.
 */
package app.vip24.ui.authentication.createMPin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MPinViewModel_HiltModules {
  /**
   * The private constructor keeps this class a holder for the two modules; it cannot be
   * instantiated from outside.
   */
  private MPinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MPinViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MPinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MPinViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
