/*
 * Dagger members injector that sets a BaseFirstTermsServiceImpl's AppsFlyer service and analytics
 * fields from two providers on an instance already built.
 */
package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFirstTermsServiceImpl_MembersInjector implements MembersInjector<BaseFirstTermsServiceImpl> {
  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider;

  public BaseFirstTermsServiceImpl_MembersInjector(
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider) {
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.burgerAnalyticsProvider = burgerAnalyticsProvider;
  }

  @Override
  public void injectMembers(BaseFirstTermsServiceImpl instance) {
    // Both fields are written on every call with no null or prior-value check, so a later
    // injection replaces what an earlier one set.
    instance.appsFlyerService = appsFlyerServiceProvider.get();
    instance.burgerSpecificAnalytics = burgerAnalyticsProvider.get();
  }
}
