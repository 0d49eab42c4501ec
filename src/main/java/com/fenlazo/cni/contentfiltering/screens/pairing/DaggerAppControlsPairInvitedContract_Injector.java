/*
 * Builds an AppControlsPairInvitedPresenter from an SdkProvisions and three Strings gathered by a
 * Builder. The Builder's setter names differ from the fields they fill: assetId is stored as
 * source and childName as displayName. build() checks that all four were set and passes them to
 * the private constructor. Each presenter() call then creates a new presenter and a new
 * CFOnboardingEvents, pulling six services from SdkProvisions and throwing NullPointerException if
 * any of them is null.
 */
package com.fenlazo.cni.contentfiltering.screens.pairing;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.premium.PremiumService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;

import dagger.internal.Preconditions;

public final class DaggerAppControlsPairInvitedContract_Injector implements AppControlsPairInvitedContract.Injector {
  public final String userId;

  public final String source;

  public final String displayName;

  public final SdkProvisions sdkProvisions;

  /**
   * Arguments run source, user id, display name, then the services. That order differs from the
   * constructor's parameter order, so each value has to be matched by name when changing either
   * one.
   */
  @Override
  public AppControlsPairInvitedPresenter presenter() {
    return new AppControlsPairInvitedPresenter(source, userId, displayName, Preconditions.checkNotNull(sdkProvisions.enrollmentStateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.singleDeviceService(), "Cannot return null from a non-@Nullable component method"), new CFOnboardingEvents(), Preconditions.checkNotNull(sdkProvisions.attributionUtils(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.onboardingHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.premiumService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.resourceProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Parameters arrive as provisions, user id, display name, source, and build() passes them in
   * exactly this order.
   */
  private DaggerAppControlsPairInvitedContract_Injector(SdkProvisions sdkProvisionsParam, String userIdParam, String displayNameParam,
      String sourceParam) {
    this.source = sourceParam;
    this.userId = userIdParam;
    this.displayName = displayNameParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public void inject(AppControlsPairInvitedView instance) {
  }

  public static final class Builder implements AppControlsPairInvitedContract.Injector.Builder {
    public String source;

    public String userId;

    public String displayName;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * AppControlsPairInvitedView passes its source here, so the presenter's source is this asset
     * id.
     */
    @Override
    public Builder assetId(String assetId) {
      if (assetId == null) {
        throw new NullPointerException();
      }
      this.source = assetId;
      return this;
    }

    /**
     * Stored as displayName, which the presenter receives as its third argument.
     */
    @Override
    public Builder childName(String childName) {
      if (childName == null) {
        throw new NullPointerException();
      }
      this.displayName = childName;
      return this;
    }

    @Override
    public Builder userId(String userId) {
      if (userId == null) {
        throw new NullPointerException();
      }
      this.userId = userId;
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

    /**
     * Fails on the first unset value, checked in the order provisions, user id, display name,
     * source. Nulls were already rejected by the setters.
     */
    @Override
    public AppControlsPairInvitedContract.Injector build() {
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(userId, String.class);
      Preconditions.checkBuilderRequirement(displayName, String.class);
      Preconditions.checkBuilderRequirement(source, String.class);
      return new DaggerAppControlsPairInvitedContract_Injector(sdkProvisions, userId, displayName, source);
    }
  }
}
