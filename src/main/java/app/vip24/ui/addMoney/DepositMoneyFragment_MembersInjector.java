/*
 * Injects SharedPref into an existing DepositMoneyFragment. injectMembers asks the provider for a
 * value on each call and writes it directly into the fragment's package-visible field.
 */
package app.vip24.ui.addMoney;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class DepositMoneyFragment_MembersInjector implements MembersInjector<DepositMoneyFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public DepositMoneyFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<DepositMoneyFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new DepositMoneyFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(DepositMoneyFragment instance) {
    // Each call re-reads the provider, so injecting twice may store a different SharedPref.
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(DepositMoneyFragment instance, SharedPref sharedPref) {
    // A null instance throws NullPointerException, and a null sharedPref is stored without a
    // check.
    instance.sharedPref = sharedPref;
  }
}
