/*
 * Supplies the presenter for managing a family member's companion device. The Builder takes a user
 * id, device id, group id and SdkProvisions; all four are required, and each setter rejects null.
 * build() checks that every value was set, then creates the injector, which keeps them.
 * getPresenter() pulls six services from the SDK, creates two analytics objects locally and
 * constructs a new ManageFamilyMemberCompanionPresenter on each call.
 */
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

import dagger.internal.Preconditions;

public final class DaggerManageFamilyMemberCompanionContract_Injector implements ManageFamilyMemberCompanionContract.Injector {
  public final String userId;

  public final String deviceId;

  public final String groupId;

  public final SdkProvisions sdkProvisions;

  /**
   * The parameter order differs from the field order, but each value is assigned to its matching
   * field. build() passes sdkProvisions first.
   */
  private DaggerManageFamilyMemberCompanionContract_Injector(SdkProvisions sdkProvisionsParam, String userIdParam, String deviceIdParam, String groupIdParam) {
    this.userId = userIdParam;
    this.deviceId = deviceIdParam;
    this.groupId = groupIdParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public ManageFamilyMemberCompanionPresenter getPresenter() {
    // Every SDK lookup is followed by a null check. A missing service therefore throws
    // NullPointerException at this point instead of failing later inside the presenter.
    MeService meService = sdkProvisions.meService();
    Preconditions.checkNotNullFromComponent(meService);
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    LastKnownLocationService lastKnownLocationService = sdkProvisions.lastKnownLocationService();
    Preconditions.checkNotNullFromComponent(lastKnownLocationService);
    // SettingsEvents and TamperAnalytics are constructed directly, so each presenter gets its own
    // instances.
    SettingsEvents settingsEvents = new SettingsEvents();
    TamperAnalytics tamperAnalytics = new TamperAnalytics();
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNullFromComponent(pairingActionResolver);
    EnrollmentManager enrollmentManager = sdkProvisions.enrollmentManager();
    Preconditions.checkNotNullFromComponent(enrollmentManager);
    // The three ids come from the builder unchanged. Because all three are Strings, swapping
    // argument positions would silently mix up user, device and group.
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
      // Setters reject null immediately, so a missing value can only mean the setter was never
      // called, and build() reports that case.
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
      // checkBuilderRequirement throws IllegalStateException naming the type when a value was
      // never set. With three String fields, that message does not say which id is missing.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) userId, String.class);
      Preconditions.checkBuilderRequirement((Object) deviceId, String.class);
      Preconditions.checkBuilderRequirement((Object) groupId, String.class);
      return new DaggerManageFamilyMemberCompanionContract_Injector(sdkProvisions, userId, deviceId, groupId);
    }
  }
}
