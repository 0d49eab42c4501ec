/*
 * Dagger factory that builds a NetworkLocationRequestor from nine providers, one per constructor
 * argument. Each get() call asks every provider for its current instance and constructs a new
 * requestor. Whether those dependencies are shared between requestors therefore depends on how the
 * providers are bound, not on this class.
 */
package com.fenlazo.locator.presentation.map;

import com.fenlazo.locator.analytics.AnalyticsPropertiesService;
import com.fenlazo.locator.analytics.LocationAnalytics;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.bizlogic.location.NetworkLocateService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.OverviewService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetworkLocationRequestor_Factory implements Factory<NetworkLocationRequestor> {
  /**
   * Providers are kept instead of instances, so each dependency is resolved only when get() runs.
   */
  public final Provider<CurrentGroupAndUserService> groupAndUserServiceProvider;

  public final Provider<LocationSubscriberService> locationSubscriberServiceProvider;

  public final Provider<NetworkLocateService> networkLocateServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<EnrollmentStateManager> enrollmentStateManagerProvider;

  public final Provider<PremiumService> premiumServiceProvider;

  public final Provider<LocationAnalytics> locationAnalyticsProvider;

  public final Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider;

  public final Provider<OverviewService> overviewServiceProvider;

  /**
   * Arguments follow the requestor constructor's order. All nine types are distinct, so a swapped
   * argument fails to compile rather than wiring the wrong service.
   */
  public NetworkLocationRequestor_Factory(
      Provider<CurrentGroupAndUserService> groupAndUserServiceProvider,
      Provider<LocationSubscriberService> locationSubscriberServiceProvider,
      Provider<NetworkLocateService> networkLocateServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<EnrollmentStateManager> enrollmentStateManagerProvider,
      Provider<PremiumService> premiumServiceProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<AnalyticsPropertiesService> analyticsPropertiesServiceProvider,
      Provider<OverviewService> overviewServiceProvider) {
    this.groupAndUserServiceProvider = groupAndUserServiceProvider;
    this.locationSubscriberServiceProvider = locationSubscriberServiceProvider;
    this.networkLocateServiceProvider = networkLocateServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.enrollmentStateManagerProvider = enrollmentStateManagerProvider;
    this.premiumServiceProvider = premiumServiceProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.analyticsPropertiesServiceProvider = analyticsPropertiesServiceProvider;
    this.overviewServiceProvider = overviewServiceProvider;
  }

  /**
   * Returns a fresh requestor on each call. The shared preferences it needs are not passed in
   * here, because the requestor fetches them itself while it is being constructed.
   */
  @Override
  public NetworkLocationRequestor get() {
    return new NetworkLocationRequestor(groupAndUserServiceProvider.get(), locationSubscriberServiceProvider.get(), networkLocateServiceProvider.get(), userFinderServiceProvider.get(), enrollmentStateManagerProvider.get(), premiumServiceProvider.get(), locationAnalyticsProvider.get(), analyticsPropertiesServiceProvider.get(), overviewServiceProvider.get());
  }
}
