/*
 * Produces OnboardingInvitePresenter instances from four small modules and an SdkProvisions, all
 * of which the builder must receive. Each providePresenter call reads the user id, display name
 * and source through their module provider methods and the pairing-incomplete flag from its
 * module. It then pulls six services from SdkProvisions, checks that each is non-null and adds a
 * new CFOnboardingEvents. The eleven values go to the presenter's constructor in a fixed order,
 * and nothing is cached between calls.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.invite;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.common.locator.bizlogic.user.EditUserService;

import dagger.internal.Preconditions;

public final class DaggerOnboardingInviteView_Injector implements OnboardingInviteView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  /**
   * Supplies the pairing-incomplete flag that providePresenter reads on each call.
   */
  public final OnboardingInviteContract.IncompleteModule incompleteModule;

  /**
   * Source of the six services, and the only dependency not wrapped in a module.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * The constructor takes the source module first, unlike the field order; the builder's build
   * call passes arguments in this parameter order.
   */
  private DaggerOnboardingInviteView_Injector(SourceModule sourceModule, UserIdModule userIdModule,
      DisplayNameModule displayNameModule, OnboardingInviteContract.IncompleteModule incompleteModule,
      SdkProvisions sdkProvisions) {
    this.userIdModule = userIdModule;
    this.displayNameModule = displayNameModule;
    this.sourceModule = sourceModule;
    this.incompleteModule = incompleteModule;
    this.sdkProvisions = sdkProvisions;
  }

  @Override
  public OnboardingInvitePresenter providePresenter() {
    // These values are looked up anew on every providePresenter call rather than captured when the
    // injector is built.
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    // Taken directly from the module rather than through
    // OnboardingInviteContract_IncompleteModule_ProvideIncompleteFactory.
    boolean pairingIncomplete = incompleteModule.getPairingIncomplete();
    EnrollmentManager enrollmentManager = sdkProvisions.enrollmentManager();
    // A null from any of these SdkProvisions methods throws NullPointerException with this
    // message, and no presenter is built.
    Preconditions.checkNotNull(enrollmentManager, "Cannot return null from a non-@Nullable component method");
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNull(singleDeviceService, "Cannot return null from a non-@Nullable component method");
    // Each presenter gets a new CFOnboardingEvents, never a shared instance.
    CFOnboardingEvents events = new CFOnboardingEvents();
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNull(userFinderService, "Cannot return null from a non-@Nullable component method");
    EditUserService editUserService = sdkProvisions.editUserService();
    Preconditions.checkNotNull(editUserService, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    // Arguments are matched by position: the three strings are userId, displayName and source, and
    // swapping two of them here would still compile without any warning.
    return new OnboardingInvitePresenter(userId, displayName, source, pairingIncomplete, enrollmentManager, singleDeviceService, events, resourceProvider, userFinderService, editUserService, enrollmentStateManager);
  }

  /**
   * Collects the five dependencies. Each setter rejects null at once with a bare
   * NullPointerException, and a setter called twice keeps the last value.
   */
  public static final class Builder {
    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SourceModule sourceModule;

    public OnboardingInviteContract.IncompleteModule incompleteModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder sourceModule(SourceModule sourceModule) {
      if (sourceModule == null) {
        throw new NullPointerException();
      }
      this.sourceModule = sourceModule;
      return this;
    }

    public Builder userIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder displayNameModule(DisplayNameModule displayNameModule) {
      if (displayNameModule == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModule;
      return this;
    }

    public Builder incompleteModule(OnboardingInviteContract.IncompleteModule incompleteModule) {
      if (incompleteModule == null) {
        throw new NullPointerException();
      }
      this.incompleteModule = incompleteModule;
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
     * The checks run in this order, so when several dependencies are missing the error names
     * SourceModule first; for example, a builder with only sdkProvisions set fails on
     * SourceModule.
     */
    public OnboardingInviteView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(incompleteModule, OnboardingInviteContract.IncompleteModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerOnboardingInviteView_Injector(sourceModule, userIdModule, displayNameModule, incompleteModule, sdkProvisions);
    }
  }
}
