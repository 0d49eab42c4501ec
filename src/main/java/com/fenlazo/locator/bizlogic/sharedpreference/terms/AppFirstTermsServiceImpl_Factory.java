/*
 * Dagger factory that builds AppFirstTermsServiceImpl in two steps. The constructor takes a Lazy
 * over the PostEulaInitializer provider, then the analytics fields are set straight onto the new
 * object, the same assignments the members injector makes. The initializer is not requested until
 * the service first calls get on the Lazy, and DoubleCheck caches that first result.
 */
package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;
import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppFirstTermsServiceImpl_Factory implements Factory<AppFirstTermsServiceImpl> {
  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider;

  public final Provider<PostEulaInitializer> postEulaInitializerProvider;

  /**
   * The initializer provider comes first here, matching the order callers pass it, even though the
   * fields are declared in a different order.
   */
  public AppFirstTermsServiceImpl_Factory(Provider<PostEulaInitializer> postEulaInitializerProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider) {
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.burgerAnalyticsProvider = burgerAnalyticsProvider;
    this.postEulaInitializerProvider = postEulaInitializerProvider;
  }

  @Override
  public AppFirstTermsServiceImpl get() {
    // PostEulaInitializer goes in as DoubleCheck.lazy of its provider, not as a get() result.
    AppFirstTermsServiceImpl instance = new AppFirstTermsServiceImpl(DoubleCheck.lazy(postEulaInitializerProvider));
    // The factory sets these fields only after the constructor returns, so the constructor cannot
    // see the injected values.
    instance.appsFlyerService = appsFlyerServiceProvider.get();
    instance.burgerSpecificAnalytics = burgerAnalyticsProvider.get();
    return instance;
  }
}
