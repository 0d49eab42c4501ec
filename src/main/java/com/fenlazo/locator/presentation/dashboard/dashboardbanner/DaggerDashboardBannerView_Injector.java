/*
 * Builds the dashboard banner's dependencies by hand from an SdkProvisions instance and a
 * DashboardBannerModule. DashboardBannerView creates one through Builder and calls injectView
 * right away to fill its navigator. Later it calls createPresenter, which reads the module's
 * source and user id and gathers the sixteen constructor arguments, most of them from
 * SdkProvisions. Each value taken from SdkProvisions or the module goes through a Dagger
 * Preconditions check, so a null throws where it is fetched rather than inside the presenter. This
 * class keeps no instances of its own, so every call fetches or constructs again.
 */
package com.fenlazo.locator.presentation.dashboard.dashboardbanner;

import com.fenlazo.ActivationFlagsService;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.MultiDeviceService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.controls.PauseInternetService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.internetstate.InternetStateHelper;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;
import com.fenlazo.ring.emergency.EmergencyIndicatorService;
import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.Preconditions;

import java.util.Objects;

public final class DaggerDashboardBannerView_Injector implements DashboardBannerView.Injector {
  /**
   * The source of every service, held for the injector's lifetime and queried again on each
   * injectView or createPresenter call, so later calls see whatever SdkProvisions returns at that
   * moment.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * Read only in createPresenter, so a module whose source or user id is null still builds and
   * injects, and fails only when the presenter is requested.
   */
  public final DashboardBannerModule module;

  /**
   * Builds a new InternetStateHelper on each call from four SdkProvisions services.
   * createPresenter also fetches enrollmentStateManager, featuresService and folderService itself,
   * so the presenter and the helper each get their own lookup of those three.
   */
  private InternetStateHelper getInternetStateHelper() {
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    PauseInternetService pauseInternetService = sdkProvisions.pauseInternetService();
    Preconditions.checkNotNullFromComponent(pauseInternetService);
    return new InternetStateHelper(enrollmentStateManager, featuresService, folderService, pauseInternetService);
  }

  @Override
  public void injectView(DashboardBannerView dashboardBannerView) {
    // Fills only the navigator field; no presenter is created here.
    Navigator navigator = sdkProvisions.navigator();
    Preconditions.checkNotNullFromComponent(navigator);
    dashboardBannerView.navigator = navigator;
  }

  @Override
  public DashboardBannerPresenter createPresenter() {
    // Module values are read when the presenter is created, so they reflect the bundle the view
    // was constructed with. Each value is passed to the Preconditions check with the non-@Nullable message.
    String source = module.getSource();
    Preconditions.checkNotNullFromProvides((Object) source);
    String userId = module.getUserId();
    Preconditions.checkNotNullFromProvides((Object) userId);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    // BannerStatusStore and TamperAnalytics are constructed directly rather than taken from
    // SdkProvisions, so each presenter gets its own pair and neither goes through a null check.
    BannerStatusStore bannerStatusStore = new BannerStatusStore();
    EmergencyIndicatorService emergencyIndicatorService = sdkProvisions.emergencyIndicatorService();
    Preconditions.checkNotNullFromComponent(emergencyIndicatorService);
    TamperAnalytics tamperAnalytics = new TamperAnalytics();
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    SubscriptionBannerInteractor subscriptionBannerInteractor = sdkProvisions.subscriptionBannerInteractor();
    Preconditions.checkNotNullFromComponent(subscriptionBannerInteractor);
    MultiDeviceService multiDeviceService = sdkProvisions.multiDeviceService();
    Preconditions.checkNotNullFromComponent(multiDeviceService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    InternetStateHelper internetStateHelper = getInternetStateHelper();
    ActivationFlagsService activationFlagsService = sdkProvisions.activationFlagsService();
    Preconditions.checkNotNullFromComponent(activationFlagsService);
    // The argument order must match the DashboardBannerPresenter constructor. source and userId
    // are adjacent Strings, so swapping them would still compile.
    return new DashboardBannerPresenter(source, userId, userFinderService, currentGroupAndUserService, bannerStatusStore, emergencyIndicatorService, tamperAnalytics, singleDeviceService, enrollmentStateManager, subscriptionBannerInteractor, multiDeviceService, folderService, featuresService, pairingActionResolver, internetStateHelper, activationFlagsService);
  }

  /**
   * Reached only through Builder.build, which passes both references to the Preconditions check first.
   */
  private DaggerDashboardBannerView_Injector(DashboardBannerModule module, SdkProvisions sdkProvisions) {
    this.module = module;
    this.sdkProvisions = sdkProvisions;
  }

  public static final class Builder {
    public SdkProvisions sdkProvisions;
    public DashboardBannerModule module;

    public Builder() {
    }

    public DashboardBannerView.Injector build() {
      // Both fields must be set before build, and a missing one throws IllegalStateException
      // naming its class. The setters already reject null, so the order of the setter calls does
      // not matter.
      Preconditions.checkBuilderRequirement(module, DashboardBannerModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerDashboardBannerView_Injector(module, sdkProvisions);
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      // Rejects null at once with NullPointerException, then returns the builder for chaining.
      this.sdkProvisions = Objects.requireNonNull(sdkProvisions);
      return this;
    }

    public Builder setModule(DashboardBannerModule module) {
      this.module = Objects.requireNonNull(module);
      return this;
    }
  }
}
