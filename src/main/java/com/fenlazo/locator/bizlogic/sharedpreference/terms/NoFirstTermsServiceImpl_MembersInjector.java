/*
 * Dagger members injector that sets a NoFirstTermsServiceImpl's AppsFlyer service and analytics
 * fields from two providers on an existing instance.
 */
package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NoFirstTermsServiceImpl_MembersInjector implements MembersInjector<NoFirstTermsServiceImpl> {
  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider;

  public NoFirstTermsServiceImpl_MembersInjector(
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider) {
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.burgerAnalyticsProvider = burgerAnalyticsProvider;
  }

  @Override
  public void injectMembers(NoFirstTermsServiceImpl instance) {
    // Every call fetches from both providers again and overwrites the fields, replacing anything
    // set before.
    instance.appsFlyerService = appsFlyerServiceProvider.get();
    instance.burgerSpecificAnalytics = burgerAnalyticsProvider.get();
  }
}
