/*
 * Builds an AnalyticsPropertiesServiceImpl for Dagger from four providers. The providers are
 * stored when the factory is constructed. Each one is asked for its instance only when get() runs.
 * Every get() therefore creates a new service, whose dependencies are new or shared depending on
 * how each provider is bound.
 */
package com.fenlazo.locator.analytics;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AnalyticsPropertiesServiceImpl_Factory implements Factory<AnalyticsPropertiesServiceImpl> {
  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider;

  public final Provider<SingleDeviceService> singleDeviceServiceProvider;

  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public AnalyticsPropertiesServiceImpl_Factory(
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<CurrentGroupAndUserService> currentGroupAndUserServiceProvider,
      Provider<SingleDeviceService> singleDeviceServiceProvider,
      Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.currentGroupAndUserServiceProvider = currentGroupAndUserServiceProvider;
    this.singleDeviceServiceProvider = singleDeviceServiceProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public AnalyticsPropertiesServiceImpl get() {
    // Each provider is asked once per call, in this order: enrollment state, current group and
    // user, single device, then overview data. That is the order of the service constructor's
    // parameters.
    return new AnalyticsPropertiesServiceImpl(enrollmentStateManagerProvider.get(), currentGroupAndUserServiceProvider.get(), singleDeviceServiceProvider.get(), overviewDataManagerProvider.get());
  }
}
