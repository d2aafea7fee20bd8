/*
 * Registers MyAccountViewModel in Hilt's view-model maps. BindsModule puts the instance binding
 * under the view model's class key, and KeyModule adds that same class key to the key set.
 */
package app.vip24.ui.myAccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyAccountViewModel_HiltModules {
  /**
   * The private constructors stop these holder classes from being instantiated; they only carry
   * module declarations.
   */
  private MyAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MyAccountViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
