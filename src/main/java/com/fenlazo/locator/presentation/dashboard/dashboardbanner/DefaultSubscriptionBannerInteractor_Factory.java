/*
 * Dagger factory for DefaultSubscriptionBannerInteractor. Each get call builds a fresh interactor
 * with its no-argument constructor and holds no state or providers.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import dagger.internal.Factory;
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultSubscriptionBannerInteractor_Factory implements Factory<DefaultSubscriptionBannerInteractor> {
  static {
    new DefaultSubscriptionBannerInteractor_Factory();
  }

  @Override
  public DefaultSubscriptionBannerInteractor get() {
    return new DefaultSubscriptionBannerInteractor();
  }
}
