/*
 * Creates a ScreenTimeLinkPresenter on each get call from the current values of its user finder
 * and dashboard analytics providers. Unlike the screen-time injector, which always makes a new
 * DashboardAnalytics, this factory takes the analytics object from whatever its provider returns.
 */
package com.fenlazo.locator.presentation.dashboard.screentime;

import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ScreenTimeLinkPresenter_Factory implements Factory<ScreenTimeLinkPresenter> {
  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<DashboardAnalytics> dashboardAnalyticsProvider;

  public ScreenTimeLinkPresenter_Factory(Provider<UserFinderService> userFinderServiceProvider,
      Provider<DashboardAnalytics> dashboardAnalyticsProvider) {
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.dashboardAnalyticsProvider = dashboardAnalyticsProvider;
  }

  @Override
  public ScreenTimeLinkPresenter get() {
    return new ScreenTimeLinkPresenter(userFinderServiceProvider.get(), dashboardAnalyticsProvider.get());
  }
}
