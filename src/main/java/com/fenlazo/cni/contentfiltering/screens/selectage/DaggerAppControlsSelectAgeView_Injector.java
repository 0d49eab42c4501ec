/*
 * Assembles AppControlsSelectAgePresenter instances from four inputs handed in through the nested
 * Builder: three modules that each yield one string (user id, display name, source) and an
 * SdkProvisions that supplies every service. The Builder's setters reject null at once, and
 * build() refuses to create the injector unless all four were set, so its fields are never null
 * afterwards. Each providePresenter() call reads the strings and services again and checks every
 * service for null. It then returns a new presenter with its own CFOnboardingEvents and
 * HomeNetworkNavigationHelper, and nothing is cached between calls.
 */
package com.fenlazo.cni.contentfiltering.screens.selectage;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.events.CFOnboardingEvents;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

public final class DaggerAppControlsSelectAgeView_Injector implements AppControlsSelectAgeView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  /**
   * Parameter order differs from field declaration order; each argument is stored by name, so only
   * build()'s call must keep the sourceModule, displayNameModule, userIdModule, sdkProvisions
   * order.
   */
  private DaggerAppControlsSelectAgeView_Injector(SourceModule sourceModuleParam,
      DisplayNameModule displayNameModuleParam, UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Builds a new helper per call from the features and folder services; a null from either
   * provision stops with a NullPointerException carrying the given message rather than reaching
   * the helper's constructor.
   */
  private HomeNetworkNavigationHelper getHomeNetworkNavigationHelper() {
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNull(featuresService, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    return new HomeNetworkNavigationHelper(featuresService, folderService);
  }

  /**
   * Arguments are gathered in the exact order the presenter constructor takes them, and every
   * service lookup is null-checked before use, so a provisions object that returns null fails here
   * with a clear message instead of inside the presenter.
   */
  @Override
  public AppControlsSelectAgePresenter providePresenter() {
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
    Preconditions.checkNotNull(onboardingHelper, "Cannot return null from a non-@Nullable component method");
    OnboardingService onboardingService = sdkProvisions.onboardingService();
    Preconditions.checkNotNull(onboardingService, "Cannot return null from a non-@Nullable component method");
    // Created directly rather than requested from sdkProvisions, so two presenters from the same
    // injector never share an events instance.
    CFOnboardingEvents events = new CFOnboardingEvents();
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNull(feedbackService, "Cannot return null from a non-@Nullable component method");
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNull(currentGroupAndUserService, "Cannot return null from a non-@Nullable component method");
    ControlsService controlsService = sdkProvisions.controlsService();
    Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
    return new AppControlsSelectAgePresenter(userId, displayName, source, onboardingHelper, onboardingService, events, feedbackService, currentGroupAndUserService, controlsService, getHomeNetworkNavigationHelper());
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

    public SourceModule sourceModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Each setter throws NullPointerException on null and returns the builder, so calls chain in
     * any order before build().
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
     * Checks every required input in turn and throws, naming the first unset module's class;
     * setters already reject null, so this only fails when a setter was never called.
     */
    public AppControlsSelectAgeView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsSelectAgeView_Injector(sourceModule, displayNameModule, userIdModule, sdkProvisions);
    }
  }
}
