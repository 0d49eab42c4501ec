/*
 * Assembles the presenter for the adaptive pairing child status screen from an SdkProvisions
 * component plus three strings. The nested Builder collects those inputs, and build verifies them
 * and creates the injector. getPresenter then combines the stored strings with four services
 * fetched from SdkProvisions and a fresh CFOnboardingEvents. No service is kept between calls, so
 * each getPresenter call yields a new presenter with its own events object.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.adaptivepairing;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.auth.AuthenticationService;
import com.fenlazo.locator.bizlogic.contentfiltering.UnifiedDeviceService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;

import dagger.internal.Preconditions;

public final class DaggerAdaptivePairingChildStatusView_Injector implements AdaptivePairingChildStatusView.Injector {
  public final String childId;

  public final String parentId;

  public final String sessionId;

  /**
   * Source of every service getPresenter hands to the presenter, and it is asked again on each
   * call.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * Private, so instances come only from Builder.build, which has already ensured that none of the
   * arguments is null.
   */
  private DaggerAdaptivePairingChildStatusView_Injector(SdkProvisions sdkProvisionsParam,
      String sessionId, String parentId, String childId) {

    this.childId = childId;
    this.parentId = parentId;
    this.sessionId = sessionId;
    this.sdkProvisions = sdkProvisionsParam;
  }

  

  @Override
  public AdaptivePairingChildStatusPresenter getPresenter() {
    // Created directly rather than fetched from SdkProvisions, so each presenter gets its own
    // events instance.
    CFOnboardingEvents events = new CFOnboardingEvents();
    PairingActionResolver pairingActionResolver = sdkProvisions.pairingActionResolver();
    // A null from any of the four provisions throws a NullPointerException with this message
    // before the presenter is built, so the presenter never receives a null service.
    Preconditions.checkNotNull(pairingActionResolver, "Cannot return null from a non-@Nullable component method");
    AuthenticationService authenticationService = sdkProvisions.authenticationService();
    Preconditions.checkNotNull(authenticationService, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    UnifiedDeviceService unifiedDeviceService = sdkProvisions.unifiedDeviceService();
    Preconditions.checkNotNull(unifiedDeviceService, "Cannot return null from a non-@Nullable component method");
    // The presenter constructor takes the three ids first, then the events, then the services in
    // the order fetched above. Keep both in step when adding a dependency.
    return new AdaptivePairingChildStatusPresenter(childId, parentId, sessionId, events, pairingActionResolver, authenticationService, enrollmentStateManager, unifiedDeviceService);
  }

  /**
   * Setters reject null immediately and return this for chaining, and a repeated call overwrites
   * the earlier value.
   */
  public static final class Builder implements AdaptivePairingChildStatusView.Injector.Builder {
    public String withUserId;

    public String withSource;

    public String withDisplayName;

    public SdkProvisions withSdkProvisions;

    public Builder() {
    }

    @Override
    public Builder withSdkProvisions(SdkProvisions withSdkProvisionsParam) {
      if (withSdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.withSdkProvisions = withSdkProvisionsParam;
      return this;
    }

    @Override
    public Builder withDisplayName(String withDisplayNameParam) {
      if (withDisplayNameParam == null) {
        throw new NullPointerException();
      }
      this.withDisplayName = withDisplayNameParam;
      return this;
    }

    @Override
    public Builder withSource(String withSourceParam) {
      if (withSourceParam == null) {
        throw new NullPointerException();
      }
      this.withSource = withSourceParam;
      return this;
    }

    @Override
    public Builder withUserId(String withUserIdParam) {
      if (withUserIdParam == null) {
        throw new NullPointerException();
      }
      this.withUserId = withUserIdParam;
      return this;
    }

    @Override
    public AdaptivePairingChildStatusView.Injector build() {
      // A missing input throws an IllegalStateException naming its class. Three inputs are
      // Strings, so the message cannot tell which string setter was skipped.
      Preconditions.checkBuilderRequirement(withSdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement((Object) withUserId, String.class);
      Preconditions.checkBuilderRequirement((Object) withSource, String.class);
      Preconditions.checkBuilderRequirement((Object) withDisplayName, String.class);
      return new DaggerAdaptivePairingChildStatusView_Injector(withSdkProvisions, withDisplayName, withSource, withUserId);
    }
  }

}
