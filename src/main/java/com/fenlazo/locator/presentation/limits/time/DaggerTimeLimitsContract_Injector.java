/*
 * Holds the screen arguments and the SDK provisions that a time-limits screen needs, and turns
 * them into a presenter on demand. The nested Builder collects five values, and each setter
 * rejects null. build() checks that all five were set before it calls the private constructor.
 * Each createPresenter() call pulls three services from SdkProvisions, checks that none came back
 * null, and builds a new TimeLimitsPresenter with a new TimeLimitsAnalytics.
 */
package com.fenlazo.locator.presentation.limits.time;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.presentation.limits.analytics.TimeLimitsAnalytics;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;
import com.fenlazo.ring.limits.LimitsService;

import dagger.internal.Preconditions;

public final class DaggerTimeLimitsContract_Injector implements TimeLimitsContract.Injector {
  public final String groupId;

  public final String userId;

  public final String displayName;

  public final Boolean isKidsPlan;

  public final com.fenlazo.locator.bizlogic.SdkProvisions sdkProvisions;

  /**
   * Parameters arrive in a different order from the fields (provisions, user, display name, group,
   * plan). build() passes them in exactly this order, so reordering either side can swap the
   * String values without a compile error.
   */
  private DaggerTimeLimitsContract_Injector(SdkProvisions sdkProvisionsParam, String userIdParam,
      String displayNameParam, String groupIdParam, Boolean isKidsPlanParam) {
    this.groupId = groupIdParam;
    this.userId = userIdParam;
    this.displayName = displayNameParam;
    this.isKidsPlan = isKidsPlanParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  /**
   * Performs no member injection, so the view receives its presenter only through
   * createPresenter().
   */
  @Override
  public void inject(TimeLimitsView timeLimitsView) {
  }

  @Override
  public TimeLimitsPresenter createPresenter() {
    LimitsService limitsService = sdkProvisions.limitsService();
    // Throws if the provisions object returns null for a service, so each of the three services is
    // checked before the presenter is built.
    Preconditions.checkNotNullFromComponent(limitsService);
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNullFromComponent(enrollmentStateManager);
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNullFromComponent(feedbackService);
    return new TimeLimitsPresenter(groupId, userId, displayName, isKidsPlan, limitsService, enrollmentStateManager, feedbackService, new TimeLimitsAnalytics());
  }

  public static final class Builder implements TimeLimitsContract.Injector.Builder {
    public String displayName;

    public String groupId;

    public String userId;

    public Boolean isKidsPlan;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    @Override
    public Builder setUserId(String string) {
      if (string == null) {
        throw new NullPointerException();
      }
      this.userId = string;
      return this;
    }

    @Override
    public Builder setDisplayName(String string) {
      if (string == null) {
        throw new NullPointerException();
      }
      this.displayName = string;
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
    public Builder setGroupId(String string) {
      if (string == null) {
        throw new NullPointerException();
      }
      this.groupId = string;
      return this;
    }

    @Override
    public Builder setKidsPlan(boolean isKidsPlan) {
      // Boxing a primitive always yields a non-null Boolean, so once this setter runs, build()'s
      // check on isKidsPlan passes.
      Boolean kidsPlan = isKidsPlan;
      Preconditions.checkNotNull(kidsPlan);
      this.isKidsPlan = kidsPlan;
      return this;
    }

    @Override
    public TimeLimitsContract.Injector build() {
      // Throws if any of the five setters was never called. isKidsPlan is held as a Boolean, so a
      // flag that was never set stays null and is caught here.
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      Preconditions.checkBuilderRequirement(userId, String.class);
      Preconditions.checkBuilderRequirement(groupId, String.class);
      Preconditions.checkBuilderRequirement(displayName, String.class);
      Preconditions.checkBuilderRequirement(isKidsPlan, Boolean.class);
      return new DaggerTimeLimitsContract_Injector(sdkProvisions, userId, displayName, groupId, isKidsPlan);
    }
  }
}
