/*
 * Registers KycDetailsViewModel with Hilt's view model map through two Dagger modules. BindsModule
 * maps the class key to the view model instance. KeyModule adds the same key to the key set.
 */
package app.vip24.ui.kycDetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KycDetailsViewModel_HiltModules {
  private KycDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(KycDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(KycDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters for the key set; the returned value is the constant true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(KycDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
