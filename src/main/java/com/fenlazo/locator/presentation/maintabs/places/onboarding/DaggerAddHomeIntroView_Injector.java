/*
 * Dagger component that assembles an AddHomeIntroPresenter from four inputs handed to its Builder:
 * source, user id and display name modules, plus an SdkProvisions that supplies the services. The
 * Builder must receive all four before build(), which rejects any that is missing. The component
 * keeps the inputs and resolves every dependency again on each presenter() call. Services read
 * from SdkProvisions are null-checked as they are fetched, so a provider returning null fails
 * while the presenter is being built rather than later.
 */
package com.fenlazo.locator.presentation.maintabs.places.onboarding;

import com.fenlazo.cni.contentfiltering.OnboardingHelper;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule;
import com.fenlazo.cni.dependencyinjection.DisplayNameModule_ProvideDisplayNameFactory;
import com.fenlazo.cni.dependencyinjection.SourceModule;
import com.fenlazo.cni.dependencyinjection.SourceModule_ProvideSourceFactory;
import com.fenlazo.cni.dependencyinjection.UserIdModule;
import com.fenlazo.cni.dependencyinjection.UserIdModule_ProvideUserIdFactory;
import com.fenlazo.cni.util.HomeNetworkNavigationHelper;
import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.folder.FolderService;
import com.fenlazo.locator.bizlogic.place.PlaceService;

import dagger.internal.Preconditions;

public final class DaggerAddHomeIntroView_Injector implements AddHomeIntroView.Injector {
  public final UserIdModule userIdModule;

  public final DisplayNameModule displayNameModule;

  public final SourceModule sourceModule;

  public final SdkProvisions sdkProvisions;

  private DaggerAddHomeIntroView_Injector(SourceModule sourceModuleParam,
      UserIdModule userIdModuleParam, DisplayNameModule displayNameModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.displayNameModule = displayNameModuleParam;
    this.sourceModule = sourceModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  /**
   * Builds a new helper from the features and folder services; the folder service is fetched here
   * and again in presenter(), so each presenter() call reads it from SdkProvisions twice.
   */
  private HomeNetworkNavigationHelper getHomeNetworkNavigationHelper() {
    FeaturesService featuresService = sdkProvisions.featuresService();
    Preconditions.checkNotNullFromComponent(featuresService);
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    return new HomeNetworkNavigationHelper(featuresService, folderService);
  }

  @Override
  public AddHomeIntroPresenter presenter() {
    String userId = UserIdModule_ProvideUserIdFactory.provideUserId(userIdModule);
    String displayName = DisplayNameModule_ProvideDisplayNameFactory.provideDisplayName(displayNameModule);
    String source = SourceModule_ProvideSourceFactory.provideSource(sourceModule);
    PlaceService placeService = sdkProvisions.placeService();
    Preconditions.checkNotNullFromComponent(placeService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    HomeNetworkNavigationHelper homeNetworkNavigationHelper = getHomeNetworkNavigationHelper();
    GeofenceAlertEvents geofenceAlertEvents = new GeofenceAlertEvents();
    FolderService folderService = sdkProvisions.folderService();
    Preconditions.checkNotNullFromComponent(folderService);
    OnboardingHelper onboardingHelper = sdkProvisions.onboardingHelper();
    Preconditions.checkNotNullFromComponent(onboardingHelper);
    return new AddHomeIntroPresenter(userId, displayName, source, placeService, currentGroupAndUserService,
        homeNetworkNavigationHelper, geofenceAlertEvents, folderService, onboardingHelper);
  }

  /**
   * Collects the component inputs; each setter rejects null with a NullPointerException and
   * returns the builder for chaining, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    public SourceModule sourceModule;

    public UserIdModule userIdModule;

    public DisplayNameModule displayNameModule;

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

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    /**
     * Throws an IllegalStateException naming the first input still unset, checked in the order
     * source, user id, display name, SdkProvisions.
     */
    public AddHomeIntroView.Injector build() {
      Preconditions.checkBuilderRequirement(sourceModule, SourceModule.class);
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(displayNameModule, DisplayNameModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      // The private constructor takes the source module before the user id module, unlike the
      // field order, so keep this call matched to its parameter list.
      return new DaggerAddHomeIntroView_Injector(sourceModule, userIdModule, displayNameModule, sdkProvisions);
    }
  }
}
