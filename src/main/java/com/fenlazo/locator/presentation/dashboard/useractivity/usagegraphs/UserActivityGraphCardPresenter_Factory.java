/*
 * Constructs a new UserActivityGraphCardPresenter on every get(). It takes the group-and-user
 * service, the phone activity service, the analytics object and the graph type from four
 * providers, in the presenter constructor's parameter order. Each provider is queried once per
 * get(), so a provider that creates objects, such as one for DashboardAnalytics, yields a fresh
 * object for each presenter. The providers are assigned at construction and never replaced.
 */
package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.phoneactivity.PhoneActivityService;
import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserActivityGraphCardPresenter_Factory implements Factory<UserActivityGraphCardPresenter> {
  public final Provider<CurrentGroupAndUserService> groupAndUserProvider;

  public final Provider<PhoneActivityService> phoneActivityProvider;

  public final Provider<DashboardAnalytics> analyticsProvider;

  public final Provider<CompoundGraphType> graphTypeProvider;

  public UserActivityGraphCardPresenter_Factory(
      Provider<CurrentGroupAndUserService> groupAndUserProvider,
      Provider<PhoneActivityService> phoneActivityProvider,
      Provider<DashboardAnalytics> analyticsProvider, Provider<CompoundGraphType> graphTypeProvider) {
    this.groupAndUserProvider = groupAndUserProvider;
    this.phoneActivityProvider = phoneActivityProvider;
    this.analyticsProvider = analyticsProvider;
    this.graphTypeProvider = graphTypeProvider;
  }

  @Override
  public UserActivityGraphCardPresenter get() {
    return new UserActivityGraphCardPresenter(groupAndUserProvider.get(), phoneActivityProvider.get(), analyticsProvider.get(), graphTypeProvider.get());
  }
}
