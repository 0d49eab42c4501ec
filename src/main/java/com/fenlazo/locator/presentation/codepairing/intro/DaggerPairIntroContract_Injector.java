/*
 * Builds the object that supplies a PairIntroPresenter. The Builder collects an SdkProvisions and
 * three non-null strings, and build() checks that all four are set before calling the private
 * constructor. createPresenter() then combines those strings with services taken from the
 * provisions and with newly created event, analytics and banner-store objects. Setters reject null
 * at once and build() catches any setter that was never called, so a finished injector never holds
 * a null field. The setter names do not match the fields they fill: setSource fills sourceId,
 * setDisplayName fills deviceName and setUserId fills deviceId.
 */
package com.fenlazo.locator.presentation.codepairing.intro;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.me.MeService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.analytics.TamperAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.data.stores.BannerStatusStore;

import dagger.internal.Preconditions;

public final class DaggerPairIntroContract_Injector implements PairIntroContract.Injector {
  public final String sourceId;

  public final SdkProvisions provisions;

  public final String deviceName;

  public final String deviceId;

  /**
   * Private, so the only way to create an instance is Builder.build(), which has already checked
   * every argument for null; the parameters put provisions first, unlike the field order.
   */
  private DaggerPairIntroContract_Injector(
      SdkProvisions provisionsParam,
      String sourceIdParam,
      String deviceNameParam,
      String deviceIdParam) {
    this.sourceId = sourceIdParam;
    this.deviceName = deviceNameParam;
    this.deviceId = deviceIdParam;
    this.provisions = provisionsParam;
  }

  @Override
  public void attachView(PairIntroView pairIntroView) {}

  @Override
  public PairIntroPresenter createPresenter() {
    // Each call builds a new presenter with its own new CFOnboardingEvents, SettingsEvents,
    // TamperAnalytics and BannerStatusStore. The leading strings go in the order deviceName,
    // sourceId, deviceId, which the presenter constructor expects. Each service from provisions is
    // wrapped so that a null result fails here with NullPointerException rather than later inside
    // the presenter.
    return new PairIntroPresenter(
        DaggerPairIntroContract_Injector.this.deviceName,
        DaggerPairIntroContract_Injector.this.sourceId,
        DaggerPairIntroContract_Injector.this.deviceId,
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
        new SettingsEvents(),
        new TamperAnalytics(),
        new BannerStatusStore());
  }

  public static final class Builder implements PairIntroContract.Injector.Builder {
    public SdkProvisions provisions;

    public String sourceId;

    public String deviceName;

    public String deviceId;

    public Builder() {}

    @Override
    public PairIntroContract.Injector build() {
      // Throws IllegalStateException if a value is missing; the setters already refuse null, so
      // this catches only skipped setters or fields set to null directly, since the fields are
      // public.
      Preconditions.checkBuilderRequirement(provisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(sourceId, String.class);
      Preconditions.checkBuilderRequirement(deviceName, String.class);
      Preconditions.checkBuilderRequirement(deviceId, String.class);
      return new DaggerPairIntroContract_Injector(provisions, sourceId, deviceName, deviceId);
    }

    @Override
    public Builder setSdkProvisions(SdkProvisions provisions) {
      if (provisions == null) {
        throw new NullPointerException();
      }
      this.provisions = provisions;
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
     * The value is stored as deviceId and reaches the presenter as its third argument.
     */
    @Override
    public Builder setUserId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.deviceId = userId;
      return this;
    }
  }
}
