/*
 * Builds AppControlsSetupPresenter instances for AppControlsSetupView from three string modules
 * and an SdkProvisions, all supplied through the nested Builder. The Builder rejects null in each
 * setter, and build() fails unless all four were given. inject() has an empty body, so the view
 * gets its presenter only through createPresenter(), which builds a new one on each call.
 */
package com.fenlazo.cni.contentfiltering.screens.setup;

import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.events.CFOnboardingEvents;

import dagger.internal.Preconditions;

public final class DaggerAppControlsSetupView_Injector implements AppControlsSetupView.Injector {
  public final SourceModule sourceModule;

  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Arguments are stored by name into the matching fields; build() passes them in this same order.
   */
  private DaggerAppControlsSetupView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.sourceModule = sourceModuleParam;
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public void inject(AppControlsSetupView appControlsSetupView) {
  }

  /**
   * The display name goes into the presenter's studentNama slot, the third argument; swapping
   * userId and displayName here would still compile since both are Strings.
   */
  @Override
  public AppControlsSetupPresenter createPresenter() {
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    // Each presenter gets a new events tracker; only the resource provider comes from
    // sdkProvisions, and a null one throws here with the given message.
    CFOnboardingEvents events = new CFOnboardingEvents();
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    return new AppControlsSetupPresenter(source, userId, displayName, events, resourceProvider);
  }

  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Setters throw NullPointerException on null and return the builder for chaining; the order of
     * the calls does not matter.
     */
    public Builder sourceModule(SourceModule sourceModuleParam) {
      if (sourceModuleParam == null) {
        throw new NullPointerException();
      }
      this.sourceModule = sourceModuleParam;
      return this;
    }

    public Builder displayNameModule(DisplayNameModule displayNameModuleParam) {
      if (displayNameModuleParam == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModuleParam;
      return this;
    }

    public Builder userIdModule(UserIdModule userIdModuleParam) {
      if (userIdModuleParam == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModuleParam;
      return this;
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisionsParam) {
      if (sdkProvisionsParam == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisionsParam;
      return this;
    }

    /**
     * Requirements are checked in source, userId, displayName, sdkProvisions order, and the first
     * missing one throws, naming its class; after that every field of the new injector is
     * non-null.
     */
    public AppControlsSetupView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsSetupView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
    }
  }
}
