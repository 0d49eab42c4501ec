package com.fenlazo.locator.presentation.settings.managefamily.companion;

import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import e.p.a.e.y.x;

/**
 * Builds ManageFamilyMemberCompanionPresenter for one user, device and group. All four builder
 * values are required, and every getPresenter call returns a new presenter.
 */
public final class DaggerManageFamilyMemberCompanionContract_Injector implements ManageFamilyMemberCompanionContract.Injector {
  public final String userId;

  public final String deviceId;

  public final String groupId;

  public final SdkProvisions sdkProvisions;

  /**
   * The three ids are all Strings, so the compiler does not check their order here or in build().
   * Swapping userId and deviceId would still compile.
   */
  private DaggerManageFamilyMemberCompanionContract_Injector(SdkProvisions sdkProvisionsParam, String userIdParam, String deviceIdParam, String groupIdParam) {
    this.userId = userIdParam;
    this.deviceId = deviceIdParam;
    this.groupId = groupIdParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public ManageFamilyMemberCompanionPresenter getPresenter() {
    // Services are read from sdkProvisions on every call rather than stored in this injector.
    MeService meService = sdkProvisions.meService();
    x.a(meService, "Cannot return null from a non-@Nullable component method");
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    x.a(singleDeviceService, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    x.a(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    LastKnownLocationService lastKnownLocationService = sdkProvisions.lastKnownLocationService();
    x.a(lastKnownLocationService, "Cannot return null from a non-@Nullable component method");
    // SettingsEvents and TamperAnalytics are created fresh for each presenter.
    SettingsEvents settingsEvents = new SettingsEvents();
    TamperAnalytics tamperAnalytics = new TamperAnalytics();
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    x.a(pairingActionResolver, "Cannot return null from a non-@Nullable component method");
    EnrollmentManager enrollmentManager = sdkProvisions.enrollmentManager();
    x.a(enrollmentManager, "Cannot return null from a non-@Nullable component method");
    // The presenter takes userId, deviceId and groupId in that order.
    return new ManageFamilyMemberCompanionPresenter(userId, deviceId, groupId, meService, singleDeviceService, enrollmentStateManager, lastKnownLocationService, settingsEvents, tamperAnalytics, pairingActionResolver, enrollmentManager);
  }

  public static final class Builder implements ManageFamilyMemberCompanionContract.Injector.Builder {
    public String userId;

    public String deviceId;

    public String groupId;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder setUserId(String userId) {
      // Null is rejected as soon as it is set, and the other setters follow the same rule.
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    @Override
    public Builder setDeviceId(String deviceId) {
      if (deviceId == null) {
        throw new NullPointerException();
      }
      this.deviceId = deviceId;
      return this;
    }

    @Override
    public Builder setGroupId(String groupId) {
      if (groupId == null) {
        throw new NullPointerException();
      }
      this.groupId = groupId;
      return this;
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    @Override
    public ManageFamilyMemberCompanionContract.Injector build() {
      // None of the four fields has a default, so each setter must have been called before
      // build().
      x.a(sdkProvisions, SdkProvisions.class);
      x.a((Object) userId, String.class);
      x.a((Object) deviceId, String.class);
      x.a((Object) groupId, String.class);
      return new DaggerManageFamilyMemberCompanionContract_Injector(sdkProvisions, userId, deviceId, groupId);
    }
  }
}
