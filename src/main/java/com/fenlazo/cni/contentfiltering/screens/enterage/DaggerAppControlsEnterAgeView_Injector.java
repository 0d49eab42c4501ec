/*
 * Builds the enter-age presenter from four required inputs. The Builder takes the three argument
 * modules and SdkProvisions, rejects null in each setter, and fails in build if any of them was
 * never set. The component keeps these inputs. On each getPresenter2 call it creates a new
 * presenter from the modules' values and the services that SdkProvisions returns. inject has no
 * members to fill, so it does nothing.
 */
package com.fenlazo.cni.contentfiltering.screens.enterage;

import static dagger.internal.Preconditions.checkBuilderRequirement;
import static dagger.internal.Preconditions.checkNotNull;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.CFOnboardingEvents;

/**
 * Component implementation. Instances come only from Builder.build, because the constructor is
 * private.
 */
public final class DaggerAppControlsEnterAgeView_Injector implements AppControlsEnterAgeView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Parameters are ordered source, display name, user id, then provisions, which matches the call
   * in build.
   */
  private DaggerAppControlsEnterAgeView_Injector(
      SourceModule sourceModuleParam,
      DisplayNameModule displayNameModuleParam,
      UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public void inject(AppControlsEnterAgeView view) {}

  @Override
  public AppControlsEnterAgePresenter getPresenter2() {
    // Each call makes a new presenter and a new CFOnboardingEvents, and nothing is cached between
    // calls. checkNotNull throws NullPointerException with the given message if SdkProvisions
    // returns null for the onboarding helper, onboarding service or feedback service.
    return new AppControlsEnterAgePresenter(
        UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule),
        DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule),
        SourceModule_ProvideSourceFactory.provideSource(sourceModule),
        checkNotNull(
            sdkProvisions.onboardingHelper(),
            "Cannot return null from a non-@Nullable component method"),
        checkNotNull(
            sdkProvisions.onboardingService(),
            "Cannot return null from a non-@Nullable component method"),
        new CFOnboardingEvents(),
        checkNotNull(sdkProvisions.feedbackService(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SourceModule sourceModule;

    public SdkProvisions sdkProvisions;

    public Builder() {}

    /**
     * Each setter throws NullPointerException on null as soon as the value is passed in. A value
     * that is never set is caught only in build.
     */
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

    public Builder sourceModule(SourceModule sourceModule) {
      if (sourceModule == null) {
        throw new NullPointerException();
      }
      this.sourceModule = sourceModule;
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
     * checkBuilderRequirement throws IllegalStateException naming the module class if any of the
     * four inputs was never set, so an incomplete builder never yields a component.
     */
    public AppControlsEnterAgeView.Injector build() {
      checkBuilderRequirement(sourceModule, SourceModule.class);
      checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      checkBuilderRequirement(userIdModule, UserIdModule.class);
      checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsEnterAgeView_Injector(
          sourceModule, displayNameModule, userIdModule, sdkProvisions);
    }
  }
}
