/*
 * Supplies the MapPresenter for a map controller. The Builder requires a UserIdModule and
 * SdkProvisions, and each getMapPresenter call reads the user id through the module's factory. It
 * then pulls the image service, profile image getter and location store from the SDK, checks each
 * for null, and constructs a new presenter.
 */
package com.fenlazo.locator.presentation.map.conductor;

import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.user.UserImageService;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.ui.ProfileImageGetter;

import dagger.internal.Preconditions;

public final class DaggerMapViewController_Injector implements MapViewController.Injector {
  public final UserIdModule userIdModule;

  public final SdkProvisions sdkProvisions;

  private DaggerMapViewController_Injector(UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;

  }

  @Override
  public MapPresenter getMapPresenter() {
    // The user id is obtained through UserIdModule_GetUserIdFactory.requireUserId on the module
    // passed to the Builder.
    String userId = UserIdModule_GetUserIdFactory.requireUserId(userIdModule);
    UserImageService userImageService = sdkProvisions.userImageService();
    Preconditions.checkNotNullFromComponent(userImageService);
    ProfileImageGetter profileImageGetter = sdkProvisions.profileImageGetter();
    Preconditions.checkNotNullFromComponent(profileImageGetter);
    LocationStore locationStore = sdkProvisions.locationStore();
    Preconditions.checkNotNullFromComponent(locationStore);
    return new MapPresenter(userId, userImageService, profileImageGetter, locationStore);
  }

  public static final class Builder {
    public UserIdModule userIdModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    /**
     * Null arguments throw immediately; build checks afterwards that both setters were called.
     */
    public DaggerMapViewController_Injector.Builder userIdModule(UserIdModule userIdModule) {
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public DaggerMapViewController_Injector.Builder sdkProvisions(
        SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public MapViewController.Injector build() {
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerMapViewController_Injector(userIdModule, sdkProvisions);
    }
  }
}
