/*
 * Registers AddMoneyViewModel with Hilt's view-model machinery. BindsModule puts the view model
 * into the ViewModel map under its class key, and KeyModule adds the same key to the key set. Both
 * modules must use the same key for the class to be found.
 */
package app.vip24.ui.addMoney;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AddMoneyViewModel_HiltModules {
  /**
   * The private constructors mean neither the outer class nor its modules can be instantiated.
   */
  private AddMoneyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AddMoneyViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AddMoneyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AddMoneyViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
