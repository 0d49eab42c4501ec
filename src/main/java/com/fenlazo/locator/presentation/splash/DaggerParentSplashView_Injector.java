/*
 * Assembles the parent splash presenter from three sources held by the injector.
 * SplashContract.Module gives the skip-splash flag, DeepLinkModule gives the launch Uri, and
 * SdkProvisions gives the services. The nested Builder collects all three, and build() rejects any
 * that was left unset. The constructor then prepares one analytics-tracker provider.
 * providePresenter() reads each dependency fresh, checks every provisions result for null, creates
 * new AppUpdateEvents and SplashEvents objects, and wraps the tracker in a lazy handle so
 * provisions is asked for it only when the presenter first uses it.
 */
package com.fenlazo.locator.presentation.splash;

import android.net.Uri;

import com.fenlazo.locator.analytics.AppUpdateEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.DeepLinkModule;
import com.fenlazo.locator.bizlogic.deeplink.DeepLinkHandler;
import com.fenlazo.locator.bizlogic.loginstate.LoginStateService;
import com.fenlazo.locator.bizlogic.logout.PendingLogoutService;
import com.fenlazo.locator.bizlogic.pcb.ProhibitedCountriesBlockService;
import com.fenlazo.locator.bizlogic.sharedpreference.SuggestedUpgradeService;
import com.fenlazo.locator.bizlogic.upgradeconfig.UpgradeConfigService;
import com.fenlazo.locator.bizlogic.user.UserCreationService;
import com.fenlazo.locator.presentation.analytics.SplashEvents;
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;
import com.fenlazo.ring.common.locator.bizlogic.AppVersionPublisherService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;

