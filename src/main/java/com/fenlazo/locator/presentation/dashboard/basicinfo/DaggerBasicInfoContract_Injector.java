/*
 * Builds the dashboard's basic-info presenter from services that an SdkProvisions instance
 * exposes. The builder needs a non-null SdkProvisions before build. After that, every getPresenter
 * call fetches each service from the provisions again and constructs a new BasicInfoPresenter, so
 * calls never share a presenter.
 */
package com.fenlazo.locator.presentation.dashboard.basicinfo;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerBasicInfoContract_Injector implements BasicInfoContract.Injector {
  public final SdkProvisions sdkProvisions;

  @Override()
  public BasicInfoContract.Presenter getPresenter() {
    // Delegates to getBasicInfoPresenter and returns the result as the contract's presenter
    // interface.
    return getBasicInfoPresenter();
  }

  private BasicInfoPresenter getBasicInfoPresenter() {
    // Each service is null-checked right after it is fetched, so a provisions object that returns
    // null fails here and not later inside the presenter.
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    BatteryService batteryService = sdkProvisions.batteryService();
    Preconditions.checkNotNullFromComponent(batteryService);
    // Analytics does not come from the provisions; each presenter gets its own new
    // DashboardAnalytics.
    DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    // The argument order must match the BasicInfoPresenter constructor: admin, user finder,
    // current group and user, battery, analytics, enrollment state.
    return new BasicInfoPresenter(adminService, userFinderService, currentGroupAndUserService, batteryService, dashboardAnalytics, enrollmentStateManager);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public BasicInfoContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerBasicInfoContract_Injector(sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }

  private DaggerBasicInfoContract_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }
}
