/*
 * Wires the pair screen. injectView gives the view its Navigator, and createPresenter builds an
 * OnboardingPairPresenter. The inputs are three string-holding modules, an IncompleteModule and
 * SdkProvisions. The Builder collects them, rejects null in each setter, and checks in build()
 * that none was skipped. createPresenter reads the strings and the incomplete flag and takes the
 * resolver and resource provider from SdkProvisions with null checks. It creates a new
 * CFOnboardingEvents each time, so every call yields a new presenter with its own tracker.
 */
package com.fenlazo.cni.contentfiltering.screens.onboarding.pair;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.pairing.PairingActionResolver;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.navigator.Navigator;

import dagger.internal.Preconditions;

public final class DaggerOnboardingPairView_Injector implements OnboardingPairView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final OnboardingPairContract.IncompleteModule incompleteModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Private, so Builder.build() is the only caller, and all five references arrive non-null.
   */
  private DaggerOnboardingPairView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      OnboardingPairContract.IncompleteModule incompleteModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.incompleteModule = incompleteModuleParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public void injectView(OnboardingPairView view) {
    // Fetched on each injectView call; a null Navigator throws here instead of leaving the view's
    // field null.
    Navigator navigator = sdkProvisions.navigator();
    Preconditions.checkNotNull(navigator, "Cannot return null from a non-@Nullable component method");
    view.navigator = navigator;
  }

  @Override
  public OnboardingPairPresenter createPresenter() {
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    // Read from the module at call time, so a change to the module's public field before this call
    // reaches the new presenter.
    boolean incomplete = incompleteModule.isIncomplete();
    CFOnboardingEvents events = new CFOnboardingEvents();
    PairingActionResolver resolver = sdkProvisions.pairingActionResolver();
    Preconditions.checkNotNull(resolver, "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    // Argument order must match the presenter constructor; three adjacent Strings mean a swap
    // would still compile.
    return new OnboardingPairPresenter(userId, displayName, source, incomplete, events, resolver, resourceProvider);
  }

  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public OnboardingPairContract.IncompleteModule incompleteModule;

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

    public Builder setIncompleteModule(OnboardingPairContract.IncompleteModule incompleteModule) {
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
     * Throws IllegalStateException for the first unset input, in the order source, user id,
     * display name, incomplete, SdkProvisions.
     */
    public OnboardingPairView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(incompleteModule, OnboardingPairContract.IncompleteModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerOnboardingPairView_Injector(sourceModule, userIdModule, displayNameModule, incompleteModule, sdkProvisions);
    }
  }
}
