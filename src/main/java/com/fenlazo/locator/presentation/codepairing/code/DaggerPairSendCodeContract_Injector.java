/*
 * Holds the data for one code-pairing screen and builds its presenter. The builder collects five
 * pairing values plus SdkProvisions, build() requires all six, and the injector stores them;
 * getPresenter() then combines the stored values with six services, five from SdkProvisions and
 * one created locally, into a new PairSendCodePresenter. The builder's setter names differ from
 * the stored field names, so the assignments in the setters decide which value lands in which
 * field.
 */
package com.fenlazo.locator.presentation.codepairing.code;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerPairSendCodeContract_Injector implements
        PairSendCodeContract.Injector {

  public final String verificationCode;

  public final String userId;

  public final String phoneNumber;

  public final String deviceName;

  public final Long codeSentTime;

  public final SdkProvisions sdkProvisions;

  /**
   * Parameter order differs from the presenter constructor: userId comes before verificationCode
   * here, but after it in getPresenter().
   */
  private DaggerPairSendCodeContract_Injector(SdkProvisions sdkProvisions, String userId,
          String verificationCode, String phoneNumber, String deviceName, Long codeSentTime) {
    this.verificationCode = verificationCode;
    this.userId = userId;
    this.phoneNumber = phoneNumber;
    this.deviceName = deviceName;
    this.codeSentTime = codeSentTime;
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public PairSendCodePresenter getPresenter() {
    // Unboxing cannot hit null: the constructor is private and only build() calls it, after
    // checking codeSentTime.
    long codeSentTimeValue = codeSentTime;
    EnrollmentManager enrollmentManager = sdkProvisions.enrollmentManager();
    Preconditions.checkNotNullFromComponent(enrollmentManager);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    MeService meService = sdkProvisions.meService();
    Preconditions.checkNotNullFromComponent(meService);
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNullFromComponent(singleDeviceService);
    // Created directly rather than taken from SdkProvisions, so each presenter gets its own
    // CFOnboardingEvents instance.
    CFOnboardingEvents cfOnboardingEvents = new CFOnboardingEvents();
    OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
    Preconditions.checkNotNullFromComponent(onboardingHelper);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    // Example of the mapping: pairCode("123"), source("x"), displayName("Phone") and
    // expiresAt(500L) reach the presenter as verificationCode "123", phoneNumber "x", deviceName
    // "Phone" and codeSentTime 500.
    return new PairSendCodePresenter(verificationCode, userId, phoneNumber, deviceName, codeSentTimeValue, enrollmentManager, enrollmentStateManager, meService, singleDeviceService, cfOnboardingEvents, onboardingHelper, currentGroupAndUserService);
  }

  public static final class Builder implements PairSendCodeContract.Injector.Builder {

    public String verificationCode;

    public String userId;

    public String phoneNumber;

    public String deviceName;

    public Long codeSentTime;

    public SdkProvisions sdkProvisions;

    public Builder() {}

    @Override
    public PairSendCodeContract.Injector build() {
      // Checks run in this order, so with several values missing the IllegalStateException names
      // SdkProvisions first, then userId, and so on down the list.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) userId, String.class);
      Preconditions.checkBuilderRequirement((Object) verificationCode, String.class);
      Preconditions.checkBuilderRequirement((Object) phoneNumber, String.class);
      Preconditions.checkBuilderRequirement((Object) deviceName, String.class);
      Preconditions.checkBuilderRequirement(codeSentTime, Long.class);
      return new DaggerPairSendCodeContract_Injector(sdkProvisions, userId, verificationCode, phoneNumber, deviceName, codeSentTime);
    }

    @Override
    public Builder userId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
      return this;
    }

    /**
     * Stores the pair code into the verificationCode field.
     */
    @Override
    public Builder pairCode(String pairCode) {
      if (pairCode == null) {
        throw new NullPointerException();
      }
      this.verificationCode = pairCode;
      return this;
    }

    /**
     * Stores source into the phoneNumber field.
     */
    @Override
    public Builder source(String source) {
      if (source == null) {
        throw new NullPointerException();
      }
      this.phoneNumber = source;
      return this;
    }

    /**
     * Stores displayName into the deviceName field.
     */
    @Override
    public Builder displayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException();
      }
      this.deviceName = displayName;
      return this;
    }

    /**
     * The argument is a primitive long, so the boxed value is never null and the check cannot
     * fail; calling this setter is what marks codeSentTime as supplied for build().
     */
    @Override
    public Builder expiresAt(long expiresAt) {
      Long boxedExpiresAt = expiresAt;
      Preconditions.checkNotNull(boxedExpiresAt);
      this.codeSentTime = boxedExpiresAt;
      return this;
    }

    @Override
    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }
}
