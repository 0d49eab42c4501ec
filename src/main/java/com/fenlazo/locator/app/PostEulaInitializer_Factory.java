/*
 * Builds PostEulaInitializer instances for Dagger from eight providers supplied once at
 * construction. Each get() call produces a new initializer. Five dependencies are resolved
 * immediately. The experiment, AppsFlyer and privacy-settings services are handed over as Lazy
 * wrappers, so they are only obtained when the initializer first uses them.
 */
package com.fenlazo.locator.app;

import android.app.Application;

import com.fenlazo.locator.bizlogic.analytics.ProvisioningEventService;
import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.personalprivacysettings.PersonalPrivacySettingsService;
import com.fenlazo.ring.common.analytics.AnalyticsEventsTracker;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.signinterms.FirstTermsService;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PostEulaInitializer_Factory implements Factory<PostEulaInitializer> {
  /**
   * One provider per PostEulaInitializer constructor argument, kept so each get() call can pull
   * fresh or scoped instances as the providers decide.
   */
  public final Provider<Application> applicationProvider;

  public final Provider<FirstTermsService> firstTermsServiceProvider;

  public final Provider<ABExperimentService> abExperimentServiceProvider;

  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider;

  public final Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider;

  public final Provider<BurgerSpecificAnalytics> burgerSpecificAnalyticsProvider;

  public final Provider<ProvisioningEventService> provisioningEventServiceProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the factory does not create
   * any service.
   */
  public PostEulaInitializer_Factory(
      Provider<Application> applicationProvider,
      Provider<FirstTermsService> firstTermsServiceProvider,
      Provider<ABExperimentService> abExperimentServiceProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<PersonalPrivacySettingsService> personalPrivacySettingsServiceProvider,
      Provider<AnalyticsEventsTracker> analyticsEventsTrackerProvider,
      Provider<BurgerSpecificAnalytics> burgerSpecificAnalyticsProvider,
      Provider<ProvisioningEventService> provisioningEventServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.firstTermsServiceProvider = firstTermsServiceProvider;
    this.abExperimentServiceProvider = abExperimentServiceProvider;
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.personalPrivacySettingsServiceProvider = personalPrivacySettingsServiceProvider;
    this.analyticsEventsTrackerProvider = analyticsEventsTrackerProvider;
    this.burgerSpecificAnalyticsProvider = burgerSpecificAnalyticsProvider;
    this.provisioningEventServiceProvider = provisioningEventServiceProvider;
  }

  @Override
  public PostEulaInitializer get() {
    // Arguments follow the PostEulaInitializer constructor order. DoubleCheck.lazy wraps a
    // provider so the first get() on the wrapper resolves it once and later calls return that same
    // instance, deferring those three services until needed.
    return new PostEulaInitializer(
        applicationProvider.get(),
        firstTermsServiceProvider.get(),
        DoubleCheck.lazy(abExperimentServiceProvider),
        DoubleCheck.lazy(appsFlyerServiceProvider),
        DoubleCheck.lazy(personalPrivacySettingsServiceProvider),
        analyticsEventsTrackerProvider.get(),
        burgerSpecificAnalyticsProvider.get(),
        provisioningEventServiceProvider.get());
  }

}