import dagger.internal.Preconditions;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DaggerParentSplashView_Injector implements ParentSplashView.Injector {
  /**
   * Asked for the skip-splash flag on each providePresenter() call; the answer is not cached.
   */
  public final SplashContract.Module module;

  /**
   * Asked for the Uri on each providePresenter() call. Unlike the provisions results, the Uri is
   * not passed through checkNotNullFromComponent.
   */
  public final DeepLinkModule deepLinkModule;

  public final SdkProvisions provisions;

  /**
   * initialize() sets this during construction, so it is non-null before any caller can reach
   * providePresenter(). It is not final because it is assigned outside the constructor body.
   */
  public Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider;

  private DaggerParentSplashView_Injector(SplashContract.Module moduleParam, DeepLinkModule deepLinkModuleParam,
      SdkProvisions provisionsParam) {
    this.module = moduleParam;
    this.deepLinkModule = deepLinkModuleParam;
    this.provisions = provisionsParam;
    // This runs last in the constructor, so the tracker provider exists before the Builder hands
    // out the injector.
    initialize(provisionsParam);
  }

  /**
   * Uses the parameter rather than the field. Either way the result is the same, because the field
   * was assigned the same object just before.
   */
  public final void initialize(final SdkProvisions provisionsParam) {
    this.analyticsEventsTrackerProvider = new com_fenlazo_locator_bizlogic_SdkProvisions_analyticsEventsTracker(provisionsParam);
  }

  @Override
  public ParentSplashPresenter providePresenter() {
    boolean skipSplash = module.isSkipSplash();
    Uri uri = deepLinkModule.provideUri();
    AdminService adminService = provisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    FirstTermsService firstTermsService = provisions.firstTermsService();
    Preconditions.checkNotNullFromComponent(firstTermsService);
    PendingLogoutService pendingLogoutService = provisions.pendingLogoutService();
    Preconditions.checkNotNullFromComponent(pendingLogoutService);
    DeepLinkHandler deepLinkHandler = provisions.deepLinkHandler();
    Preconditions.checkNotNullFromComponent(deepLinkHandler);
    UserCreationService userCreationService = provisions.userCreationService();
    Preconditions.checkNotNullFromComponent(userCreationService);
    PostSplashActionResolver postSplashActionResolver = provisions.postSplashActionResolver();
    Preconditions.checkNotNullFromComponent(postSplashActionResolver);
    LoginStateService loginStateService = provisions.loginStateService();
    Preconditions.checkNotNullFromComponent(loginStateService);
    SuggestedUpgradeService suggestedUpgradeService = provisions.suggestedUpgradeService();
    Preconditions.checkNotNullFromComponent(suggestedUpgradeService);
    UpgradeConfigService upgradeConfigService = provisions.upgradeConfigService();
    Preconditions.checkNotNullFromComponent(upgradeConfigService);
    OverviewService overviewService = provisions.overviewService();
    Preconditions.checkNotNullFromComponent(overviewService);
    AppVersionPublisherService appVersionPublisherService = provisions.appVersionPublisherService();
    Preconditions.checkNotNullFromComponent(appVersionPublisherService);
    // These two are constructed directly rather than taken from provisions, so every presenter
    // gets its own pair.
    AppUpdateEvents appUpdateEvents = new AppUpdateEvents();
    SplashEvents splashEvents = new SplashEvents();
    ProhibitedCountriesBlockService prohibitedCountriesBlockService = provisions.prohibitedCountriesBlockService();
    Preconditions.checkNotNullFromComponent(prohibitedCountriesBlockService);
    // DoubleCheck.lazy makes the first get() on the Lazy call provisions.analyticsEventsTracker(),
    // and later get() calls return that same instance. A new Lazy is made for each presenter, so
    // each presenter triggers its own first lookup.
    Lazy<AnalyticsEventsTracker> analyticsEventsTracker = DoubleCheck.lazy(analyticsEventsTrackerProvider);
    // Arguments follow the same order as ParentSplashPresenter_Factory.get(), so both construction
    // paths give the presenter matching inputs.
    return new ParentSplashPresenter(
        skipSplash,
        uri,
        adminService,
        firstTermsService,
        pendingLogoutService,
        deepLinkHandler,
        userCreationService,
        postSplashActionResolver,
        loginStateService,
        suggestedUpgradeService,
        upgradeConfigService,
        overviewService,
        appVersionPublisherService,
        appUpdateEvents,
        splashEvents,
        prohibitedCountriesBlockService,
        analyticsEventsTracker);
  }

  public static final class Builder {
    public SplashContract.Module module;

    public DeepLinkModule deepLinkModule;

    public SdkProvisions provisions;

    public Builder() {
    }

    /**
     * Rejecting null here leaves build() to catch only a setter that was never called; the other
     * two setters follow the same rule.
     */
    public Builder setModule(SplashContract.Module moduleParam) {
      if (moduleParam == null) {
        throw new NullPointerException();
      }
      this.module = moduleParam;
      return this;
    }

    public Builder setDeepLinkModule(DeepLinkModule deepLinkModuleParam) {
      if (deepLinkModuleParam == null) {
        throw new NullPointerException();
      }
      this.deepLinkModule = deepLinkModuleParam;
      return this;
    }

    public Builder setProvisions(SdkProvisions provisionsParam) {
      if (provisionsParam == null) {
        throw new NullPointerException();
      }
      this.provisions = provisionsParam;
      return this;
    }

    public ParentSplashView.Injector build() {
      // Requirements are checked in this order: module, then deep-link module, then provisions.
      // The first one left unset is the one reported.
      Preconditions.checkBuilderRequirement(module, SplashContract.Module.class);
      Preconditions.checkBuilderRequirement(deepLinkModule, DeepLinkModule.class);
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      return new DaggerParentSplashView_Injector(module, deepLinkModule, provisions);
    }
  }

  /**
   * Adapts SdkProvisions.analyticsEventsTracker() to the Provider interface so it can be handed to
   * DoubleCheck.lazy.
   */
  public static class com_fenlazo_locator_bizlogic_SdkProvisions_analyticsEventsTracker implements Provider<AnalyticsEventsTracker> {
    public final SdkProvisions provisions;

    public com_fenlazo_locator_bizlogic_SdkProvisions_analyticsEventsTracker(SdkProvisions provisions) {
      this.provisions = provisions;
    }

    @Override
    public AnalyticsEventsTracker get() {
      // Each get() asks provisions again and throws if the result is null. The Lazy wrapper
      // ensures this happens at most once per presenter.
      AnalyticsEventsTracker instance = provisions.analyticsEventsTracker();
      Preconditions.checkNotNullFromComponent(instance);
      return instance;
    }
  }
}
