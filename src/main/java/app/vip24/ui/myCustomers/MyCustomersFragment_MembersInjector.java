/*
 * Sets the one injected field of a MyCustomersFragment. injectMembers fetches a SharedPref from
 * its provider on each call and writes it into the fragment through the static injectSharedPref.
 */
package app.vip24.ui.myCustomers;

import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MyCustomersFragment_MembersInjector implements MembersInjector<MyCustomersFragment> {
  private final Provider<SharedPref> sharedPrefProvider;

  public MyCustomersFragment_MembersInjector(Provider<SharedPref> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<MyCustomersFragment> create(
      Provider<SharedPref> sharedPrefProvider) {
    return new MyCustomersFragment_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(MyCustomersFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * The direct assignment requires the fragment's sharedPref field to stay visible from this
   * package; unlike the activity injectors, no base-class injector is called first.
   */
  public static void injectSharedPref(MyCustomersFragment instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
