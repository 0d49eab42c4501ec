package com.fenlazo.locator.presentation.dashboard.smartalerts;

import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;

import e.p.a.e.y.x;

/**
 * Builds SmartAlertPresenter from three services in SdkProvisions, plus a new SmartAlertsEvents
 * for each presenter.
 */
public final class DaggerSmartAlertView_Injector implements SmartAlertView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerSmartAlertView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  /**
   * Argument order must match the presenter constructor: user finder, suggested places, current
   * group, then events.
   */
  @Override
  public SmartAlertPresenter createPresenter() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    x.a(userFinderService, "Cannot return null from a non-@Nullable component method");
    SuggestedPlaceService suggestedPlaceService = sdkProvisions.suggestedPlaceService();
    x.a(suggestedPlaceService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    return new SmartAlertPresenter(userFinderService, suggestedPlaceService, currentGroupAndUserService, new SmartAlertsEvents());
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    /**
     * Unlike the other builders, this setter is named setSdkProvisions, and SmartAlertView calls
     * it by that name.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public SmartAlertView.Injector build() {
      x.a(this.sdkProvisions, SdkProvisions.class);
      return new DaggerSmartAlertView_Injector(sdkProvisions);
    }
  }
}
