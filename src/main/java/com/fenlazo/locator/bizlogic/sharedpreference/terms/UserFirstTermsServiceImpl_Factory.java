/*
 * Dagger factory for UserFirstTermsServiceImpl that takes five providers. Three feed the
 * constructor: the tokens store, the current group and user service, and a Lazy over the
 * PostEulaInitializer. The remaining two fill the AppsFlyer and analytics fields after
 * construction, matching the members injector for this class. The initializer is resolved only
 * when the service first uses the Lazy, and DoubleCheck reuses that first value from then on.
 */
package com.fenlazo.locator.bizlogic.sharedpreference.terms;

import com.fenlazo.locator.app.PostEulaInitializer;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.appsflyer.AppsFlyerService;
import com.fenlazo.ring.common.analytics.BurgerSpecificAnalytics;
import com.fenlazo.ring.common.locator.data.stores.TokensStore;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserFirstTermsServiceImpl_Factory implements Factory<UserFirstTermsServiceImpl> {
  public final Provider<AppsFlyerService> appsFlyerServiceProvider;

  public final Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<PostEulaInitializer> postEulaInitializerProvider;

  public final Provider<TokensStore> tokensStoreProvider;

  /**
   * Parameter order is the tokens store, the group service, the initializer, then the two
   * analytics providers; call sites must pass them in this order.
   */
  public UserFirstTermsServiceImpl_Factory(Provider<TokensStore> tokensStoreProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<PostEulaInitializer> postEulaInitializerProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<BurgerSpecificAnalytics> burgerAnalyticsProvider) {
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.burgerAnalyticsProvider = burgerAnalyticsProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.postEulaInitializerProvider = postEulaInitializerProvider;
    this.tokensStoreProvider = tokensStoreProvider;
  }

  @Override
  public UserFirstTermsServiceImpl get() {
    // The tokens store and the group service are resolved at once, while PostEulaInitializer goes
    // in as DoubleCheck.lazy of its provider.
    UserFirstTermsServiceImpl instance = new UserFirstTermsServiceImpl(
        tokensStoreProvider.get(), currentGroupAndUserServiceProvider.get(), DoubleCheck.lazy(postEulaInitializerProvider));
    // These assignments run after the constructor, so code in the constructor cannot use the
    // injected AppsFlyer service or analytics.
    instance.appsFlyerService = appsFlyerServiceProvider.get();
    instance.burgerSpecificAnalytics = burgerAnalyticsProvider.get();
    return instance;
  }
}
