/*
 * Assembles an OnboardingPairInvitedPresenter from four inputs supplied by the caller: three
 * modules that hold the user id, display name and source, and an SdkProvisions that supplies
 * shared services. The nested Builder collects those inputs and rejects each null as it is set.
 * Its build() refuses to produce an injector until all four are present. Each presenter() call
 * reads the three strings through their provider factories and takes four services from
 * SdkProvisions, checking each for null. It then passes them, with a new CFOnboardingEvents, into
 * the presenter constructor.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invited;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.commons.base.analytics.AttributionUtils;

import dagger.internal.Preconditions;

public final class DaggerOnboardingPairInvitedView_Injector implements OnboardingPairInvitedView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Private, so Builder.build() is the only way in, and that path guarantees all four references
   * are non-null before any presenter is made.
   */
  private DaggerOnboardingPairInvitedView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public void inject(OnboardingPairInvitedView view) {
  }

  @Override
  public OnboardingPairInvitedPresenter presenter() {
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    EnrollmentManager enrollmentManager = sdkProvisions.enrollmentManager();
    // checkNotNull throws NullPointerException with this message if SdkProvisions yields null, so
    // the failure surfaces here rather than later inside the presenter.
    Preconditions.checkNotNull(enrollmentManager, "Cannot return null from a non-@Nullable component method");
    // A fresh events tracker is created for every presenter instead of being taken from
    // SdkProvisions.
    CFOnboardingEvents events = new CFOnboardingEvents();
    AttributionUtils attributionUtils = sdkProvisions.attributionUtils();
    Preconditions.checkNotNull(attributionUtils, "Cannot return null from a non-@Nullable component method");
    OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
    Preconditions.checkNotNull(onboardingHelper, "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    // Arguments must follow the presenter constructor's order; the first three are all Strings, so
    // swapping them would still compile.
    return new OnboardingPairInvitedPresenter(userId, displayName, source, enrollmentManager, events, attributionUtils, onboardingHelper, resourceProvider);
  }

  /**
   * Setters may be called in any order and more than once, and the last value wins. Each one
   * throws a bare NullPointerException at once on null.
   */
  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder setSourceModule(SourceModule sourceModule) {
      if (sourceModule == null) {
        throw new NullPointerException();
      }
      this.sourceModule = sourceModule;
      return this;
    }

    public Builder setUserIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder setDisplayNameModule(DisplayNameModule displayNameModule) {
      if (displayNameModule == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModule;
      return this;
    }

    public Builder setSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of the first unset
     * input. The checks run source, user id, display name, then SdkProvisions, which decides which
     * missing input is reported.
     */
    public OnboardingPairInvitedView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerOnboardingPairInvitedView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
    }
  }
}
