/*
 * Implements ContentFiltersView.Injector by pulling the presenter's dependencies from
 * SdkProvisions, checking each for null, and assembling a new ContentFiltersPresenter on each
 * providePresenter call. PoliciesInteractor and DashboardAnalytics are built here rather than
 * taken from SdkProvisions: the interactor from three provisioned services, the analytics object
 * with no arguments. Instances come only from Builder, which needs setSdkProvisions before build.
 */
package com.fenlazo.locator.presentation.dashboard.controls.contentfilter;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerContentFiltersView_Injector implements ContentFiltersView.Injector {
  public final SdkProvisions sdkProvisions;

  private DaggerContentFiltersView_Injector(SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
  }

  /**
   * Builds a new PoliciesInteractor on each call from the current group data manager, policies
   * service and controls service; any of them returning null throws before construction.
   */
  private PoliciesInteractor getPoliciesInteractor() {
    CurrentGroupDataManager currentGroupDataManager = sdkProvisions.currentGroupDataManager();
    Preconditions.checkNotNullFromComponent(currentGroupDataManager);
    PoliciesService policiesService = sdkProvisions.policiesService();
    Preconditions.checkNotNullFromComponent(policiesService);
    ControlsService controlsService = sdkProvisions.controlsService();
    Preconditions.checkNotNullFromComponent(controlsService);
    return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
  }

  @Override
  public ContentFiltersPresenter providePresenter() {
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    // A fresh DashboardAnalytics per presenter, so no analytics instance is shared between
    // presenters made here.
    DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
    PoliciesInteractor policiesInteractor = getPoliciesInteractor();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNullFromComponent(resourceProvider);
    HomeNetworkEnrollmentService homeNetworkEnrollmentService = sdkProvisions.homeNetworkEnrollmentService();
    Preconditions.checkNotNullFromComponent(homeNetworkEnrollmentService);
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    // Argument order follows the ContentFiltersPresenter constructor exactly.
    return new ContentFiltersPresenter(userFinderService, dashboardAnalytics, policiesInteractor,
        enrollmentStateManager, resourceProvider, homeNetworkEnrollmentService, singleDeviceService);
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public ContentFiltersView.Injector build() {
      // Throws IllegalStateException if setSdkProvisions was never called.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerContentFiltersView_Injector(sdkProvisions);
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // A null SdkProvisions is rejected here with a NullPointerException, at set time rather than
      // in build.
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
