/*
 * Dagger component that builds a PlacesBannerPresenter from a user id module and an SdkProvisions
 * that supplies the services. Its Builder requires both before build(), and each createPresenter()
 * call resolves every dependency again and returns a new presenter.
 */
package com.fenlazo.locator.presentation.maintabs.places.placesbanner;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerPlacesBannerView_Injector implements PlacesBannerView.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  private DaggerPlacesBannerView_Injector(UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Does nothing; the presenter gets its dependencies through createPresenter, while the view
   * still calls this from its constructor.
   */
  @Override
  public void inject(PlacesBannerView fragment) {
  }

  @Override
  public PlacesBannerPresenter createPresenter() {
    String userId = UserIdModule_GetUserIdFactory.requireUserId(userIdModule);
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    PremiumService premiumService = sdkProvisions.premiumService();
    Preconditions.checkNotNullFromComponent(premiumService);
    AdminService adminService = sdkProvisions.adminService();
    Preconditions.checkNotNullFromComponent(adminService);
    TamperAnalytics tamperAnalytics = new TamperAnalytics();
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    // Argument order must follow PlacesBannerPresenter's constructor, where the user id comes
    // first.
    return new PlacesBannerPresenter(userId, userFinderService, enrollmentStateManager, premiumService,
        adminService, tamperAnalytics, pairingActionResolver, singleDeviceService);
  }

  /**
   * Each setter rejects null with a NullPointerException and returns the builder, so the two calls
   * can be chained in either order.
   */
  public static final class Builder {
    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder userIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * Throws an IllegalStateException if the user id module or SdkProvisions was never set,
     * checking the user id module first.
     */
    public PlacesBannerView.Injector build() {
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPlacesBannerView_Injector(userIdModule, sdkProvisions);
    }
  }
}
