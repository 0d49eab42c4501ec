/*
 * Assembles an AppControlsPairPresenter from five inputs collected by a nested Builder. Three of
 * the inputs are modules that yield the user id, display name and source, one is a module that
 * reports whether setup is incomplete, and the last is an SdkProvisions that supplies the
 * services. build() checks that all five were set and hands them to the private constructor, which
 * keeps them in final fields. Each createPresenter call reads those fields again, so every
 * presenter gets its own PoliciesInteractor and CFOnboardingEvents, while the services are
 * whatever SdkProvisions returns at that moment. If any service comes back null, construction
 * stops with a NullPointerException carrying the given message.
 */
package com.fenlazo.cni.contentfiltering.screens.pair;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.retrofit.contentfiltering.EnrollmentManager;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.directpair.DirectPairService;
import com.fenlazo.locator.bizlogic.optimizely.ABExperimentService;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Preconditions;

public final class DaggerAppControlsPairBaseView_Injector implements AppControlsPairBaseView.Injector {
  public final SourceModule sourceModule;

  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final AppControlsPairContract.IncompleteModule incompleteModule;

  /**
   * Every service the presenter needs comes from here, and each accessor's result is null-checked
   * where it is used, in createPresenter and getPoliciesInteractor.
   */
  public final SdkProvisions sdkProvisions;

  /**
   * Builds a new interactor on every call from three SdkProvisions services. It is not cached, so
   * two presenters never share one, and a null from any of the three throws before the constructor
   * runs.
   */
  private PoliciesInteractor getPoliciesInteractor() {
    CurrentGroupDataManager currentGroupDataManager = Preconditions.checkNotNull(sdkProvisions.currentGroupDataManager(), "Cannot return null from a non-@Nullable component method");
    PoliciesService policiesService = Preconditions.checkNotNull(sdkProvisions.policiesService(), "Cannot return null from a non-@Nullable component method");
    ControlsService controlsService = Preconditions.checkNotNull(sdkProvisions.controlsService(), "Cannot return null from a non-@Nullable component method");
    return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
  }

  /**
   * Arguments are positional and must follow the presenter constructor's order: user id, display
   * name, source, incomplete flag, interactor, then the services. The incomplete flag is read from
   * the module at this moment, so each presenter sees the module's current answer rather than one
   * captured when the builder ran.
   */
  @Override
  public AppControlsPairPresenter createPresenter() {
    return new AppControlsPairPresenter(UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule), DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule), SourceModule_ProvideSourceFactory.provideSource(sourceModule), incompleteModule.isIncomplete(), getPoliciesInteractor(), Preconditions.checkNotNull(sdkProvisions.onboardingHelper(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.enrollmentManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.singleDeviceService(), "Cannot return null from a non-@Nullable component method"), new CFOnboardingEvents(), Preconditions.checkNotNull(sdkProvisions.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.directPairService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.pairingActionResolver(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.abExperimentService(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only Builder.build() reaches this constructor. By then every setter has rejected null and
   * build() has rejected any unset value, so the fields need no further checks.
   */
  private DaggerAppControlsPairBaseView_Injector(SourceModule sourceModuleParam, UserIdModule userIdModuleParam,
      DisplayNameModule displayNameModuleParam, AppControlsPairContract.IncompleteModule incompleteModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.incompleteModule = incompleteModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public void inject(AppControlsPairBaseView instance) {
  }

  /**
   * Collects the five inputs in any order. Each setter rejects null at once with a
   * NullPointerException and returns the builder for chaining, and calling a setter twice keeps
   * the last value.
   */
  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public AppControlsPairContract.IncompleteModule incompleteModule;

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

    public Builder setIncompleteModule(AppControlsPairContract.IncompleteModule incompleteModule) {
      if (incompleteModule == null) {
        throw new NullPointerException();
      }
      this.incompleteModule = incompleteModule;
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
     * Fails if any of the five was never set, so a half-filled builder cannot produce an injector.
     * The checks run in the order listed, so the first missing value is the one reported.
     */
    public AppControlsPairBaseView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(incompleteModule, AppControlsPairContract.IncompleteModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsPairBaseView_Injector(sourceModule, userIdModule, displayNameModule,
          incompleteModule, sdkProvisions);
    }
  }
}
