// Produced once by dagger-compiler 2.51.1 (Maven Central) from MyApplication_HiltComponents; do not edit by hand.
package app.vip24.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import app.vip24.base.BaseActivity_MembersInjector;
import app.vip24.di.AppModule_ProvideGsonBuilderFactory;
import app.vip24.di.AppModule_ProvideOkHttpClientFactory;
import app.vip24.di.AppModule_ProvideRetrofitServiceFactory;
import app.vip24.di.AppModule_ProvideRetrofitWithHeaderFactory;
import app.vip24.di.AppModule_ProvideSplashRepositoryFactory;
import app.vip24.repository.SplashRepository;
import app.vip24.ui.CPDPPlay.CPDPPlayFragment;
import app.vip24.ui.CPDPPlay.CPDPPlayFragment_MembersInjector;
import app.vip24.ui.addMoney.AddMoneyManualFragment;
import app.vip24.ui.addMoney.AddMoneyManualFragment_MembersInjector;
import app.vip24.ui.addMoney.AddMoneyViewModel;
import app.vip24.ui.addMoney.AddMoneyViewModel_HiltModules;
import app.vip24.ui.addMoney.DepositMoneyFragment;
import app.vip24.ui.addMoney.DepositMoneyFragment_MembersInjector;
import app.vip24.ui.authentication.createMPin.CreatePinActivity;
import app.vip24.ui.authentication.createMPin.CreatePinActivity_MembersInjector;
import app.vip24.ui.authentication.createMPin.MPinViewModel;
import app.vip24.ui.authentication.createMPin.MPinViewModel_HiltModules;
import app.vip24.ui.authentication.login.LoginActivity;
import app.vip24.ui.authentication.login.LoginActivity_MembersInjector;
import app.vip24.ui.authentication.login.LoginViewModel;
import app.vip24.ui.authentication.login.LoginViewModel_HiltModules;
import app.vip24.ui.authentication.otp.OTPActivity;
import app.vip24.ui.authentication.otp.OTPActivity_MembersInjector;
import app.vip24.ui.authentication.registration.RegistrationActivity;
import app.vip24.ui.authentication.registration.RegistrationActivity_MembersInjector;
import app.vip24.ui.authentication.verifyMPin.VerifyPinActivity;
import app.vip24.ui.authentication.verifyMPin.VerifyPinActivity_MembersInjector;
import app.vip24.ui.betSelection.BetSelectionFragment;
import app.vip24.ui.betSelection.BetSelectionFragment_MembersInjector;
import app.vip24.ui.bidHistory.BidHistoryFragment;
import app.vip24.ui.bidHistory.BidHistoryFragment_MembersInjector;
import app.vip24.ui.bidHistory.BidHistoryViewModel;
import app.vip24.ui.bidHistory.BidHistoryViewModel_HiltModules;
import app.vip24.ui.cms.CommonCMSActivity;
import app.vip24.ui.cms.CommonCMSActivity_MembersInjector;
import app.vip24.ui.cms.CommonCMSViewModel;
import app.vip24.ui.cms.CommonCMSViewModel_HiltModules;
import app.vip24.ui.dear.DearActivity;
import app.vip24.ui.dear.DearMyTicketsActivity;
import app.vip24.ui.dear.DearResultActivity;
import app.vip24.ui.dear.DearTicketsActivity;
import app.vip24.ui.dear.DearViewModel;
import app.vip24.ui.dear.DearViewModel_HiltModules;
import app.vip24.ui.depositHistory.DepositHistoryFragment;
import app.vip24.ui.depositHistory.DepositHistoryFragment_MembersInjector;
import app.vip24.ui.depositHistory.DepositHistoryViewModel;
import app.vip24.ui.depositHistory.DepositHistoryViewModel_HiltModules;
import app.vip24.ui.digitDigitJodiPlay.DigitDigitJodiPlayFragment;
import app.vip24.ui.digitDigitJodiPlay.DigitDigitJodiPlayFragment_MembersInjector;
import app.vip24.ui.gallery.GalleryFragment;
import app.vip24.ui.gallery.GalleryFragment_MembersInjector;
import app.vip24.ui.gallery.GalleryViewModel;
import app.vip24.ui.gallery.GalleryViewModel_HiltModules;
import app.vip24.ui.gameResultWebView.GameResultWebViewFragment;
import app.vip24.ui.gameResultWebView.GameResultWebViewFragment_MembersInjector;
import app.vip24.ui.highLowJorBijorPlay.HighLowJorBijorFragment;
import app.vip24.ui.highLowJorBijorPlay.HighLowJorBijorFragment_MembersInjector;
import app.vip24.ui.home.HomeActivity;
import app.vip24.ui.home.HomeActivity_MembersInjector;
import app.vip24.ui.home.HomeFragment;
import app.vip24.ui.home.HomeFragment_MembersInjector;
import app.vip24.ui.home.HomeViewModel;
import app.vip24.ui.home.HomeViewModel_HiltModules;
import app.vip24.ui.kycDetails.KycDetailsFragment;
import app.vip24.ui.kycDetails.KycDetailsFragment_MembersInjector;
import app.vip24.ui.kycDetails.KycDetailsViewModel;
import app.vip24.ui.kycDetails.KycDetailsViewModel_HiltModules;
import app.vip24.ui.loto.LotoActivity;
import app.vip24.ui.loto.LotoViewModel;
import app.vip24.ui.loto.LotoViewModel_HiltModules;
import app.vip24.ui.multiPlay.MultiPlayFragment;
import app.vip24.ui.multiPlay.MultiPlayFragment_MembersInjector;
import app.vip24.ui.multiPlay.MultiPlayViewModel;
import app.vip24.ui.multiPlay.MultiPlayViewModel_HiltModules;
import app.vip24.ui.myAccount.MyAccountFragment;
import app.vip24.ui.myAccount.MyAccountFragment_MembersInjector;
import app.vip24.ui.myAccount.MyAccountViewModel;
import app.vip24.ui.myAccount.MyAccountViewModel_HiltModules;
import app.vip24.ui.myCommission.MyCommissionFragment;
import app.vip24.ui.myCommission.MyCommissionFragment_MembersInjector;
import app.vip24.ui.myCustomers.CustomersViewModel;
import app.vip24.ui.myCustomers.CustomersViewModel_HiltModules;
import app.vip24.ui.myCustomers.MyCustomersFragment;
import app.vip24.ui.myCustomers.MyCustomersFragment_MembersInjector;
import app.vip24.ui.notification.NotificationFragment;
import app.vip24.ui.notification.NotificationFragment_MembersInjector;
import app.vip24.ui.notification.NotificationViewModel;
import app.vip24.ui.notification.NotificationViewModel_HiltModules;
import app.vip24.ui.paymentQRWebView.PaymentORWebViewFragment;
import app.vip24.ui.paymentQRWebView.PaymentORWebViewFragment_MembersInjector;
import app.vip24.ui.penSeller.PenSellerFormFragment;
import app.vip24.ui.penSeller.PenSellerFormFragment_MembersInjector;
import app.vip24.ui.referEarn.ReferAndEarnFragment;
import app.vip24.ui.referEarn.ReferAndEarnFragment_MembersInjector;
import app.vip24.ui.referEarn.ReferEarnViewModel;
import app.vip24.ui.referEarn.ReferEarnViewModel_HiltModules;
import app.vip24.ui.settings.AppSettingsActivity;
import app.vip24.ui.settings.AppSettingsActivity_MembersInjector;
import app.vip24.ui.settings.SettingsFragment;
import app.vip24.ui.settings.SettingsFragment_MembersInjector;
import app.vip24.ui.settings.SettingsViewModel;
import app.vip24.ui.settings.SettingsViewModel_HiltModules;
import app.vip24.ui.singlePlay.SinglePlayFragment;
import app.vip24.ui.singlePlay.SinglePlayFragment_MembersInjector;
import app.vip24.ui.singlePlay.SinglePlayViewModel;
import app.vip24.ui.singlePlay.SinglePlayViewModel_HiltModules;
import app.vip24.ui.splash.SplashActivity;
import app.vip24.ui.splash.SplashActivity_MembersInjector;
import app.vip24.ui.splash.SplashViewModel;
import app.vip24.ui.splash.SplashViewModel_HiltModules;
import app.vip24.ui.transactionHistory.TransactionHistoryFragment;
import app.vip24.ui.transactionHistory.TransactionHistoryFragment_MembersInjector;
import app.vip24.ui.withdrawHistory.WithdrawHistoryFragment;
import app.vip24.ui.withdrawHistory.WithdrawHistoryFragment_MembersInjector;
import app.vip24.ui.withdrawal.WithdrawalFragment;
import app.vip24.ui.withdrawal.WithdrawalFragment_MembersInjector;
import app.vip24.ui.withdrawal.WithdrawalViewModel;
import app.vip24.ui.withdrawal.WithdrawalViewModel_HiltModules;
import app.vip24.utils.NetworkHelper;
import app.vip24.utils.SharedPref;
import app.vip24.utils.retrofit.Apis;
import com.google.gson.Gson;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import javax.annotation.processing.Generated;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public MyApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectCPDPPlayFragment(CPDPPlayFragment arg0) {
      injectCPDPPlayFragment2(arg0);
    }

    @Override
    public void injectAddMoneyManualFragment(AddMoneyManualFragment arg0) {
      injectAddMoneyManualFragment2(arg0);
    }

    @Override
    public void injectDepositMoneyFragment(DepositMoneyFragment arg0) {
      injectDepositMoneyFragment2(arg0);
    }

    @Override
    public void injectBetSelectionFragment(BetSelectionFragment arg0) {
      injectBetSelectionFragment2(arg0);
    }

    @Override
    public void injectBidHistoryFragment(BidHistoryFragment arg0) {
      injectBidHistoryFragment2(arg0);
    }

    @Override
    public void injectDepositHistoryFragment(DepositHistoryFragment arg0) {
      injectDepositHistoryFragment2(arg0);
    }

    @Override
    public void injectDigitDigitJodiPlayFragment(DigitDigitJodiPlayFragment arg0) {
      injectDigitDigitJodiPlayFragment2(arg0);
    }

    @Override
    public void injectGalleryFragment(GalleryFragment arg0) {
      injectGalleryFragment2(arg0);
    }

    @Override
    public void injectGameResultWebViewFragment(GameResultWebViewFragment arg0) {
      injectGameResultWebViewFragment2(arg0);
    }

    @Override
    public void injectHighLowJorBijorFragment(HighLowJorBijorFragment arg0) {
      injectHighLowJorBijorFragment2(arg0);
    }

    @Override
    public void injectHomeFragment(HomeFragment arg0) {
      injectHomeFragment2(arg0);
    }

    @Override
    public void injectKycDetailsFragment(KycDetailsFragment arg0) {
      injectKycDetailsFragment2(arg0);
    }

    @Override
    public void injectMultiPlayFragment(MultiPlayFragment arg0) {
      injectMultiPlayFragment2(arg0);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment arg0) {
      injectMyAccountFragment2(arg0);
    }

    @Override
    public void injectMyCommissionFragment(MyCommissionFragment arg0) {
      injectMyCommissionFragment2(arg0);
    }

    @Override
    public void injectMyCustomersFragment(MyCustomersFragment arg0) {
      injectMyCustomersFragment2(arg0);
    }

    @Override
    public void injectNotificationFragment(NotificationFragment arg0) {
      injectNotificationFragment2(arg0);
    }

    @Override
    public void injectPaymentORWebViewFragment(PaymentORWebViewFragment arg0) {
      injectPaymentORWebViewFragment2(arg0);
    }

    @Override
    public void injectPenSellerFormFragment(PenSellerFormFragment arg0) {
      injectPenSellerFormFragment2(arg0);
    }

    @Override
    public void injectReferAndEarnFragment(ReferAndEarnFragment arg0) {
      injectReferAndEarnFragment2(arg0);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment arg0) {
      injectSettingsFragment2(arg0);
    }

    @Override
    public void injectSinglePlayFragment(SinglePlayFragment arg0) {
      injectSinglePlayFragment2(arg0);
    }

    @Override
    public void injectTransactionHistoryFragment(TransactionHistoryFragment arg0) {
      injectTransactionHistoryFragment2(arg0);
    }

    @Override
    public void injectWithdrawHistoryFragment(WithdrawHistoryFragment arg0) {
      injectWithdrawHistoryFragment2(arg0);
    }

    @Override
    public void injectWithdrawalFragment(WithdrawalFragment arg0) {
      injectWithdrawalFragment2(arg0);
    }

    private CPDPPlayFragment injectCPDPPlayFragment2(CPDPPlayFragment instance) {
      CPDPPlayFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private AddMoneyManualFragment injectAddMoneyManualFragment2(AddMoneyManualFragment instance) {
      AddMoneyManualFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private DepositMoneyFragment injectDepositMoneyFragment2(DepositMoneyFragment instance) {
      DepositMoneyFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private BetSelectionFragment injectBetSelectionFragment2(BetSelectionFragment instance) {
      BetSelectionFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private BidHistoryFragment injectBidHistoryFragment2(BidHistoryFragment instance) {
      BidHistoryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private DepositHistoryFragment injectDepositHistoryFragment2(DepositHistoryFragment instance) {
      DepositHistoryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private DigitDigitJodiPlayFragment injectDigitDigitJodiPlayFragment2(
        DigitDigitJodiPlayFragment instance) {
      DigitDigitJodiPlayFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private GalleryFragment injectGalleryFragment2(GalleryFragment instance) {
      GalleryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private GameResultWebViewFragment injectGameResultWebViewFragment2(
        GameResultWebViewFragment instance) {
      GameResultWebViewFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private HighLowJorBijorFragment injectHighLowJorBijorFragment2(
        HighLowJorBijorFragment instance) {
      HighLowJorBijorFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private KycDetailsFragment injectKycDetailsFragment2(KycDetailsFragment instance) {
      KycDetailsFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private MultiPlayFragment injectMultiPlayFragment2(MultiPlayFragment instance) {
      MultiPlayFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private MyCommissionFragment injectMyCommissionFragment2(MyCommissionFragment instance) {
      MyCommissionFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private MyCustomersFragment injectMyCustomersFragment2(MyCustomersFragment instance) {
      MyCustomersFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private NotificationFragment injectNotificationFragment2(NotificationFragment instance) {
      NotificationFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private PaymentORWebViewFragment injectPaymentORWebViewFragment2(
        PaymentORWebViewFragment instance) {
      PaymentORWebViewFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private PenSellerFormFragment injectPenSellerFormFragment2(PenSellerFormFragment instance) {
      PenSellerFormFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private ReferAndEarnFragment injectReferAndEarnFragment2(ReferAndEarnFragment instance) {
      ReferAndEarnFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private SinglePlayFragment injectSinglePlayFragment2(SinglePlayFragment instance) {
      SinglePlayFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private TransactionHistoryFragment injectTransactionHistoryFragment2(
        TransactionHistoryFragment instance) {
      TransactionHistoryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private WithdrawHistoryFragment injectWithdrawHistoryFragment2(
        WithdrawHistoryFragment instance) {
      WithdrawHistoryFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private WithdrawalFragment injectWithdrawalFragment2(WithdrawalFragment instance) {
      WithdrawalFragment_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }
  }

  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(20).put(LazyClassKeyProvider.app_vip24_ui_addMoney_AddMoneyViewModel, AddMoneyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_bidHistory_BidHistoryViewModel, BidHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_cms_CommonCMSViewModel, CommonCMSViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_myCustomers_CustomersViewModel, CustomersViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_dear_DearViewModel, DearViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_depositHistory_DepositHistoryViewModel, DepositHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_gallery_GalleryViewModel, GalleryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_home_HomeViewModel, HomeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_kycDetails_KycDetailsViewModel, KycDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_authentication_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_loto_LotoViewModel, LotoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_authentication_createMPin_MPinViewModel, MPinViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_multiPlay_MultiPlayViewModel, MultiPlayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_myAccount_MyAccountViewModel, MyAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_notification_NotificationViewModel, NotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_referEarn_ReferEarnViewModel, ReferEarnViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_singlePlay_SinglePlayViewModel, SinglePlayViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.app_vip24_ui_withdrawal_WithdrawalViewModel, WithdrawalViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectCreatePinActivity(CreatePinActivity arg0) {
      injectCreatePinActivity2(arg0);
    }

    @Override
    public void injectLoginActivity(LoginActivity arg0) {
      injectLoginActivity2(arg0);
    }

    @Override
    public void injectOTPActivity(OTPActivity arg0) {
      injectOTPActivity2(arg0);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity arg0) {
      injectRegistrationActivity2(arg0);
    }

    @Override
    public void injectVerifyPinActivity(VerifyPinActivity arg0) {
      injectVerifyPinActivity2(arg0);
    }

    @Override
    public void injectCommonCMSActivity(CommonCMSActivity arg0) {
      injectCommonCMSActivity2(arg0);
    }

    @Override
    public void injectDearActivity(DearActivity arg0) {
      injectDearActivity2(arg0);
    }

    @Override
    public void injectDearMyTicketsActivity(DearMyTicketsActivity arg0) {
    }

    @Override
    public void injectDearResultActivity(DearResultActivity arg0) {
      injectDearResultActivity2(arg0);
    }

    @Override
    public void injectDearTicketsActivity(DearTicketsActivity arg0) {
      injectDearTicketsActivity2(arg0);
    }

    @Override
    public void injectHomeActivity(HomeActivity arg0) {
      injectHomeActivity2(arg0);
    }

    @Override
    public void injectLotoActivity(LotoActivity arg0) {
      injectLotoActivity2(arg0);
    }

    @Override
    public void injectAppSettingsActivity(AppSettingsActivity arg0) {
      injectAppSettingsActivity2(arg0);
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    private CreatePinActivity injectCreatePinActivity2(CreatePinActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      CreatePinActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      LoginActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private OTPActivity injectOTPActivity2(OTPActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      OTPActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      RegistrationActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private VerifyPinActivity injectVerifyPinActivity2(VerifyPinActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      VerifyPinActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private CommonCMSActivity injectCommonCMSActivity2(CommonCMSActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      CommonCMSActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private DearActivity injectDearActivity2(DearActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      return instance;
    }

    private DearResultActivity injectDearResultActivity2(DearResultActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      return instance;
    }

    private DearTicketsActivity injectDearTicketsActivity2(DearTicketsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      return instance;
    }

    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      HomeActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      HomeActivity_MembersInjector.injectApis(instance, singletonCImpl.provideRetrofitServiceProvider.get());
      return instance;
    }

    private LotoActivity injectLotoActivity2(LotoActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      return instance;
    }

    private AppSettingsActivity injectAppSettingsActivity2(AppSettingsActivity instance) {
      BaseActivity_MembersInjector.injectNetworkHelper(instance, singletonCImpl.networkHelperProvider.get());
      AppSettingsActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectSharedPref(instance, singletonCImpl.sharedPrefProvider.get());
      return instance;
    }

    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String app_vip24_ui_gallery_GalleryViewModel = "app.vip24.ui.gallery.GalleryViewModel";

      static String app_vip24_ui_home_HomeViewModel = "app.vip24.ui.home.HomeViewModel";

      static String app_vip24_ui_kycDetails_KycDetailsViewModel = "app.vip24.ui.kycDetails.KycDetailsViewModel";

      static String app_vip24_ui_loto_LotoViewModel = "app.vip24.ui.loto.LotoViewModel";

      static String app_vip24_ui_cms_CommonCMSViewModel = "app.vip24.ui.cms.CommonCMSViewModel";

      static String app_vip24_ui_notification_NotificationViewModel = "app.vip24.ui.notification.NotificationViewModel";

      static String app_vip24_ui_singlePlay_SinglePlayViewModel = "app.vip24.ui.singlePlay.SinglePlayViewModel";

      static String app_vip24_ui_myCustomers_CustomersViewModel = "app.vip24.ui.myCustomers.CustomersViewModel";

      static String app_vip24_ui_referEarn_ReferEarnViewModel = "app.vip24.ui.referEarn.ReferEarnViewModel";

      static String app_vip24_ui_myAccount_MyAccountViewModel = "app.vip24.ui.myAccount.MyAccountViewModel";

      static String app_vip24_ui_addMoney_AddMoneyViewModel = "app.vip24.ui.addMoney.AddMoneyViewModel";

      static String app_vip24_ui_depositHistory_DepositHistoryViewModel = "app.vip24.ui.depositHistory.DepositHistoryViewModel";

      static String app_vip24_ui_dear_DearViewModel = "app.vip24.ui.dear.DearViewModel";

      static String app_vip24_ui_settings_SettingsViewModel = "app.vip24.ui.settings.SettingsViewModel";

      static String app_vip24_ui_authentication_createMPin_MPinViewModel = "app.vip24.ui.authentication.createMPin.MPinViewModel";

      static String app_vip24_ui_splash_SplashViewModel = "app.vip24.ui.splash.SplashViewModel";

      static String app_vip24_ui_withdrawal_WithdrawalViewModel = "app.vip24.ui.withdrawal.WithdrawalViewModel";

      static String app_vip24_ui_bidHistory_BidHistoryViewModel = "app.vip24.ui.bidHistory.BidHistoryViewModel";

      static String app_vip24_ui_authentication_login_LoginViewModel = "app.vip24.ui.authentication.login.LoginViewModel";

      static String app_vip24_ui_multiPlay_MultiPlayViewModel = "app.vip24.ui.multiPlay.MultiPlayViewModel";

      @KeepFieldType
      GalleryViewModel app_vip24_ui_gallery_GalleryViewModel2;

      @KeepFieldType
      HomeViewModel app_vip24_ui_home_HomeViewModel2;

      @KeepFieldType
      KycDetailsViewModel app_vip24_ui_kycDetails_KycDetailsViewModel2;

      @KeepFieldType
      LotoViewModel app_vip24_ui_loto_LotoViewModel2;

      @KeepFieldType
      CommonCMSViewModel app_vip24_ui_cms_CommonCMSViewModel2;

      @KeepFieldType
      NotificationViewModel app_vip24_ui_notification_NotificationViewModel2;

      @KeepFieldType
      SinglePlayViewModel app_vip24_ui_singlePlay_SinglePlayViewModel2;

      @KeepFieldType
      CustomersViewModel app_vip24_ui_myCustomers_CustomersViewModel2;

      @KeepFieldType
      ReferEarnViewModel app_vip24_ui_referEarn_ReferEarnViewModel2;

      @KeepFieldType
      MyAccountViewModel app_vip24_ui_myAccount_MyAccountViewModel2;

      @KeepFieldType
      AddMoneyViewModel app_vip24_ui_addMoney_AddMoneyViewModel2;

      @KeepFieldType
      DepositHistoryViewModel app_vip24_ui_depositHistory_DepositHistoryViewModel2;

      @KeepFieldType
      DearViewModel app_vip24_ui_dear_DearViewModel2;

      @KeepFieldType
      SettingsViewModel app_vip24_ui_settings_SettingsViewModel2;

      @KeepFieldType
      MPinViewModel app_vip24_ui_authentication_createMPin_MPinViewModel2;

      @KeepFieldType
      SplashViewModel app_vip24_ui_splash_SplashViewModel2;

      @KeepFieldType
      WithdrawalViewModel app_vip24_ui_withdrawal_WithdrawalViewModel2;

      @KeepFieldType
      BidHistoryViewModel app_vip24_ui_bidHistory_BidHistoryViewModel2;

      @KeepFieldType
      LoginViewModel app_vip24_ui_authentication_login_LoginViewModel2;

      @KeepFieldType
      MultiPlayViewModel app_vip24_ui_multiPlay_MultiPlayViewModel2;
    }
  }

  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<AddMoneyViewModel> addMoneyViewModelProvider;

    private Provider<BidHistoryViewModel> bidHistoryViewModelProvider;

    private Provider<CommonCMSViewModel> commonCMSViewModelProvider;

    private Provider<CustomersViewModel> customersViewModelProvider;

    private Provider<DearViewModel> dearViewModelProvider;

    private Provider<DepositHistoryViewModel> depositHistoryViewModelProvider;

    private Provider<GalleryViewModel> galleryViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<KycDetailsViewModel> kycDetailsViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LotoViewModel> lotoViewModelProvider;

    private Provider<MPinViewModel> mPinViewModelProvider;

    private Provider<MultiPlayViewModel> multiPlayViewModelProvider;

    private Provider<MyAccountViewModel> myAccountViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<ReferEarnViewModel> referEarnViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SinglePlayViewModel> singlePlayViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<WithdrawalViewModel> withdrawalViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.addMoneyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.bidHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.commonCMSViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.customersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.dearViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.depositHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.galleryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.kycDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.lotoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.multiPlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.referEarnViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.singlePlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.withdrawalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(20).put(LazyClassKeyProvider.app_vip24_ui_addMoney_AddMoneyViewModel, ((Provider) addMoneyViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_bidHistory_BidHistoryViewModel, ((Provider) bidHistoryViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_cms_CommonCMSViewModel, ((Provider) commonCMSViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_myCustomers_CustomersViewModel, ((Provider) customersViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_dear_DearViewModel, ((Provider) dearViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_depositHistory_DepositHistoryViewModel, ((Provider) depositHistoryViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_gallery_GalleryViewModel, ((Provider) galleryViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_home_HomeViewModel, ((Provider) homeViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_kycDetails_KycDetailsViewModel, ((Provider) kycDetailsViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_authentication_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_loto_LotoViewModel, ((Provider) lotoViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_authentication_createMPin_MPinViewModel, ((Provider) mPinViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_multiPlay_MultiPlayViewModel, ((Provider) multiPlayViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_myAccount_MyAccountViewModel, ((Provider) myAccountViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_notification_NotificationViewModel, ((Provider) notificationViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_referEarn_ReferEarnViewModel, ((Provider) referEarnViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_singlePlay_SinglePlayViewModel, ((Provider) singlePlayViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.app_vip24_ui_withdrawal_WithdrawalViewModel, ((Provider) withdrawalViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    @IdentifierNameString
    private static final class LazyClassKeyProvider {
      static String app_vip24_ui_authentication_login_LoginViewModel = "app.vip24.ui.authentication.login.LoginViewModel";

      static String app_vip24_ui_gallery_GalleryViewModel = "app.vip24.ui.gallery.GalleryViewModel";

      static String app_vip24_ui_loto_LotoViewModel = "app.vip24.ui.loto.LotoViewModel";

      static String app_vip24_ui_bidHistory_BidHistoryViewModel = "app.vip24.ui.bidHistory.BidHistoryViewModel";

      static String app_vip24_ui_depositHistory_DepositHistoryViewModel = "app.vip24.ui.depositHistory.DepositHistoryViewModel";

      static String app_vip24_ui_referEarn_ReferEarnViewModel = "app.vip24.ui.referEarn.ReferEarnViewModel";

      static String app_vip24_ui_multiPlay_MultiPlayViewModel = "app.vip24.ui.multiPlay.MultiPlayViewModel";

      static String app_vip24_ui_singlePlay_SinglePlayViewModel = "app.vip24.ui.singlePlay.SinglePlayViewModel";

      static String app_vip24_ui_cms_CommonCMSViewModel = "app.vip24.ui.cms.CommonCMSViewModel";

      static String app_vip24_ui_authentication_createMPin_MPinViewModel = "app.vip24.ui.authentication.createMPin.MPinViewModel";

      static String app_vip24_ui_withdrawal_WithdrawalViewModel = "app.vip24.ui.withdrawal.WithdrawalViewModel";

      static String app_vip24_ui_addMoney_AddMoneyViewModel = "app.vip24.ui.addMoney.AddMoneyViewModel";

      static String app_vip24_ui_myAccount_MyAccountViewModel = "app.vip24.ui.myAccount.MyAccountViewModel";

      static String app_vip24_ui_splash_SplashViewModel = "app.vip24.ui.splash.SplashViewModel";

      static String app_vip24_ui_kycDetails_KycDetailsViewModel = "app.vip24.ui.kycDetails.KycDetailsViewModel";

      static String app_vip24_ui_home_HomeViewModel = "app.vip24.ui.home.HomeViewModel";

      static String app_vip24_ui_dear_DearViewModel = "app.vip24.ui.dear.DearViewModel";

      static String app_vip24_ui_notification_NotificationViewModel = "app.vip24.ui.notification.NotificationViewModel";

      static String app_vip24_ui_settings_SettingsViewModel = "app.vip24.ui.settings.SettingsViewModel";

      static String app_vip24_ui_myCustomers_CustomersViewModel = "app.vip24.ui.myCustomers.CustomersViewModel";

      @KeepFieldType
      LoginViewModel app_vip24_ui_authentication_login_LoginViewModel2;

      @KeepFieldType
      GalleryViewModel app_vip24_ui_gallery_GalleryViewModel2;

      @KeepFieldType
      LotoViewModel app_vip24_ui_loto_LotoViewModel2;

      @KeepFieldType
      BidHistoryViewModel app_vip24_ui_bidHistory_BidHistoryViewModel2;

      @KeepFieldType
      DepositHistoryViewModel app_vip24_ui_depositHistory_DepositHistoryViewModel2;

      @KeepFieldType
      ReferEarnViewModel app_vip24_ui_referEarn_ReferEarnViewModel2;

      @KeepFieldType
      MultiPlayViewModel app_vip24_ui_multiPlay_MultiPlayViewModel2;

      @KeepFieldType
      SinglePlayViewModel app_vip24_ui_singlePlay_SinglePlayViewModel2;

      @KeepFieldType
      CommonCMSViewModel app_vip24_ui_cms_CommonCMSViewModel2;

      @KeepFieldType
      MPinViewModel app_vip24_ui_authentication_createMPin_MPinViewModel2;

      @KeepFieldType
      WithdrawalViewModel app_vip24_ui_withdrawal_WithdrawalViewModel2;

      @KeepFieldType
      AddMoneyViewModel app_vip24_ui_addMoney_AddMoneyViewModel2;

      @KeepFieldType
      MyAccountViewModel app_vip24_ui_myAccount_MyAccountViewModel2;

      @KeepFieldType
      SplashViewModel app_vip24_ui_splash_SplashViewModel2;

      @KeepFieldType
      KycDetailsViewModel app_vip24_ui_kycDetails_KycDetailsViewModel2;

      @KeepFieldType
      HomeViewModel app_vip24_ui_home_HomeViewModel2;

      @KeepFieldType
      DearViewModel app_vip24_ui_dear_DearViewModel2;

      @KeepFieldType
      NotificationViewModel app_vip24_ui_notification_NotificationViewModel2;

      @KeepFieldType
      SettingsViewModel app_vip24_ui_settings_SettingsViewModel2;

      @KeepFieldType
      CustomersViewModel app_vip24_ui_myCustomers_CustomersViewModel2;
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.vip24.ui.addMoney.AddMoneyViewModel 
          return (T) new AddMoneyViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // app.vip24.ui.bidHistory.BidHistoryViewModel 
          return (T) new BidHistoryViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // app.vip24.ui.cms.CommonCMSViewModel 
          return (T) new CommonCMSViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 3: // app.vip24.ui.myCustomers.CustomersViewModel 
          return (T) new CustomersViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 4: // app.vip24.ui.dear.DearViewModel 
          return (T) new DearViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get());

          case 5: // app.vip24.ui.depositHistory.DepositHistoryViewModel 
          return (T) new DepositHistoryViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // app.vip24.ui.gallery.GalleryViewModel 
          return (T) new GalleryViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 7: // app.vip24.ui.home.HomeViewModel 
          return (T) new HomeViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 8: // app.vip24.ui.kycDetails.KycDetailsViewModel 
          return (T) new KycDetailsViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 9: // app.vip24.ui.authentication.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 10: // app.vip24.ui.loto.LotoViewModel 
          return (T) new LotoViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get());

          case 11: // app.vip24.ui.authentication.createMPin.MPinViewModel 
          return (T) new MPinViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 12: // app.vip24.ui.multiPlay.MultiPlayViewModel 
          return (T) new MultiPlayViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get());

          case 13: // app.vip24.ui.myAccount.MyAccountViewModel 
          return (T) new MyAccountViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // app.vip24.ui.notification.NotificationViewModel 
          return (T) new NotificationViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // app.vip24.ui.referEarn.ReferEarnViewModel 
          return (T) new ReferEarnViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // app.vip24.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // app.vip24.ui.singlePlay.SinglePlayViewModel 
          return (T) new SinglePlayViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // app.vip24.ui.splash.SplashViewModel 
          return (T) new SplashViewModel(singletonCImpl.provideSplashRepositoryProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          case 19: // app.vip24.ui.withdrawal.WithdrawalViewModel 
          return (T) new WithdrawalViewModel(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.sharedPrefProvider.get(), singletonCImpl.networkHelperProvider.get(), viewModelCImpl.savedStateHandle);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<NetworkHelper> networkHelperProvider;

    private Provider<SharedPref> sharedPrefProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonBuilderProvider;

    private Provider<Retrofit> provideRetrofitWithHeaderProvider;

    private Provider<Apis> provideRetrofitServiceProvider;

    private Provider<SplashRepository> provideSplashRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 0));
      this.sharedPrefProvider = DoubleCheck.provider(new SwitchingProvider<SharedPref>(singletonCImpl, 1));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.provideGsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 5));
      this.provideRetrofitWithHeaderProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.provideRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<Apis>(singletonCImpl, 2));
      this.provideSplashRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SplashRepository>(singletonCImpl, 6));
    }

    @Override
    public void injectMyApplication(MyApplication arg0) {
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // app.vip24.utils.NetworkHelper 
          return (T) new NetworkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // app.vip24.utils.SharedPref 
          return (T) new SharedPref(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // app.vip24.utils.retrofit.Apis 
          return (T) AppModule_ProvideRetrofitServiceFactory.provideRetrofitService(singletonCImpl.provideRetrofitWithHeaderProvider.get());

          case 3: // retrofit2.Retrofit 
          return (T) AppModule_ProvideRetrofitWithHeaderFactory.provideRetrofitWithHeader(singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.provideGsonBuilderProvider.get());

          case 4: // okhttp3.OkHttpClient 
          return (T) AppModule_ProvideOkHttpClientFactory.provideOkHttpClient();

          case 5: // com.google.gson.Gson 
          return (T) AppModule_ProvideGsonBuilderFactory.provideGsonBuilder();

          case 6: // app.vip24.repository.SplashRepository 
          return (T) AppModule_ProvideSplashRepositoryFactory.provideSplashRepository(singletonCImpl.provideRetrofitServiceProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
