/*
 * Registers BidHistoryViewModel with Hilt's view-model map in two parts. BindsModule maps the
 * BidHistoryViewModel class key to the view model as a ViewModel. KeyModule adds the same key to
 * the key set with the value true.
 */
package app.vip24.ui.bidHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BidHistoryViewModel_HiltModules {
  /**
   * Private and empty, so the outer class is never instantiated and only its nested modules are
   * used.
   */
  private BidHistoryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * A binding with no body: the map entry reuses whatever binding supplies BidHistoryViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(BidHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BidHistoryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    // Marks BidHistoryViewModel as present in the view-model key set
    @Provides
    @IntoMap
    @LazyClassKey(BidHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
