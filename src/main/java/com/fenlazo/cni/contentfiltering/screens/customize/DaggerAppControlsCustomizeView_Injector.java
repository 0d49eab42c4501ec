/*
 * Dagger component that assembles AppControlsCustomizePresenter from four string-carrying modules
 * and an SdkProvisions object that supplies the services. The Builder collects all five inputs,
 * rejects a null input as soon as it is set, and checks at build time that none was skipped, while
 * the component itself only stores them. Each providePresenter call builds a fresh presenter and
 * fetches every service from sdkProvisions, failing with NullPointerException if any of them comes
 * back null. No scoping or caching happens here: PoliciesInteractor, HomeNetworkNavigationHelper
 * and CFCustomizeEvents are created anew on each call.
 */
package com.fenlazo.cni.contentfiltering.screens.customize;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.contentfiltering.screens.websites.PoliciesInteractor;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule;
import com.fenlazo.cni.dependencyinjection.CategoryIdModule_ProvideCategoryIdFactory;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.contentfiltering.ControlsService;
import com.fenlazo.locator.bizlogic.contentfiltering.PoliciesService;
import com.fenlazo.locator.bizlogic.contentfiltering.SingleDeviceService;
import com.fenlazo.locator.bizlogic.controls.OnboardingService;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.dagger.ResourceProvider;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.events.CFCustomizeEvents;
import com.fenlazo.ring.common.locator.bizlogic.enrollmentstate.EnrollmentStateManager;
import com.fenlazo.ring.commons.ui.feedback.FeedbackService;

import dagger.internal.Preconditions;

/**
 * Holds the five inputs unchanged, and the modules are read only when providePresenter asks the
 * generated factories for their strings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppControlsCustomizeView_Injector implements AppControlsCustomizeView.Injector {
  public final CategoryIdModule categoryIdModule;
  public final SdkProvisions sdkProvisions;
  public final UserIdModule userIdModule;
  public final SourceModule sourceModule;
  public final DisplayNameModule displayNameModule;

  // Private, so instances come only from Builder.build, which has already checked that every
  // argument is present.
  private DaggerAppControlsCustomizeView_Injector(
      SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam,
      CategoryIdModule categoryIdModuleParam,
      DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.categoryIdModule = categoryIdModuleParam;
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  // Builds a new HomeNetworkNavigationHelper from the features and folder services each time it is
  // called.
  private HomeNetworkNavigationHelper getHomeNetworkNavigationHelper(
      ) {
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNull(featuresService, "Cannot return null from a non-@Nullable component method");
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNull(folderService, "Cannot return null from a non-@Nullable component method");
    return new HomeNetworkNavigationHelper(featuresService, folderService);
  }

  // Builds a new PoliciesInteractor from the current group data manager and the policies and
  // controls services. providePresenter also fetches policiesService on its own, so the interactor
  // and the presenter each get whatever sdkProvisions returns for that call.
  private PoliciesInteractor getPoliciesInteractor() {
    CurrentGroupDataManager currentGroupDataManager = sdkProvisions.currentGroupDataManager();
    Preconditions.checkNotNull(currentGroupDataManager, "Cannot return null from a non-@Nullable component method");
    PoliciesService policiesService = sdkProvisions.policiesService();
    Preconditions.checkNotNull(policiesService, "Cannot return null from a non-@Nullable component method");
    ControlsService controlsService = sdkProvisions.controlsService();
    Preconditions.checkNotNull(controlsService, "Cannot return null from a non-@Nullable component method");
    return new PoliciesInteractor(currentGroupDataManager, policiesService, controlsService);
  }

  @Override
  public AppControlsCustomizePresenter providePresenter() {
    // The four strings are fetched here in the order the presenter constructor takes them:
    // category id, user id, display name, then source.
    String categoryId = CategoryIdModule_ProvideCategoryIdFactory.provideCategoryId(categoryIdModule);
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when a
    // provision is null, which stops presenter construction.
    Preconditions.checkNotNull(onboardingHelper, "Cannot return null from a non-@Nullable component method");
    SingleDeviceService singleDeviceService = sdkProvisions.singleDeviceService();
    Preconditions.checkNotNull(singleDeviceService, "Cannot return null from a non-@Nullable component method");
    PoliciesInteractor policiesInteractor = getPoliciesInteractor();
    UserImageService userImageService = sdkProvisions.userImageService();
    Preconditions.checkNotNull(userImageService, "Cannot return null from a non-@Nullable component method");
    ResourceProvider resourceProvider = sdkProvisions.resourceProvider();
    Preconditions.checkNotNull(resourceProvider, "Cannot return null from a non-@Nullable component method");
    EnrollmentStateManager enrollmentStateManager = sdkProvisions.enrollmentStateManager();
    Preconditions.checkNotNull(enrollmentStateManager, "Cannot return null from a non-@Nullable component method");
    // Constructed directly rather than taken from sdkProvisions, so each presenter gets its own
    // events instance.
    CFCustomizeEvents events = new CFCustomizeEvents();
    PoliciesService policiesService = sdkProvisions.policiesService();
    Preconditions.checkNotNull(policiesService, "Cannot return null from a non-@Nullable component method");
    OnboardingService onboardingService = sdkProvisions.onboardingService();
    Preconditions.checkNotNull(onboardingService, "Cannot return null from a non-@Nullable component method");
    FeedbackService feedbackService = sdkProvisions.feedbackService();
    Preconditions.checkNotNull(feedbackService, "Cannot return null from a non-@Nullable component method");
    HomeNetworkNavigationHelper homeNetworkNavigationHelper = getHomeNetworkNavigationHelper();
    // The arguments are positional, so reordering either side would silently swap values of the
    // same type, such as the four Strings.
    return new AppControlsCustomizePresenter(categoryId, userId, displayName, source, onboardingHelper,
        singleDeviceService, policiesInteractor, userImageService, resourceProvider, enrollmentStateManager,
        events, policiesService, onboardingService, feedbackService, homeNetworkNavigationHelper);
  }

  // Each with method throws a bare NullPointerException for null and returns the builder for
  // chaining, and calling one twice keeps the last value.
  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public CategoryIdModule categoryIdModule;

    public DisplayNameModule displayNameModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder withSource(SourceModule sourceModule) {
      if (sourceModule == null) {
        throw new NullPointerException();
      }
      this.sourceModule = sourceModule;
      return this;
    }

    public Builder withUserId(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder withCategoryId(CategoryIdModule categoryIdModule) {
      if (categoryIdModule == null) {
        throw new NullPointerException();
      }
      this.categoryIdModule = categoryIdModule;
      return this;
    }

    public Builder withDisplayName(DisplayNameModule displayNameModule) {
      if (displayNameModule == null) {
        throw new NullPointerException();
      }
      this.displayNameModule = displayNameModule;
      return this;
    }

    public Builder withSdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the module class if its with
     * method was never called, so all five are required.
     */
    public AppControlsCustomizeView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(categoryIdModule, CategoryIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerAppControlsCustomizeView_Injector(
          sourceModule, 
          userIdModule, 
          categoryIdModule, 
          displayNameModule, 
          sdkProvisions);
    }
  }
}
