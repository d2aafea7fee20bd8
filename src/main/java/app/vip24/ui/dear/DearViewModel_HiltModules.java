/*
 * Registers DearViewModel with Hilt's view model maps through two Dagger modules keyed by the
 * class. KeyModule adds the class to the key set. BindsModule maps the same key to the instance,
 * typed as ViewModel.
 */
package app.vip24.ui.dear;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DearViewModel_HiltModules {
  // The private constructor means the outer class only groups the two modules and is never
  // created.
  private DearViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DearViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the map value; this entry exists to put the class key into the key
      // set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DearViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DearViewModel vm);
  }
}
