package com.fenlazo.locator.presentation.codepairing.link;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;
import external.platform.common.extensions.utils.ViewUtils2;
/**
 * Holds the pairing values, the phone number and carrier name, and the SDK provisions;
 * getPresenter builds a new PairSendLinkPresenter on each call.
 */
public final class DaggerPairSendLinkContract_Injector implements PairSendLinkContract.Injector {
  public final String sourceId;

  public final SdkProvisions provisions;

  public final String deviceName;

  public final String deviceId;

  public final String phoneNumber;

  public final String carrierName;

  /**
   * Filled by Builder.setAccountId, so this holds the account id despite the name.
   */
  public final Long timestamp;

  /**
   * Reached only through Builder.build, after all seven values have passed
   * checkBuilderRequirement.
   */
  private DaggerPairSendLinkContract_Injector(
      SdkProvisions provisionsParam,
      String sourceIdParam,
      String deviceNameParam,
      String deviceIdParam,
      String phoneNumberParam,
      String carrierNameParam,
      Long timestampParam) {
    this.sourceId = sourceIdParam;
    this.deviceName = deviceNameParam;
    this.deviceId = deviceIdParam;
    this.phoneNumber = phoneNumberParam;
    this.carrierName = carrierNameParam;
    this.timestamp = timestampParam;
    this.provisions = provisionsParam;
  }

  /**
   * Nothing is injected into the view; it gets the presenter from getPresenter.
   */
  @Override
  public void inject(PairSendLinkView pairSendLinkView) {}

  /**
   * String arguments go deviceName, sourceId, deviceId, phoneNumber, carrierName; all are Strings,
   * so a swap still compiles. timestamp is unboxed here, so it must be set before build. Each
   * provision, including currentGroupAndUserService, is looked up again per call.
   */
  @Override
  public PairSendLinkPresenter getPresenter() {
    return new PairSendLinkPresenter(
        DaggerPairSendLinkContract_Injector.this.deviceName,
        DaggerPairSendLinkContract_Injector.this.sourceId,
        DaggerPairSendLinkContract_Injector.this.deviceId,
        DaggerPairSendLinkContract_Injector.this.phoneNumber,
        DaggerPairSendLinkContract_Injector.this.carrierName,
        DaggerPairSendLinkContract_Injector.this.timestamp.longValue(),
        Preconditions.checkNotNullFromComponent(
            provisions.enrollmentManager()),
        Preconditions.checkNotNullFromComponent(
            provisions.enrollmentStateManager()),
        Preconditions.checkNotNullFromComponent(
            provisions.meService()),
        Preconditions.checkNotNullFromComponent(
            provisions.singleDeviceService()),
        new CFOnboardingEvents(),
        Preconditions.checkNotNullFromComponent(
            provisions.onboardingHelper()),
        Preconditions.checkNotNullFromComponent(
            provisions.currentGroupAndUserService()));
  }

  public static final class Builder implements PairSendLinkContract.Injector.Builder {
    public SdkProvisions provisions;

    public String sourceId;

    public String deviceName;

    public String deviceId;

    public String phoneNumber;

    public String carrierName;

    public Long timestamp;

    public Builder() {}

    /**
     * All seven values are required; the String setters reject null at once, and build covers a
     * value never set.
     */
    @Override
    public PairSendLinkContract.Injector build() {
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(sourceId, String.class);
      Preconditions.checkBuilderRequirement(deviceName, String.class);
      Preconditions.checkBuilderRequirement(deviceId, String.class);
      Preconditions.checkBuilderRequirement(phoneNumber, String.class);
      Preconditions.checkBuilderRequirement(carrierName, String.class);
      Preconditions.checkBuilderRequirement(timestamp, Long.class);
      return new DaggerPairSendLinkContract_Injector(
          provisions, sourceId, deviceName, deviceId, phoneNumber, carrierName, timestamp);
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.provisions = sdkProvisions;
      return this;
    }

    @Override
    public Builder setSource(String source) {
      if (source == null) {
        throw new NullPointerException();
      }
      this.sourceId = source;
      return this;
    }

    @Override
    public Builder setDisplayName(String displayName) {
      if (displayName == null) {
        throw new NullPointerException();
      }
      this.deviceName = displayName;
      return this;
    }

    /**
     * The user id is stored as deviceId.
     */
    @Override
    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.deviceId = userId;
      return this;
    }

    @Override
    public Builder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException();
      }
      this.phoneNumber = phoneNumber;
      return this;
    }

    @Override
    public Builder setCarrierName(String carrierName) {
      if (carrierName == null) {
        throw new NullPointerException();
      }
      this.carrierName = carrierName;
      return this;
    }

    /**
     * Takes a primitive long, so the value can never be null; it ends up boxed in timestamp.
     */
    @Override
    public Builder setAccountId(long accountId) {
      this.timestamp = ViewUtils2.requireNonNull(accountId);
      return this;
    }
  }
}
