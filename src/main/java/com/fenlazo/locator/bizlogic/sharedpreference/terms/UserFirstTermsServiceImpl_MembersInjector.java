/*
 * Dagger members injector that sets a UserFirstTermsServiceImpl's AppsFlyer service and analytics
 * fields from two providers on an existing instance.
 */
package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserFirstTermsServiceImpl_MembersInjector implements MembersInjector<UserFirstTermsServiceImpl> {
  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider;

  public UserFirstTermsServiceImpl_MembersInjector(
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider) {
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.burgerAnalyticsProvider = burgerAnalyticsProvider;
  }

  @Override
  public void injectMembers(UserFirstTermsServiceImpl instance) {
    // Both providers are queried on every call and the fields are overwritten, so repeated
    // injection replaces the earlier references.
    instance.appsFlyerService = appsFlyerServiceProvider.get();
    instance.burgerSpecificAnalytics = burgerAnalyticsProvider.get();
  }
}
