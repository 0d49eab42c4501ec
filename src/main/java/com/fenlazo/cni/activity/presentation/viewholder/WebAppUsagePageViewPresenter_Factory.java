/*
 * Builds a new WebAppUsagePageViewPresenter on every get call, taking each of the seven
 * constructor arguments from its own provider at that moment. The factory keeps no instance
 * itself, so whether services and analytics are shared across presenters depends on what those
 * providers return.
 */
package com.fenlazo.cni.activity.presentation.viewholder;

import com.fenlazo.cni.activity.analytics.ActivityAnalytics;
import com.fenlazo.cni.activity.services.DnsActivityService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebAppUsagePageViewPresenter_Factory
    implements Factory<WebAppUsagePageViewPresenter> {
  public final Provider<String> userIdProvider;

  public final Provider<String> groupIdProvider;

  public final Provider<String> timeZoneProvider;

  public final Provider<Integer> dayOffsetProvider;

  public final Provider<DnsActivityService> dnsActivityServiceProvider;

  public final Provider<UserFinderService> userFinderServiceProvider;

  public final Provider<ActivityAnalytics> analyticsProvider;

  public WebAppUsagePageViewPresenter_Factory(
      Provider<String> userIdProvider,
      Provider<String> groupIdProvider,
      Provider<String> timeZoneProvider,
      Provider<Integer> dayOffsetProvider,
      Provider<DnsActivityService> dnsActivityServiceProvider,
      Provider<UserFinderService> userFinderServiceProvider,
      Provider<ActivityAnalytics> analyticsProvider) {
    this.userIdProvider = userIdProvider;
    this.groupIdProvider = groupIdProvider;
    this.timeZoneProvider = timeZoneProvider;
    this.dayOffsetProvider = dayOffsetProvider;
    this.dnsActivityServiceProvider = dnsActivityServiceProvider;
    this.userFinderServiceProvider = userFinderServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WebAppUsagePageViewPresenter get() {
    // Argument order must match the constructor: user id, group id, time zone, day offset, DNS
    // service, user finder, then analytics. The three String providers are interchangeable to the
    // type system, so swapping them would compile but mix up the values.
    return new WebAppUsagePageViewPresenter(
        userIdProvider.get(),
        groupIdProvider.get(),
        timeZoneProvider.get(),
        dayOffsetProvider.get(),
        dnsActivityServiceProvider.get(),
        userFinderServiceProvider.get(),
        analyticsProvider.get());
  }
}
