/*
 * Builds the dashboard presenter from one SdkProvisions object supplied through the nested
 * Builder. The builder must receive non-null provisions before build, and the resulting injector
 * keeps them for its lifetime. Each getPresenter call pulls every collaborator from the provisions
 * afresh and null-checks each one. It also creates the analytics and event helpers directly with
 * new, then passes everything to the DashboardPresenter constructor, so nothing is cached between
 * calls. A private helper assembles the permission state provider from the provisions' context and
 * package utilities.
 */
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

import dagger.internal.Preconditions;

public final class DaggerDashboardInjector implements DashboardInjector {
  /**
   * Single source of every provisioned dependency. It is assigned once by the private constructor,
   * which the Builder calls, so the injector hands out whatever instances these provisions return.
   */
  public final SdkProvisions sdkProvisions;

  private DaggerDashboardInjector(SdkProvisions sdkProvisionsParam) {
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Builds a new PermissionStateProvider on every call. Both inputs are checked first, so a null
   * context or null package utilities fails here with a NullPointerException instead of inside the
   * provider.
   */
  private PermissionStateProvider getPermissionStateProvider() {
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    IPackageUtils packageUtils = sdkProvisions.packageUtils();
    Preconditions.checkNotNullFromComponent(packageUtils);
    return new PermissionStateProvider(context, packageUtils);
  }

  /**
   * Performs no work: nothing is assigned to the given view.
   */
  @Override
  public void inject(DashboardView view) {
  }

  @Override
  public DashboardPresenter getPresenter() {
    // Each provisioned service is fetched and immediately passed to checkNotNullFromComponent,
    // which throws NullPointerException when the provisions return null. A missing binding
    // therefore stops presenter creation at the first null dependency, before any constructor
    // runs.
    ABExperimentService abExperimentService = sdkProvisions.abExperimentService();
    Preconditions.checkNotNullFromComponent(abExperimentService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    SuggestedPlaceService suggestedPlaceService = sdkProvisions.suggestedPlaceService();
    Preconditions.checkNotNullFromComponent(suggestedPlaceService);
    PairingExperimentStore pairingExperimentStore = sdkProvisions.pairingExperimentStore();
    Preconditions.checkNotNullFromComponent(pairingExperimentStore);
    PremiumService premiumService = sdkProvisions.premiumService();
    Preconditions.checkNotNullFromComponent(premiumService);
    UserInteractionPersistenceService userInteractionPersistenceService = sdkProvisions.userInteractionPersistenceService();
    Preconditions.checkNotNullFromComponent(userInteractionPersistenceService);
    LocationStreamController locationStreamController = sdkProvisions.locationStreamController();
    Preconditions.checkNotNullFromComponent(locationStreamController);
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    // Unlike the services around it, this comes from the private helper rather than from the
    // provisions, and it is a new instance for each presenter.
    PermissionStateProvider permissionStateProvider = getPermissionStateProvider();
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    // These analytics and event objects are not provisioned but constructed directly, as are
    // PermissionEvents and ParentPairingEvents below. Each presenter therefore gets its own
    // instances, and they need no null check.
    DashboardAnalytics dashboardAnalytics = new DashboardAnalytics();
    SmartAlertsEvents smartAlertsEvents = new SmartAlertsEvents();
    DirectPairAnalytics directPairAnalytics = new DirectPairAnalytics();
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNullFromComponent(feedbackService);
    HomeNetworkEnrollmentService homeNetworkEnrollmentService = sdkProvisions.homeNetworkEnrollmentService();
    Preconditions.checkNotNullFromComponent(homeNetworkEnrollmentService);
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    LocationCheckInService locationCheckInService = sdkProvisions.locationCheckInService();
    Preconditions.checkNotNullFromComponent(locationCheckInService);
    BatteryService batteryService = sdkProvisions.batteryService();
    Preconditions.checkNotNullFromComponent(batteryService);
    MeService meService = sdkProvisions.meService();
    Preconditions.checkNotNullFromComponent(meService);
    NewFeatureService newFeatureService = sdkProvisions.newFeatureService();
    Preconditions.checkNotNullFromComponent(newFeatureService);
    PermissionEvents permissionEvents = new PermissionEvents();
    PickMeUpService pickMeUpService = sdkProvisions.pickMeUpService();
    Preconditions.checkNotNullFromComponent(pickMeUpService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    ParentPairingEvents parentPairingEvents = new ParentPairingEvents();
    ActivationFlagsService activationFlagsService = sdkProvisions.activationFlagsService();
    Preconditions.checkNotNullFromComponent(activationFlagsService);
    // All twenty-six arguments are positional, so their order must match the DashboardPresenter
    // constructor's parameter list. The constructor is reached only after every null check above
    // has passed.
    return new DashboardPresenter(abExperimentService, currentGroupAndUserService, suggestedPlaceService,
        pairingExperimentStore, premiumService, userInteractionPersistenceService, locationStreamController,
        adminService, permissionStateProvider, enrollmentStateManager, dashboardAnalytics, smartAlertsEvents,
        directPairAnalytics, feedbackService, homeNetworkEnrollmentService, featuresService, locationCheckInService,
        batteryService, meService, newFeatureService, permissionEvents, pickMeUpService, folderService,
        pairingActionResolver, parentPairingEvents, activationFlagsService);
  }

  /**
   * Collects the one required dependency, SdkProvisions, before build creates the injector.
   */
  public static final class Builder {
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Rejects null immediately with a bare NullPointerException and returns the builder for
     * chaining. A later call replaces the earlier value.
     */
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public DashboardInjector build() {
      // Throws IllegalStateException if the provisions were never set, so build cannot produce an
      // injector holding null provisions.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerDashboardInjector(sdkProvisions);
    }
  }
}
