/*
 * Builds SmartAlertPresenter instances for SmartAlertView. SmartAlertView.createPresenter sets the
 * provisions through setSdkProvisions, calls build and then createPresenter. That call fetches the
 * user finder, suggested place and current group services, checks each for null in that order, and
 * adds a new SmartAlertsEvents, returning a new presenter per call with no caching.
 */
package com.fenlazo.locator.presentation.dashboard.smartalerts;

import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import dagger.internal.Preconditions;

public final class DaggerSmartAlertView_Injector implements SmartAlertView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerSmartAlertView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public SmartAlertPresenter createPresenter() {
    // A null from any provision throws a NullPointerException at its check, so a presenter is
    // never built with a missing service.
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    SuggestedPlaceService suggestedPlaceService = sdkProvisions.suggestedPlaceService();
    Preconditions.checkNotNullFromComponent(suggestedPlaceService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    return new SmartAlertPresenter(userFinderService, suggestedPlaceService, currentGroupAndUserService, new SmartAlertsEvents());
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public SmartAlertView.Injector build() {
      Preconditions.checkBuilderRequirement(this.sdkProvisions, SdkProvisions.class);
      return new DaggerSmartAlertView_Injector(sdkProvisions);
    }
  }
}
