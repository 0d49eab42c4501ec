/*
 * Builds ParentSplashPresenter instances from seventeen providers, one per constructor argument,
 * as an alternative to DaggerParentSplashView_Injector. The constructor only stores the providers.
 * get() reads every provider at call time and passes the values straight through with no null
 * checks, wrapping only the analytics tracker in a lazy handle. Every get() therefore yields a new
 * presenter and a new lazy tracker handle, and the events objects are shared or not depending on
 * what their providers return.
 */
package com.fenlazo.locator.presentation.splash;

import android.net.Uri;

import com.fenlazo.locator.analytics.AppUpdateEvents;
import com.fenlazo.locator.bizlogic.admin.AdminService;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentSplashPresenter_Factory implements Factory<ParentSplashPresenter> {
  /**
   * SplashContract_Module_IsSkipSplashFactory is one provider of this type; it asks
   * SplashContract.Module for the flag on every get().
   */
  public final Provider<Boolean> skipSplashProvider;

  public final Provider<Uri> uriProvider;

  public final Provider<AdminService> adminServiceProvider;

  public final Provider<FirstTermsService> firstTermsServiceProvider;

  public final Provider<PendingLogoutService> pendingLogoutServiceProvider;

  public final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public final Provider<UserCreationService> userCreationServiceProvider;

  public final Provider<PostSplashActionResolver> postSplashActionResolverProvider;

  public final Provider<LoginStateService> loginStateServiceProvider;

  public final Provider<SuggestedUpgradeService> suggestedUpgradeServiceProvider;

  public final Provider<UpgradeConfigService> upgradeConfigServiceProvider;

  public final Provider<OverviewService> overviewServiceProvider;

  public final Provider<AppVersionPublisherService> appVersionPublisherServiceProvider;

  /**
   * This factory reads these events objects from providers, whereas
   * DaggerParentSplashView_Injector creates AppUpdateEvents and SplashEvents with new. Whether
   * presenters share instances therefore depends on the providers passed in.
   */
  public final Provider<AppUpdateEvents> appUpdateEventsProvider;

  public final Provider<SplashEvents> splashEventsProvider;

  public final Provider<ProhibitedCountriesBlockService> prohibitedCountriesBlockServiceProvider;

  /**
   * get() never calls this provider directly. It hands the provider to DoubleCheck.lazy, so the
   * tracker is first requested when the presenter calls get() on its Lazy.
   */
  public final Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider;

  /**
   * Stores all seventeen providers without calling any of them, so creating the factory does no
   * lookup and cannot fail on what a provider would return.
   */
  public ParentSplashPresenter_Factory(Provider<Boolean> skipSplashProvider,
      Provider<Uri> uriProvider, Provider<AdminService> adminServiceProvider,
      Provider<FirstTermsService> firstTermsServiceProvider,
      Provider<PendingLogoutService> pendingLogoutServiceProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<UserCreationService> userCreationServiceProvider,
      Provider<PostSplashActionResolver> postSplashActionResolverProvider,
      Provider<LoginStateService> loginStateServiceProvider,
      Provider<SuggestedUpgradeService> suggestedUpgradeServiceProvider,
      Provider<UpgradeConfigService> upgradeConfigServiceProvider,
      Provider<OverviewService> overviewServiceProvider,
      Provider<AppVersionPublisherService> appVersionPublisherServiceProvider,
      Provider<AppUpdateEvents> appUpdateEventsProvider,
      Provider<SplashEvents> splashEventsProvider,
      Provider<ProhibitedCountriesBlockService> prohibitedCountriesBlockServiceProvider,
      Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider) {
    this.skipSplashProvider = skipSplashProvider;
    this.uriProvider = uriProvider;
    this.adminServiceProvider = adminServiceProvider;
    this.firstTermsServiceProvider = firstTermsServiceProvider;
    this.pendingLogoutServiceProvider = pendingLogoutServiceProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.userCreationServiceProvider = userCreationServiceProvider;
    this.postSplashActionResolverProvider = postSplashActionResolverProvider;
    this.loginStateServiceProvider = loginStateServiceProvider;
    this.suggestedUpgradeServiceProvider = suggestedUpgradeServiceProvider;
    this.upgradeConfigServiceProvider = upgradeConfigServiceProvider;
    this.overviewServiceProvider = overviewServiceProvider;
    this.appVersionPublisherServiceProvider = appVersionPublisherServiceProvider;
    this.appUpdateEventsProvider = appUpdateEventsProvider;
    this.splashEventsProvider = splashEventsProvider;
    this.prohibitedCountriesBlockServiceProvider = prohibitedCountriesBlockServiceProvider;
    this.analyticsEventsTrackerProvider = analyticsEventsTrackerProvider;
  }

  @Override
  public ParentSplashPresenter get() {
    // Providers are read in argument order, left to right. For example, if
    // deepLinkHandlerProvider.get() throws, userCreationServiceProvider.get() and every later
    // provider are never called and no presenter is built. analyticsEventsTrackerProvider is not
    // read at all here.
    return new ParentSplashPresenter(skipSplashProvider.get(), uriProvider.get(), adminServiceProvider.get(), firstTermsServiceProvider.get(), pendingLogoutServiceProvider.get(), deepLinkHandlerProvider.get(), userCreationServiceProvider.get(), postSplashActionResolverProvider.get(), loginStateServiceProvider.get(), suggestedUpgradeServiceProvider.get(), upgradeConfigServiceProvider.get(), overviewServiceProvider.get(), appVersionPublisherServiceProvider.get(), appUpdateEventsProvider.get(), splashEventsProvider.get(), prohibitedCountriesBlockServiceProvider.get(), DoubleCheck.lazy(analyticsEventsTrackerProvider));
  }
}
