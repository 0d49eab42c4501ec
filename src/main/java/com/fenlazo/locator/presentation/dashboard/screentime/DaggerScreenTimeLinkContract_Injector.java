/*
 * Builds the screen-time link presenter from one SdkProvisions. The Builder must receive
 * provisions before build. Each getPresenter call then fetches the user finder service, checks it
 * is not null and pairs it with a new DashboardAnalytics, so every presenter gets its own
 * analytics object.
 */
package com.fenlazo.locator.presentation.dashboard.screentime;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;

import dagger.internal.Preconditions;

public final class DaggerScreenTimeLinkContract_Injector implements ScreenTimeLinkContract.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerScreenTimeLinkContract_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public ScreenTimeLinkPresenter getPresenter() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    return new ScreenTimeLinkPresenter(userFinderService, new DashboardAnalytics());
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public ScreenTimeLinkContract.Injector build() {
      // An unset provisions field makes build throw instead of deferring the failure to
      // getPresenter.
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerScreenTimeLinkContract_Injector(sdkProvisions);
    }
  }
}
