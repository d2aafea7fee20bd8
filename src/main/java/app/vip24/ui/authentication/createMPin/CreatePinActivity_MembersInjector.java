/*
 * Fills a CreatePinActivity's injected fields from two providers. injectMembers hands a
 * NetworkHelper to the shared BaseActivity injector, then stores a SharedPref in the activity's
 * own sharedPref field.
 */
package app.vip24.ui.authentication.createMPin;

import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CreatePinActivity_MembersInjector implements MembersInjector<CreatePinActivity> {
  private final Provider<NetworkHelper> networkHelperProvider;

  private final Provider<SharedPref> sharedPrefProvider;

  public CreatePinActivity_MembersInjector(Provider<NetworkHelper> networkHelperProvider,
      Provider<SharedPref> sharedPrefProvider) {
    this.networkHelperProvider = networkHelperProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<CreatePinActivity> create(
      Provider<NetworkHelper> networkHelperProvider, Provider<SharedPref> sharedPrefProvider) {
    return new CreatePinActivity_MembersInjector(networkHelperProvider, sharedPrefProvider);
  }

  /**
   * Both providers are asked again on every call, so whether an activity gets a shared or a fresh
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(CreatePinActivity instance) {
    BaseActivity_MembersInjector.injectNetworkHelper(instance, networkHelperProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  /**
   * This is static so a component can set the field without holding an injector; the direct write
   * requires the activity's sharedPref field to stay non-private and visible from this package.
   */
  public static void injectSharedPref(CreatePinActivity instance, SharedPref sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
