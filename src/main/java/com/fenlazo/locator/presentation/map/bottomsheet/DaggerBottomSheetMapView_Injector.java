/*
 * Implements BottomSheetMapView.Injector by hand-wiring the presenter. The Builder rejects null
 * for each of its three inputs, and build checks that all three were set before creating the
 * component. Each createPresenter call fetches three services from SdkProvisions, fails if any of
 * them is null, creates fresh analytics event objects, and constructs a new presenter.
 */
package com.fenlazo.locator.presentation.map.bottomsheet;

import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.analytics.MapEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerBottomSheetMapView_Injector implements BottomSheetMapView.Injector {
  public final String userId;

  public final SdkProvisions sdkProvisions;

  public final Boolean viewFromPush;

  @Override
  public BottomSheetMapPresenter createPresenter() {
    // Unboxes the push flag; the builder guarantees it is non-null.
    boolean viewFromPushValue = viewFromPush;
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    // checkNotNullFromComponent throws NullPointerException if a provision returns null, so a
    // missing service fails here rather than inside the presenter.
    Preconditions.checkNotNullFromComponent(userFinderService);
    // The analytics event objects are created new for each presenter, not shared between calls.
    GeofenceAlertEvents geofenceAlertEvents = new GeofenceAlertEvents();
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNullFromComponent(feedbackService);
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    LocationCheckInEvents locationCheckInEvents = new LocationCheckInEvents();
    MapEvents mapEvents = new MapEvents();
    return new BottomSheetMapPresenter(userId, viewFromPushValue, userFinderService, geofenceAlertEvents, feedbackService, adminService, locationCheckInEvents, mapEvents);
  }

  /**
   * Private, so instances are created only through Builder.build, after all three inputs are
   * checked.
   */
  private DaggerBottomSheetMapView_Injector(SdkProvisions sdkProvisions, String userId, Boolean viewFromPush) {
    this.userId = userId;
    this.viewFromPush = viewFromPush;
    this.sdkProvisions = sdkProvisions;
  }

  public static final class Builder implements BottomSheetMapView.Injector.Builder {
    public String userId;

    public SdkProvisions sdkProvisions;

    public Boolean viewFromPush;

    public Builder() {}

    @Override
    public DaggerBottomSheetMapView_Injector.Builder setUserId(String userId) {
      // The setters reject null right away. build separately catches inputs that were never set,
      // because checkBuilderRequirement throws IllegalStateException for each null field.
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public DaggerBottomSheetMapView_Injector.Builder setSdkProvisions(
        SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public DaggerBottomSheetMapView_Injector.Builder setViewFromPush(Boolean viewFromPush) {
      if (viewFromPush == null) {
        throw new NullPointerException();
      }
      this.viewFromPush = viewFromPush;
      return this;
    }

    @Override
    public BottomSheetMapView.Injector build() {
      // The checks run in a fixed order, so if several inputs are missing the error names the SDK
      // provisions first.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(userId, String.class);
      Preconditions.checkBuilderRequirement(viewFromPush, Boolean.class);
      return new DaggerBottomSheetMapView_Injector(sdkProvisions, userId, viewFromPush);
    }
  }
}
