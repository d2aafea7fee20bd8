/*
 * Injects SharedPref into an AddMoneyManualFragment after it exists. injectMembers obtains a value
 * from the provider and assigns it through the static helper, which requires the field to be
 * package-visible.
 */
package app.vip24.ui.addMoney;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AddMoneyManualFragment_MembersInjector implements MembersInjector<AddMoneyManualFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public AddMoneyManualFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<AddMoneyManualFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new AddMoneyManualFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(AddMoneyManualFragment instance) {
    // The provider is asked at injection time, not when the injector is constructed.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(AddMoneyManualFragment instance, SharedPref sharedPref) {
    // A null SharedPref from the provider is stored as-is; there is no check here.
    instance.sharedPref = sharedPref;
  }
}
