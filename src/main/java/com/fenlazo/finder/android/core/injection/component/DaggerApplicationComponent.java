/*
 * Builds the application-wide object graph for the locator app and hands out per-screen
 * subcomponents that fill the injected members of an activity or screen. Builder collects the
 * modules, build() validates them, and initialize() turns them into providers. Every Provider
 * field, at the root and in the subcomponents, is wrapped in DoubleCheck, so it yields one cached
 * instance per component instance. The inner subcomponent classes read the enclosing instance's
 * provider fields, so all screens share the same OptimizelyWrapper and AdConversionManager.
 * Callers build the component through builder(), then call a plus(...) overload for a screen and
 * inject(...) with the target object.
 */
package com.fenlazo.finder.android.core.injection.component;

import com.fenlazo.finder.android.core.AddAssetsActivity;
import com.fenlazo.finder.android.core.AddAssetsActivity_MembersInjector;
import com.fenlazo.finder.android.core.AndroidLocatorApplication;
import com.fenlazo.finder.android.core.AndroidLocatorApplication_MembersInjector;
import com.fenlazo.finder.android.core.CreateAccountActivity;
import com.fenlazo.finder.android.core.CreateAccountActivity_MembersInjector;
import com.fenlazo.finder.android.core.CreatePlaceActivity;
import com.fenlazo.finder.android.core.CreatePlaceActivity_MembersInjector;
import com.fenlazo.finder.android.core.CreateScheduleScreen;
import com.fenlazo.finder.android.core.CreateScheduleScreen_MembersInjector;
import com.fenlazo.finder.android.core.FinderMapActivity;
import com.fenlazo.finder.android.core.FinderMapActivity_MembersInjector;
import com.fenlazo.finder.android.core.HistoryScreen;
import com.fenlazo.finder.android.core.HistoryScreen_MembersInjector;
import com.fenlazo.finder.android.core.ImproveLocationActivity;
import com.fenlazo.finder.android.core.ImproveLocationActivity_MembersInjector;
import com.fenlazo.finder.android.core.InviteCodeActivity;
import com.fenlazo.finder.android.core.InviteCodeActivity_MembersInjector;
import com.fenlazo.finder.android.core.LandingScreenActivity;
import com.fenlazo.finder.android.core.LandingScreenActivity_MembersInjector;
import com.fenlazo.finder.android.core.ScheduleScreen;
import com.fenlazo.finder.android.core.ScheduleScreen_MembersInjector;
import com.fenlazo.finder.android.core.SignupWelcomeActivity;
import com.fenlazo.finder.android.core.SignupWelcomeActivity_MembersInjector;
import com.fenlazo.finder.android.core.activities.PaywallActivity;
import com.fenlazo.finder.android.core.activities.PaywallActivity_MembersInjector;
import com.fenlazo.finder.android.core.injection.module.AdConversionModule;
import com.fenlazo.finder.android.core.injection.module.AdConversionModule_ProvideAdConversionManagerFactory;
import com.fenlazo.finder.android.core.injection.module.AdWordsModule;
import com.fenlazo.finder.android.core.injection.module.AdWordsModule_ProvideAdWordsWrapperFactory;
import com.fenlazo.finder.android.core.injection.module.ApplicationModule;
import com.fenlazo.finder.android.core.injection.module.BaseSignupWelcomeModule;
import com.fenlazo.finder.android.core.injection.module.ContractModule;
import com.fenlazo.finder.android.core.injection.module.CreatePlaceModule;
import com.fenlazo.finder.android.core.injection.module.CreateScheduleModule;
import com.fenlazo.finder.android.core.injection.module.FacebookSdkModule;
import com.fenlazo.finder.android.core.injection.module.FacebookSdkModule_ProvidesFacebookSdkWrapperFactory;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule;
import com.fenlazo.finder.android.core.injection.module.FinderCommonApiModule_ProvideFinderCommonApiFactory;
import com.fenlazo.finder.android.core.injection.module.FinderMapModule;
import com.fenlazo.finder.android.core.injection.module.HistoryModule;
import com.fenlazo.finder.android.core.injection.module.ImproveLocationModule;
import com.fenlazo.finder.android.core.injection.module.InviteCodeModule;
import com.fenlazo.finder.android.core.injection.module.LandingScreenModule;
import com.fenlazo.finder.android.core.injection.module.OptimizelyModule;
import com.fenlazo.finder.android.core.injection.module.OptimizelyModule_ProvideOptimizelyWrapperFactory;
import com.fenlazo.finder.android.core.injection.module.PaywallScreenModule;
import com.fenlazo.finder.android.core.injection.module.SignupCreateAccountModule;
import com.fenlazo.finder.android.core.injection.module.SignupWantToLocateModule;
import com.fenlazo.finder.android.core.signup.ContractActivity;
import com.fenlazo.finder.android.core.signup.ContractActivity_MembersInjector;
import com.fenlazo.finder.android.core.util.AdConversionManager;
import com.fenlazo.finder.android.core.util.AdWordsWrapper;
import com.fenlazo.finder.android.core.util.FacebookSdkWrapper;
import com.fenlazo.finder.android.core.util.OptimizelyWrapper;
import com.fenlazo.finder.android.finderapi.common.api.FinderCommonApis;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Its constructor is private, so the only way to get an instance is Builder.build(), which has
 * already filled in or rejected every module field.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Shared by the application injector and by most subcomponents' injectors. It is assigned first
   * in initialize() because the next step reads it.
   */
  private Provider<OptimizelyWrapper> optimizelyWrapper;

  /**
   * Built from optimizelyWrapper alone, so the application object receives the same cached
   * OptimizelyWrapper that the screens get.
   */
  private MembersInjector<AndroidLocatorApplication> applicationMembersInjector;

  private Provider<AdWordsWrapper> adWordsWrapper;

  private Provider<FacebookSdkWrapper> facebookSdkWrapper;

  /**
   * Built from adWordsWrapper and facebookSdkWrapper, so both of those fields must be assigned
   * before this one.
   */
  private Provider<AdConversionManager> adConversionManager;

  /**
   * build() always passes itself here, and the assert is only evaluated when the JVM runs with
   * assertions enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns providers in dependency order: optimizelyWrapper before the application injector, and
   * adWordsWrapper and facebookSdkWrapper before adConversionManager. Moving a step above one of
   * its inputs would hand a null provider to the factory. DoubleCheck.provider creates nothing up
   * front. The first get() calls the module's factory, and later calls return that same instance.
   */
  private void initialize(final Builder builder) {

    // Uses the module that build() required, so builder.optimizelyModule is never null here.
    this.optimizelyWrapper =
        DoubleCheck.provider(
            OptimizelyModule_ProvideOptimizelyWrapperFactory.create(
                builder.optimizelyModule));

    this.applicationMembersInjector =
        AndroidLocatorApplication_MembersInjector.create(optimizelyWrapper);

    // The module may be the default instance that build() created when none was set.
    this.adWordsWrapper =
        DoubleCheck.provider(
            AdWordsModule_ProvideAdWordsWrapperFactory.create(builder.adWordsModule));

    this.facebookSdkWrapper =
        DoubleCheck.provider(
            FacebookSdkModule_ProvidesFacebookSdkWrapperFactory.create(
                builder.facebookSdkModule));

    // The factory is given the two cached providers rather than instances, so anything it takes
    // from them is the single AdWordsWrapper and FacebookSdkWrapper of this component.
    this.adConversionManager =
        DoubleCheck.provider(
            AdConversionModule_ProvideAdConversionManagerFactory.create(
                builder.adConversionModule, adWordsWrapper, facebookSdkWrapper));
  }

  /**
   * Fills the application's members and returns the same object, so the call can be chained.
   */
  @Override
  public AndroidLocatorApplication inject(AndroidLocatorApplication androidLocatorApplication) {
    applicationMembersInjector.injectMembers(androidLocatorApplication);
    return androidLocatorApplication;
  }

  /**
   * Every call on one component returns the same AdConversionManager, and the first call is the
   * one that builds it through the module.
   */
  @Override
  public AdConversionManager getAdConversionManager() {
    return adConversionManager.get();
  }

  /**
   * Returns the same cached OptimizelyWrapper that the application and screen injectors are given.
   */
  @Override
  public OptimizelyWrapper getOptimizelyWrapper() {
    return optimizelyWrapper.get();
  }

  /**
   * Each plus call creates a fresh subcomponent and keeps no reference to it. All subcomponents
   * read this component's provider fields.
   */
  @Override
  public LandingScreenComponent plus(LandingScreenModule landingScreenModule) {
    return new LandingScreenComponentImpl(landingScreenModule);
  }

  @Override
  public BaseSignupWelcomeComponent plus(BaseSignupWelcomeModule baseSignupWelcomeModule) {
    return new BaseSignupWelcomeComponentImpl(baseSignupWelcomeModule);
  }

  @Override
  public SignupCreateAccountComponent plus(
      SignupCreateAccountModule signupCreateAccountModule) {
    return new SignupCreateAccountComponentImpl(signupCreateAccountModule);
  }

  @Override
  public InviteCodeComponent plus(InviteCodeModule inviteCodeModule) {
    return new InviteCodeComponentImpl(inviteCodeModule);
  }

  /**
   * Needs two modules because this subcomponent builds its own FinderCommonApis provider from the
   * second one.
   */
  @Override
  public SignupWantToLocateComponent plus(
      SignupWantToLocateModule signupWantToLocateModule,
      FinderCommonApiModule finderCommonApiModule) {
    return new SignupWantToLocateComponentImpl(signupWantToLocateModule, finderCommonApiModule);
  }

  @Override
  public FinderMapComponent plus(FinderMapModule finderMapModule) {
    return new FinderMapComponentImpl(finderMapModule);
  }

  @Override
  public ContractComponent plus(ContractModule contractModule) {
    return new ContractComponentImpl(contractModule);
  }

  @Override
  public CreatePlaceComponent plus(CreatePlaceModule createPlaceModule) {
    return new CreatePlaceComponentImpl(createPlaceModule);
  }

  /**
   * As with the want-to-locate overload, the FinderCommonApiModule feeds a per-subcomponent cached
   * provider.
   */
  @Override
  public CreateScheduleComponent plus(
      CreateScheduleModule createScheduleModule, FinderCommonApiModule finderCommonApiModule) {
    return new CreateScheduleComponentImpl(createScheduleModule, finderCommonApiModule);
  }

  @Override
  public HistoryComponent plus(HistoryModule historyModule,
                               FinderCommonApiModule finderCommonApiModule) {
    return new HistoryComponentImpl(historyModule, finderCommonApiModule);
  }

  @Override
  public ImproveLocationComponent plus(ImproveLocationModule improveLocationModule) {
    return new ImproveLocationComponentImpl(improveLocationModule);
  }

  /**
   * Takes only a FinderCommonApiModule, since this screen's subcomponent declares no other module.
   */
  @Override
  public ScheduleScreenComponent plus(FinderCommonApiModule finderCommonApiModule) {
    return new ScheduleScreenComponentImpl(finderCommonApiModule);
  }

  @Override
  public PaywallScreenComponent plus(PaywallScreenModule paywallScreenModule) {
    return new PaywallScreenComponentImpl(paywallScreenModule);
  }

  /**
   * Setters reject null at once through Preconditions.checkNotNull and return the builder for
   * chaining. Modules that were never set are caught in build().
   */
  public static final class Builder {
    private OptimizelyModule optimizelyModule;

    private AdWordsModule adWordsModule;

    private FacebookSdkModule facebookSdkModule;

    private AdConversionModule adConversionModule;

    private Builder() {}

    /**
     * The Optimizely and ad-conversion modules have no default, and build() throws
     * IllegalStateException naming the missing class. The AdWords and Facebook modules fall back
     * to a new instance. Example: with only optimizelyModule(...) set, the first check passes,
     * both defaults are stored on the builder, then the adConversion check throws. Each successful
     * call creates a new component, so two calls give two separate sets of cached objects.
     */
    public ApplicationComponent build() {
      if (optimizelyModule == null) {
        throw new IllegalStateException(
            OptimizelyModule.class.getCanonicalName() + " must be set");
      }
      if (adWordsModule == null) {
        this.adWordsModule = new AdWordsModule();
      }
      if (facebookSdkModule == null) {
        this.facebookSdkModule = new FacebookSdkModule();
      }
      if (adConversionModule == null) {
        throw new IllegalStateException(
            AdConversionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Deprecated
    @SuppressWarnings("deprecation")
    public Builder applicationModule(ApplicationModule applicationModule) {
      Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException here rather than surfacing later in build().
     */
    public Builder adConversionModule(AdConversionModule adConversionModule) {
      this.adConversionModule = Preconditions.checkNotNull(adConversionModule);
      return this;
    }

    public Builder adWordsModule(AdWordsModule adWordsModule) {
      this.adWordsModule = Preconditions.checkNotNull(adWordsModule);
      return this;
    }

    public Builder facebookSdkModule(FacebookSdkModule facebookSdkModule) {
      this.facebookSdkModule = Preconditions.checkNotNull(facebookSdkModule);
      return this;
    }

    /**
     * Required before build(), because OptimizelyModule has no default.
     */
    public Builder optimizelyModule(OptimizelyModule optimizelyModule) {
      this.optimizelyModule = Preconditions.checkNotNull(optimizelyModule);
      return this;
    }
  }

  /**
   * Inner, non-static class, so it reads the enclosing component's optimizelyWrapper field
   * directly. Its injector is built from that provider.
   */
  final class CreatePlaceComponentImpl implements CreatePlaceComponent {
    private final CreatePlaceModule createPlaceModule;

    private MembersInjector<CreatePlaceActivity> createPlaceActivityInjector;

    /**
     * Private, so only the enclosing plus(...) creates it. A null module throws
     * NullPointerException before initialize() runs.
     */
    private CreatePlaceComponentImpl(CreatePlaceModule createPlaceModule) {
      this.createPlaceModule = Preconditions.checkNotNull(createPlaceModule);
      initialize();
    }

    private void initialize() {
      this.createPlaceActivityInjector =
          CreatePlaceActivity_MembersInjector.create(optimizelyWrapper);
    }

    @Override
    public CreatePlaceActivity inject(CreatePlaceActivity createPlaceActivity) {
      createPlaceActivityInjector.injectMembers(createPlaceActivity);
      return createPlaceActivity;
    }
  }

  /**
   * Its injector receives both application-level providers, so the account screen shares the same
   * AdConversionManager and OptimizelyWrapper with every other screen.
   */
  final class SignupCreateAccountComponentImpl
      implements SignupCreateAccountComponent {
    private final SignupCreateAccountModule signupCreateAccountModule;

    private MembersInjector<CreateAccountActivity> createAccountActivityInjector;

    private SignupCreateAccountComponentImpl(
        SignupCreateAccountModule signupCreateAccountModule) {
      this.signupCreateAccountModule = Preconditions.checkNotNull(signupCreateAccountModule);
      initialize();
    }

    private void initialize() {
      this.createAccountActivityInjector =
          CreateAccountActivity_MembersInjector.create(
              adConversionManager,
              optimizelyWrapper);
    }

    @Override
    public CreateAccountActivity inject(CreateAccountActivity createAccountActivity) {
      createAccountActivityInjector.injectMembers(createAccountActivity);
      return createAccountActivity;
    }
  }

  /**
   * Holds its own cached FinderCommonApis provider. Screens injected through one instance share
   * that cache, while two instances from two plus calls each have their own.
   */
  final class ScheduleScreenComponentImpl implements ScheduleScreenComponent {
    private final FinderCommonApiModule finderCommonApiModule;

    private Provider<FinderCommonApis> provideFinderCommonApiProvider;

    private MembersInjector<ScheduleScreen> scheduleScreenInjector;

    private ScheduleScreenComponentImpl(FinderCommonApiModule finderCommonApiModule) {
      this.finderCommonApiModule = Preconditions.checkNotNull(finderCommonApiModule);
      initialize();
    }

    private void initialize() {
      // Assigned before the injector because the injector is created with this provider.
      this.provideFinderCommonApiProvider =
          DoubleCheck.provider(
              FinderCommonApiModule_ProvideFinderCommonApiFactory.create(
                  finderCommonApiModule));

      this.scheduleScreenInjector =
          ScheduleScreen_MembersInjector.create(provideFinderCommonApiProvider);
    }

    @Override
    public ScheduleScreen inject(ScheduleScreen scheduleScreen) {
      scheduleScreenInjector.injectMembers(scheduleScreen);
      return scheduleScreen;
    }
  }

  /**
   * The invite-code injector is given only the application's ad-conversion provider.
   */
  final class InviteCodeComponentImpl implements InviteCodeComponent {
    private final InviteCodeModule inviteCodeModule;

    private MembersInjector<InviteCodeActivity> inviteCodeActivityInjector;

    private InviteCodeComponentImpl(InviteCodeModule inviteCodeModule) {
      this.inviteCodeModule = Preconditions.checkNotNull(inviteCodeModule);
      initialize();
    }

    private void initialize() {
      // Reads the enclosing adConversionManager, which initialize() of the outer component has
      // already assigned.
      this.inviteCodeActivityInjector =
          InviteCodeActivity_MembersInjector.create(adConversionManager);
    }

    @Override
    public InviteCodeActivity inject(InviteCodeActivity inviteCodeActivity) {
      inviteCodeActivityInjector.injectMembers(inviteCodeActivity);
      return inviteCodeActivity;
    }
  }

  /**
   * Gives the map activity both application-level providers, ad conversion first and Optimizely
   * second, in the injector's create order.
   */
  final class FinderMapComponentImpl implements FinderMapComponent {
    private final FinderMapModule finderMapModule;

    private MembersInjector<FinderMapActivity> finderMapActivityInjector;

    private FinderMapComponentImpl(FinderMapModule finderMapModule) {
      this.finderMapModule = Preconditions.checkNotNull(finderMapModule);
      initialize();
    }

    private void initialize() {
      this.finderMapActivityInjector =
          FinderMapActivity_MembersInjector.create(
              adConversionManager,
              optimizelyWrapper);
    }

    @Override
    public FinderMapActivity inject(FinderMapActivity finderMapActivity) {
      finderMapActivityInjector.injectMembers(finderMapActivity);
      return finderMapActivity;
    }
  }

  /**
   * The contract activity's injector receives only the shared ad-conversion provider.
   */
  final class ContractComponentImpl implements ContractComponent {
    private final ContractModule contractModule;

    private MembersInjector<ContractActivity> contractActivityInjector;

    private ContractComponentImpl(ContractModule contractModule) {
      this.contractModule = Preconditions.checkNotNull(contractModule);
      initialize();
    }

    private void initialize() {
      this.contractActivityInjector =
          ContractActivity_MembersInjector.create(adConversionManager);
    }

    @Override
    public ContractActivity inject(ContractActivity contractActivity) {
      contractActivityInjector.injectMembers(contractActivity);
      return contractActivity;
    }
  }

  /**
   * Injects AddAssetsActivity, the only target here given all three kinds of provider: ad
   * conversion, common APIs and Optimizely.
   */
  final class SignupWantToLocateComponentImpl
      implements SignupWantToLocateComponent {
    private final SignupWantToLocateModule signupWantToLocateModule;

    private final FinderCommonApiModule finderCommonApiModule;

    private Provider<FinderCommonApis> provideFinderCommonApiProvider;

    private MembersInjector<AddAssetsActivity> addAssetsActivityInjector;

    private SignupWantToLocateComponentImpl(
        SignupWantToLocateModule signupWantToLocateModule,
        FinderCommonApiModule finderCommonApiModule) {
      // Both modules are checked before initialize(), which reads finderCommonApiModule.
      this.signupWantToLocateModule = Preconditions.checkNotNull(signupWantToLocateModule);
      this.finderCommonApiModule = Preconditions.checkNotNull(finderCommonApiModule);
      initialize();
    }

    private void initialize() {
      // This DoubleCheck cache belongs to this subcomponent instance. Whether two such caches
      // yield the same FinderCommonApis object is up to the module's factory.
      this.provideFinderCommonApiProvider =
          DoubleCheck.provider(
              FinderCommonApiModule_ProvideFinderCommonApiFactory.create(
                  finderCommonApiModule));

      this.addAssetsActivityInjector =
          AddAssetsActivity_MembersInjector.create(
              adConversionManager,
              provideFinderCommonApiProvider,
              optimizelyWrapper);
    }

    @Override
    public AddAssetsActivity inject(AddAssetsActivity addAssetsActivity) {
      addAssetsActivityInjector.injectMembers(addAssetsActivity);
      return addAssetsActivity;
    }
  }

  /**
   * The landing screen's injector is given only the shared Optimizely provider.
   */
  final class LandingScreenComponentImpl implements LandingScreenComponent {
    private final LandingScreenModule landingScreenModule;

    private MembersInjector<LandingScreenActivity> landingScreenActivityInjector;

    private LandingScreenComponentImpl(LandingScreenModule landingScreenModule) {
      this.landingScreenModule = Preconditions.checkNotNull(landingScreenModule);
      initialize();
    }

    private void initialize() {
      this.landingScreenActivityInjector =
          LandingScreenActivity_MembersInjector.create(optimizelyWrapper);
    }

    @Override
    public LandingScreenActivity inject(LandingScreenActivity landingScreenActivity) {
      landingScreenActivityInjector.injectMembers(landingScreenActivity);
      return landingScreenActivity;
    }
  }

  /**
   * Builds its own FinderCommonApis cache, separate from those in the history, schedule and
   * want-to-locate subcomponents, even if the same module object is passed to several of them.
   */
  final class CreateScheduleComponentImpl implements CreateScheduleComponent {
    private final CreateScheduleModule createScheduleModule;

    private final FinderCommonApiModule finderCommonApiModule;

    private Provider<FinderCommonApis> provideFinderCommonApiProvider;

    private MembersInjector<CreateScheduleScreen> createScheduleScreenInjector;

    private CreateScheduleComponentImpl(
        CreateScheduleModule createScheduleModule, FinderCommonApiModule finderCommonApiModule) {
      this.createScheduleModule = Preconditions.checkNotNull(createScheduleModule);
      this.finderCommonApiModule = Preconditions.checkNotNull(finderCommonApiModule);
      initialize();
    }

    private void initialize() {
      this.provideFinderCommonApiProvider =
          DoubleCheck.provider(
              FinderCommonApiModule_ProvideFinderCommonApiFactory.create(
                  finderCommonApiModule));

      // Argument order follows the injector's create signature: Optimizely first, then the common
      // API provider. Swapping them would not compile, since the types differ.
      this.createScheduleScreenInjector =
          CreateScheduleScreen_MembersInjector.create(
              optimizelyWrapper,
              provideFinderCommonApiProvider);
    }

    @Override
    public CreateScheduleScreen inject(CreateScheduleScreen createScheduleScreen) {
      createScheduleScreenInjector.injectMembers(createScheduleScreen);
      return createScheduleScreen;
    }
  }

  /**
   * The welcome activity's injector receives only the shared ad-conversion provider.
   */
  final class BaseSignupWelcomeComponentImpl implements BaseSignupWelcomeComponent {
    private final BaseSignupWelcomeModule baseSignupWelcomeModule;

    private MembersInjector<SignupWelcomeActivity> signupWelcomeActivityInjector;

    private BaseSignupWelcomeComponentImpl(BaseSignupWelcomeModule baseSignupWelcomeModule) {
      this.baseSignupWelcomeModule = Preconditions.checkNotNull(baseSignupWelcomeModule);
      initialize();
    }

    private void initialize() {
      this.signupWelcomeActivityInjector =
          SignupWelcomeActivity_MembersInjector.create(adConversionManager);
    }

    @Override
    public SignupWelcomeActivity inject(SignupWelcomeActivity signupWelcomeActivity) {
      signupWelcomeActivityInjector.injectMembers(signupWelcomeActivity);
      return signupWelcomeActivity;
    }
  }

  /**
   * Like the schedule-creation subcomponent, it combines the application's Optimizely provider
   * with a FinderCommonApis provider cached per instance.
   */
  final class HistoryComponentImpl implements HistoryComponent {
    private final HistoryModule historyModule;

    private final FinderCommonApiModule finderCommonApiModule;

    private Provider<FinderCommonApis> provideFinderCommonApiProvider;

    private MembersInjector<HistoryScreen> historyScreenInjector;

    private HistoryComponentImpl(
        HistoryModule historyModule, FinderCommonApiModule finderCommonApiModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      // Both modules must be non-null before initialize() builds the API provider from the second.
      this.finderCommonApiModule = Preconditions.checkNotNull(finderCommonApiModule);
      initialize();
    }

    private void initialize() {
      this.provideFinderCommonApiProvider =
          DoubleCheck.provider(
              FinderCommonApiModule_ProvideFinderCommonApiFactory.create(
                  finderCommonApiModule));

      this.historyScreenInjector =
          HistoryScreen_MembersInjector.create(
              optimizelyWrapper, provideFinderCommonApiProvider);
    }

    @Override
    public HistoryScreen inject(HistoryScreen historyScreen) {
      historyScreenInjector.injectMembers(historyScreen);
      return historyScreen;
    }
  }

  /**
   * The improve-location injector is given only the shared Optimizely provider.
   */
  final class ImproveLocationComponentImpl implements ImproveLocationComponent {
    private final ImproveLocationModule improveLocationModule;

    private MembersInjector<ImproveLocationActivity> improveLocationActivityInjector;

    private ImproveLocationComponentImpl(ImproveLocationModule improveLocationModule) {
      this.improveLocationModule = Preconditions.checkNotNull(improveLocationModule);
      initialize();
    }

    private void initialize() {
      this.improveLocationActivityInjector =
          ImproveLocationActivity_MembersInjector.create(optimizelyWrapper);
    }

    @Override
    public ImproveLocationActivity inject(ImproveLocationActivity improveLocationActivity) {
      improveLocationActivityInjector.injectMembers(improveLocationActivity);
      return improveLocationActivity;
    }
  }

  /**
   * The paywall injector gets both application-level providers, so purchases and conversions on
   * this screen use the same cached objects as the other screens.
   */
  final class PaywallScreenComponentImpl implements PaywallScreenComponent {
    private final PaywallScreenModule paywallScreenModule;

    private MembersInjector<PaywallActivity> paywallActivityInjector;

    private PaywallScreenComponentImpl(PaywallScreenModule paywallScreenModule) {
      this.paywallScreenModule = Preconditions.checkNotNull(paywallScreenModule);
      initialize();
    }

    private void initialize() {
      this.paywallActivityInjector =
          PaywallActivity_MembersInjector.create(
              adConversionManager,
              optimizelyWrapper);
    }

    /**
     * Fills the paywall activity's members and returns the same instance.
     */
    @Override
    public PaywallActivity inject(PaywallActivity paywallActivity) {
      paywallActivityInjector.injectMembers(paywallActivity);
      return paywallActivity;
    }
  }
}
