/*
 * Builds AlertLandingPresenter from a UserIdModule, which carries the user id, and an
 * SdkProvisions instance; the nested Builder requires both before build. createPresenter fetches
 * each service from SdkProvisions on every call, null-checks each one, and creates a new
 * GeofenceAlertEvents for every presenter.
 */
package com.fenlazo.locator.presentation.alertlanding;

import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.bizlogic.schedulecheck.ScheduleCheckService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAlertLandingContract_Injector implements AlertLandingContract.Injector {
  public final SdkProvisions sdkProvisions;

  public final UserIdModule userIdModule;

  private DaggerAlertLandingContract_Injector(UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  // Has an empty body, so calling it leaves the view's fields untouched.
  @Override
  public void inject(AlertLandingView view) {
  }

  @Override
  public AlertLandingPresenter createPresenter() {
    // Returns a new presenter on each call; if any SdkProvisions method returns null, this throws
    // NullPointerException with the message shown. The arguments are passed in the order the
    // presenter constructor declares them.
    return new AlertLandingPresenter(UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule), Preconditions.checkNotNull(sdkProvisions.enrollmentStateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.placeService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.scheduleCheckService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.userFinderService(), "Cannot return null from a non-@Nullable component method"), new GeofenceAlertEvents(), Preconditions.checkNotNull(sdkProvisions.adminService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.singleDeviceService(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public UserIdModule userIdModule;

    public Builder() {
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Setters reject null immediately through checkNotNull rather than waiting for build.
      this.sdkProvisions = Preconditions.checkNotNull(sdkProvisions);
      return this;
    }

    public Builder setUserIdModule(UserIdModule userIdModule) {
      this.userIdModule = Preconditions.checkNotNull(userIdModule);
      return this;
    }

    public AlertLandingContract.Injector build() {
      // build throws IllegalStateException if either setter was skipped; the user id module is
      // checked first.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAlertLandingContract_Injector(userIdModule, sdkProvisions);
    }
  }
}
