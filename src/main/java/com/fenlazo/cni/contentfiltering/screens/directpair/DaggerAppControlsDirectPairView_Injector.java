/*
 * Builds the presenter for the direct-pair screen from a user id, a display name and a source,
 * each held in a module, plus an SdkProvisions object that supplies the services. The nested
 * Builder requires all four values and rejects null at each setter and at build(). Each
 * createPresenter call constructs a new AppControlsDirectPairPresenter, pulling several services
 * from SdkProvisions and creating fresh analytics and event objects.
 */
package com.fenlazo.cni.contentfiltering.screens.directpair;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.analytics.DirectPairAnalytics;
import com.fenlazo.locator.analytics.SettingsEvents;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Preconditions;

public final class DaggerAppControlsDirectPairView_Injector implements AppControlsDirectPairView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Private, so only Builder.build creates instances, and only after all four values are set. The
   * parameter order, with source first, differs from the field order.
   */
  private DaggerAppControlsDirectPairView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public void inject(AppControlsDirectPairView view) {
  }

  @Override
  public AppControlsDirectPairPresenter createPresenter() {
    // Arguments follow the presenter constructor's order: user id, display name, source, then the
    // enrollment, device, resource, identity and pairing services. Each service is null-checked
    // with checkNotNull. CFOnboardingEvents, DirectPairAnalytics and SettingsEvents are created
    // new on every call.
    return new AppControlsDirectPairPresenter(UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule), DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule), SourceModule_ProvideSourceFactory.provideSource(sourceModule), Preconditions.checkNotNull(sdkProvisions.enrollmentManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.enrollmentStateManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.singleDeviceService(), "Cannot return null from a non-@Nullable component method"), new CFOnboardingEvents(), new DirectPairAnalytics(), new SettingsEvents(), Preconditions.checkNotNull(sdkProvisions.resourceProvider(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.meService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(sdkProvisions.pairingActionResolver(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Setters throw a NullPointerException on null and return the builder for chaining, so the
   * values may be set in any order.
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
     * checkBuilderRequirement throws an IllegalStateException naming the class of any module still
     * null. The view's bundle constructor sets all four before calling this.
     */
    public AppControlsDirectPairView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsDirectPairView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
    }
  }
}
