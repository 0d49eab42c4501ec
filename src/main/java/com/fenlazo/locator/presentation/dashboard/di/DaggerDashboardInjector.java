package com.fenlazo.locator.presentation.dashboard.di;

import android.content.Context;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.analytics.DirectPairAnalytics;
import com.fenlazo.locator.analytics.ParentPairingEvents;
import com.fenlazo.locator.analytics.SmartAlertsEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.PickMeUpService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.battery.BatteryService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.location.LocationStreamController;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.optimizely.PairingExperimentStore;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.sharedpreference.UserInteractionPersistenceService;
import com.fenlazo.locator.bizlogic.user.HomeNetworkEnrollmentService;
import com.fenlazo.locator.presentation.analytics.DashboardAnalytics;
import com.fenlazo.locator.presentation.dashboard.DashboardPresenter;
import com.fenlazo.locator.presentation.dashboard.DashboardView;
import com.fenlazo.locator.presentation.dashboard.NewFeatureService;
import com.fenlazo.ring.common.analytics.PermissionEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.util.PermissionStateProvider;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.util.android.IPackageUtils;

import e.p.a.e.y.x;

/**
 * Dashboard component whose services all come from the one SdkProvisions passed to its Builder.
 * Nothing here is cached or scoped.
 */
public final class DaggerDashboardInjector implements DashboardInjector {
  public final SdkProvisions sdkProvisions;

  /**
   * Private, so Builder.build() is the only way to obtain an instance.
   */
  private DaggerDashboardInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Built here from the context and package utilities rather than taken from sdkProvisions. Each
   * call yields a new provider.
   */
  private PermissionStateProvider getPermissionStateProvider() {
    Context context = sdkProvisions.context();
    x.a(context, "Cannot return null from a non-@Nullable component method");
    IPackageUtils packageUtils = sdkProvisions.packageUtils();
    x.a(packageUtils, "Cannot return null from a non-@Nullable component method");
    return new PermissionStateProvider(context, packageUtils);
  }

  /**
   * Deliberately empty. Calling it leaves the view unchanged, so the view gets its presenter only
   * through getPresenter().
   */
  @Override
  public void inject(DashboardView view) {
  }

  /**
   * Returns a new presenter on every call. Each service is read from sdkProvisions again at call
   * time, so values set after construction are picked up.
   */
  @Override
  public DashboardPresenter getPresenter() {
    ABExperimentService abExperimentService = sdkProvisions.abExperimentService();
    x.a(abExperimentService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    x.a(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    SuggestedPlaceService suggestedPlaceService = sdkProvisions.suggestedPlaceService();
    x.a(suggestedPlaceService, "Cannot return null from a non-@Nullable component method");
    PairingExperimentStore pairingExperimentStore = sdkProvisions.pairingExperimentStore();
    x.a(pairingExperimentStore, "Cannot return null from a non-@Nullable component method");
    PremiumService premiumService = sdkProvisions.premiumService();
    x.a(premiumService, "Cannot return null from a non-@Nullable component method");
    UserInteractionPersistenceService userInteractionPersistenceService = sdkProvisions.userInteractionPersistenceService();
    x.a(userInteractionPersistenceService, "Cannot return null from a non-@Nullable component method");
    LocationStreamController locationStreamController = sdkProvisions.locationStreamController();
    x.a(locationStreamController, "Cannot return null from a non-@Nullable component method");
    AdminService adminService = sdkProvisions.adminService();
    x.a(adminService, "Cannot return null from a non-@Nullable component method");
    // A new permission provider is made for each presenter, not one shared across presenters.
    PermissionStateProvider permissionStateProvider = getPermissionStateProvider();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    x.a(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    // The analytics and event helpers, here and further down, are created per presenter instead of
    // coming from sdkProvisions.
    DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
    SmartAlertsEvents smartAlertsEvents = new SmartAlertsEvents();
    DirectPairAnalytics directPairAnalytics = new DirectPairAnalytics();
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    x.a(feedbackService, "Cannot return null from a non-@Nullable component method");
    HomeNetworkEnrollmentService homeNetworkEnrollmentService = sdkProvisions.homeNetworkEnrollmentService();
    x.a(homeNetworkEnrollmentService, "Cannot return null from a non-@Nullable component method");
    FeaturesService featuresService = sdkProvisions.featuresService();
    x.a(featuresService, "Cannot return null from a non-@Nullable component method");
    LocationCheckInService locationCheckInService = sdkProvisions.locationCheckInService();
    x.a(locationCheckInService, "Cannot return null from a non-@Nullable component method");
    BatteryService batteryService = sdkProvisions.batteryService();
    x.a(batteryService, "Cannot return null from a non-@Nullable component method");
    MeService meService = sdkProvisions.meService();
    x.a(meService, "Cannot return null from a non-@Nullable component method");
    NewFeatureService newFeatureService = sdkProvisions.newFeatureService();
    x.a(newFeatureService, "Cannot return null from a non-@Nullable component method");
    PermissionEvents permissionEvents = new PermissionEvents();
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    x.a(pickMeUpService, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    x.a(folderService, "Cannot return null from a non-@Nullable component method");
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    x.a(pairingActionResolver, "Cannot return null from a non-@Nullable component method");
    ParentPairingEvents parentPairingEvents = new ParentPairingEvents();
    ActivationFlagsService activationFlagsService = sdkProvisions.activationFlagsService();
    x.a(activationFlagsService, "Cannot return null from a non-@Nullable component method");
    // Arguments are positional and must follow DashboardPresenter's constructor order. Adding or
    // removing a dependency means changing both places together.
    return new DashboardPresenter(abExperimentService, currentGroupAndUserService, suggestedPlaceService,
        pairingExperimentStore, premiumService, userInteractionPersistenceService, locationStreamController,
        adminService, permissionStateProvider, enrollmentStateManager, dashboardAnalytics, smartAlertsEvents,
        directPairAnalytics, feedbackService, homeNetworkEnrollmentService, featuresService, locationCheckInService,
        batteryService, meService, newFeatureService, permissionEvents, pickMeUpService, folderService,
        pairingActionResolver, parentPairingEvents, activationFlagsService);
  }

  /**
   * Collects the single required dependency. A builder can be reused, and each build() wraps
   * whatever sdkProvisions holds at that moment.
   */
  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * A null is rejected here, so the failure surfaces at the setter rather than later. Calling
     * the setter again replaces the earlier value.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public DashboardInjector build() {
      // sdkProvisions has no default and stays null unless setSdkProvisions was called first.
      x.a(sdkProvisions, SdkProvisions.class);
      return new DaggerDashboardInjector(sdkProvisions);
    }
  }
}
