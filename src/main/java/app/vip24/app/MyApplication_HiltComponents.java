/*
 * Sets out the Dagger component tree for the Hilt-based app as nested abstract classes. SingletonC
 * is the root @Component and builds ActivityRetainedC and ServiceC. ActivityRetainedC builds
 * ActivityC and ViewModelC, ActivityC builds FragmentC and ViewC, and FragmentC builds
 * ViewWithFragmentC. Each parent-to-child link is a small @Module whose subcomponents attribute
 * names the child. That module also @Binds the child's Builder to Hilt's matching generic builder
 * interface, so Hilt's component managers can request a builder through an entry point without
 * knowing the concrete class. Each level carries its own scope annotation, so a scoped binding
 * lives as long as the component that holds it.
 */
package app.vip24.app;

import app.vip24.di.AppModule;
import app.vip24.ui.CPDPPlay.CPDPPlayFragment_GeneratedInjector;
import app.vip24.ui.addMoney.AddMoneyManualFragment_GeneratedInjector;
import app.vip24.ui.addMoney.AddMoneyViewModel_HiltModules;
import app.vip24.ui.addMoney.DepositMoneyFragment_GeneratedInjector;
import app.vip24.ui.authentication.createMPin.CreatePinActivity_GeneratedInjector;
import app.vip24.ui.authentication.createMPin.MPinViewModel_HiltModules;
import app.vip24.ui.authentication.login.LoginActivity_GeneratedInjector;
import app.vip24.ui.authentication.login.LoginViewModel_HiltModules;
import app.vip24.ui.authentication.otp.OTPActivity_GeneratedInjector;
import app.vip24.ui.authentication.registration.RegistrationActivity_GeneratedInjector;
import app.vip24.ui.authentication.verifyMPin.VerifyPinActivity_GeneratedInjector;
import app.vip24.ui.betSelection.BetSelectionFragment_GeneratedInjector;
import app.vip24.ui.bidHistory.BidHistoryFragment_GeneratedInjector;
import app.vip24.ui.bidHistory.BidHistoryViewModel_HiltModules;
import app.vip24.ui.cms.CommonCMSActivity_GeneratedInjector;
import app.vip24.ui.cms.CommonCMSViewModel_HiltModules;
import app.vip24.ui.dear.DearActivity_GeneratedInjector;
import app.vip24.ui.dear.DearMyTicketsActivity_GeneratedInjector;
import app.vip24.ui.dear.DearResultActivity_GeneratedInjector;
import app.vip24.ui.dear.DearTicketsActivity_GeneratedInjector;
import app.vip24.ui.dear.DearViewModel_HiltModules;
import app.vip24.ui.depositHistory.DepositHistoryFragment_GeneratedInjector;
import app.vip24.ui.depositHistory.DepositHistoryViewModel_HiltModules;
import app.vip24.ui.digitDigitJodiPlay.DigitDigitJodiPlayFragment_GeneratedInjector;
import app.vip24.ui.gallery.GalleryFragment_GeneratedInjector;
import app.vip24.ui.gallery.GalleryViewModel_HiltModules;
import app.vip24.ui.gameResultWebView.GameResultWebViewFragment_GeneratedInjector;
import app.vip24.ui.highLowJorBijorPlay.HighLowJorBijorFragment_GeneratedInjector;
import app.vip24.ui.home.HomeActivity_GeneratedInjector;
import app.vip24.ui.home.HomeFragment_GeneratedInjector;
import app.vip24.ui.home.HomeViewModel_HiltModules;
import app.vip24.ui.kycDetails.KycDetailsFragment_GeneratedInjector;
import app.vip24.ui.kycDetails.KycDetailsViewModel_HiltModules;
import app.vip24.ui.loto.LotoActivity_GeneratedInjector;
import app.vip24.ui.loto.LotoViewModel_HiltModules;
import app.vip24.ui.multiPlay.MultiPlayFragment_GeneratedInjector;
import app.vip24.ui.multiPlay.MultiPlayViewModel_HiltModules;
import app.vip24.ui.myAccount.MyAccountFragment_GeneratedInjector;
import app.vip24.ui.myAccount.MyAccountViewModel_HiltModules;
import app.vip24.ui.myCommission.MyCommissionFragment_GeneratedInjector;
import app.vip24.ui.myCustomers.CustomersViewModel_HiltModules;
import app.vip24.ui.myCustomers.MyCustomersFragment_GeneratedInjector;
import app.vip24.ui.notification.NotificationFragment_GeneratedInjector;
import app.vip24.ui.notification.NotificationViewModel_HiltModules;
import app.vip24.ui.paymentQRWebView.PaymentORWebViewFragment_GeneratedInjector;
import app.vip24.ui.penSeller.PenSellerFormFragment_GeneratedInjector;
import app.vip24.ui.referEarn.ReferAndEarnFragment_GeneratedInjector;
import app.vip24.ui.referEarn.ReferEarnViewModel_HiltModules;
import app.vip24.ui.settings.AppSettingsActivity_GeneratedInjector;
import app.vip24.ui.settings.SettingsFragment_GeneratedInjector;
import app.vip24.ui.settings.SettingsViewModel_HiltModules;
import app.vip24.ui.singlePlay.SinglePlayFragment_GeneratedInjector;
import app.vip24.ui.singlePlay.SinglePlayViewModel_HiltModules;
import app.vip24.ui.splash.SplashActivity_GeneratedInjector;
import app.vip24.ui.splash.SplashViewModel_HiltModules;
import app.vip24.ui.transactionHistory.TransactionHistoryFragment_GeneratedInjector;
import app.vip24.ui.withdrawHistory.WithdrawHistoryFragment_GeneratedInjector;
import app.vip24.ui.withdrawal.WithdrawalFragment_GeneratedInjector;
import app.vip24.ui.withdrawal.WithdrawalViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A holder for the nested component and module types. Dagger reads them from their annotations, so
 * the outer class carries no state or behaviour of its own.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private and empty so the holder itself can never be instantiated.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Listing ServiceC under subcomponents makes ServiceC a child of whichever component installs
   * this module, which here is SingletonC. That lets Dagger supply ServiceC.Builder to that
   * component's graph.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so a ViewModelC is always created beneath an activity-retained
   * component and can use its bindings as well as the singleton ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Exposes ViewModelC.Builder as ViewModelComponentBuilder, the type Hilt's view-model factory
     * machinery asks for when it needs a new ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in SingletonC, which makes ActivityRetainedC a direct child of the application-wide
   * component.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * SingletonC's ActivityRetainedComponentBuilderEntryPoint returns this binding, so Hilt's
     * retained-component manager gets a builder without naming ActivityRetainedC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than in SingletonC. An ActivityC therefore sits under
   * the retained component and sees retained-scoped, singleton and its own activity bindings.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentBuilderEntryPoint, and that entry point
     * resolves to this binding when an activity's component is created.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in ActivityC. A ViewC is therefore built beneath an activity component and cannot
   * see fragment-level bindings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint when a view outside any fragment
     * needs its component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so every FragmentC is a child of its host activity's component and
   * inherits that component's bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Reached through ActivityC's FragmentComponentBuilderEntryPoint when a fragment's component
     * is built.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which places ViewWithFragmentC below a fragment's component
   * instead of directly below the activity's.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Each ViewModel appears in two lists: its BindsModule here and its KeyModule in
   * ActivityRetainedC. Both lists name the same twenty ViewModels. Keep them matched when adding
   * or removing one, or the factory's key set and its provider map will disagree.
   */
  @Subcomponent(
      modules = {
          AddMoneyViewModel_HiltModules.BindsModule.class,
          BidHistoryViewModel_HiltModules.BindsModule.class,
          CommonCMSViewModel_HiltModules.BindsModule.class,
          CustomersViewModel_HiltModules.BindsModule.class,
          DearViewModel_HiltModules.BindsModule.class,
          DepositHistoryViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          KycDetailsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LotoViewModel_HiltModules.BindsModule.class,
          MPinViewModel_HiltModules.BindsModule.class,
          MultiPlayViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          NotificationViewModel_HiltModules.BindsModule.class,
          ReferEarnViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SinglePlayViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          WithdrawalViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Empty because every builder method comes from ViewModelComponentBuilder. The
    // @Subcomponent.Builder annotation is what makes Dagger implement it.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * An activity becomes injectable only by having its _GeneratedInjector among the interfaces
   * below; fourteen are listed. An activity left out cannot have its fields injected by this
   * component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, CreatePinActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector, OTPActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector, VerifyPinActivity_GeneratedInjector,
      CommonCMSActivity_GeneratedInjector, DearActivity_GeneratedInjector,
      DearMyTicketsActivity_GeneratedInjector, DearResultActivity_GeneratedInjector,
      DearTicketsActivity_GeneratedInjector, HomeActivity_GeneratedInjector,
      LotoActivity_GeneratedInjector, AppSettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector, GeneratedComponent {
    // Inherits all its methods from ActivityComponentBuilder; Dagger implements it, and
    // ActivityCBuilderModule binds the result.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Has no modules and no _GeneratedInjector interfaces. Services therefore gain no field
   * injection from this component, and it offers only what SingletonC and ServiceComponent
   * provide.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Inherits all its methods from ServiceComponentBuilder, and ServiceCBuilderModule exposes it
     * under that interface.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Alongside the twenty KeyModules, this installs the lifecycle and SavedStateHandle support
   * modules and the builder modules for ActivityC and ViewModelC. The order of entries in this
   * array has no effect on how Dagger resolves bindings.
   */
  @Subcomponent(
      modules = {
          AddMoneyViewModel_HiltModules.KeyModule.class,
          BidHistoryViewModel_HiltModules.KeyModule.class,
          CommonCMSViewModel_HiltModules.KeyModule.class,
          CustomersViewModel_HiltModules.KeyModule.class,
          DearViewModel_HiltModules.KeyModule.class,
          DepositHistoryViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          KycDetailsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LotoViewModel_HiltModules.KeyModule.class,
          MPinViewModel_HiltModules.KeyModule.class,
          MultiPlayViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          NotificationViewModel_HiltModules.KeyModule.class,
          ReferEarnViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SinglePlayViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          WithdrawalViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Inherits all its methods from ActivityRetainedComponentBuilder;
    // ActivityRetainedCBuilderModule binds it for SingletonC's entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of ActivityC with no modules of its own, so a view injected here sees activity,
   * retained and singleton bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Inherits all its methods from ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Twenty-five fragments gain field injection through the _GeneratedInjector interfaces below.
   * As with ActivityC, a fragment missing from this list cannot be injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      CPDPPlayFragment_GeneratedInjector, AddMoneyManualFragment_GeneratedInjector,
      DepositMoneyFragment_GeneratedInjector, BetSelectionFragment_GeneratedInjector,
      BidHistoryFragment_GeneratedInjector, DepositHistoryFragment_GeneratedInjector,
      DigitDigitJodiPlayFragment_GeneratedInjector, GalleryFragment_GeneratedInjector,
      GameResultWebViewFragment_GeneratedInjector, HighLowJorBijorFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector, KycDetailsFragment_GeneratedInjector,
      MultiPlayFragment_GeneratedInjector, MyAccountFragment_GeneratedInjector,
      MyCommissionFragment_GeneratedInjector, MyCustomersFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector, PaymentORWebViewFragment_GeneratedInjector,
      PenSellerFormFragment_GeneratedInjector, ReferAndEarnFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector, SinglePlayFragment_GeneratedInjector,
      TransactionHistoryFragment_GeneratedInjector, WithdrawHistoryFragment_GeneratedInjector,
      WithdrawalFragment_GeneratedInjector, GeneratedComponent {
    /**
     * Inherits all its methods from FragmentComponentBuilder, and FragmentCBuilderModule binds it
     * within ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Inherits all its methods from ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
