/*
 * Registers LoginViewModel with Hilt's view-model map in two parts. BindsModule maps the
 * LoginViewModel class key to the view model as a ViewModel. KeyModule enters the same key into
 * the key set with the value true.
 */
package app.vip24.ui.authentication.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginViewModel_HiltModules {
  /**
   * Private and empty, so only the nested modules are used, never an instance of this class.
   */
  private LoginViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding with no body: the map entry reuses whatever binding supplies LoginViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks LoginViewModel as present in the view-model key set
    @Provides
    @IntoMap
    @LazyClassKey(LoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
