/*
 * Builds the presenter for the app controls dashboard screen from four values held since
 * construction: modules carrying a user id, a display name and a source, plus an SdkProvisions
 * object that supplies the SDK services. The nested Builder collects the four values and its
 * setters reject null. build() refuses to finish while any of them is unset, so a finished
 * injector always holds all four. Each providePresenter call then assembles a new
 * AppControlsDashboardPresenter, builds a PoliciesInteractor along the way, and checks that every
 * service taken from SdkProvisions is non-null.
 */
package com.fenlazo.cni.contentfiltering.screens.dashboard;

import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Preconditions;

public final class DaggerAppControlsDashboardView_Injector implements AppControlsDashboardView.Injector {
  /**
   * The three modules each yield one value for the presenter. The service getters on sdkProvisions
   * are called again on every providePresenter call rather than being stored here.
   */
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Private, so only Builder.build creates instances, and only after checking that all four
   * arguments are set. The parameter order, with source first, differs from the field order, so
   * build() must pass its arguments in this order.
   */
  private DaggerAppControlsDashboardView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * A new interactor is built on each call from three SDK services. Preconditions.checkNotNull
   * throws a NullPointerException carrying the given message if any getter returns null.
   */
  private PoliciesInteractor getPoliciesInteractor() {
    return new PoliciesInteractor(Preconditions.checkNotNull(sdkProvisions.currentGroupDataManager(), "Cannot return null from a non-@Nullable component method"),Preconditions.checkNotNull(sdkProvisions.policiesService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.controlsService(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(AppControlsDashboardView view) {
  }

  @Override
  public AppControlsDashboardPresenter providePresenter() {
    // Arguments follow the presenter constructor's order: user id, display name, source,
    // interactor, then the services. controlsService is fetched twice, once inside
    // getPoliciesInteractor and once here. A new CFOnboardingEvents is created on every call.
    return new AppControlsDashboardPresenter(UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule), DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule), SourceModule_ProvideSourceFactory.provideSource(sourceModule), getPoliciesInteractor(), Preconditions.checkNotNull(sdkProvisions.currentGroupAndUserService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.enrollmentStateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.controlsService(), "Cannot return null from a non-@Nullable component method"), new CFOnboardingEvents(), Preconditions.checkNotNull(sdkProvisions.homeNetworkEnrollmentService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Collects the four required inputs. Each setter throws a NullPointerException on null and
   * returns the same builder for chaining, and the setters may be called in any order before
   * build().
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
     * checkBuilderRequirement throws an IllegalStateException naming the class of the first field
     * still null, so a builder missing any one of the four values never yields an injector.
     */
    public AppControlsDashboardView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsDashboardView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
    }
  }
}
