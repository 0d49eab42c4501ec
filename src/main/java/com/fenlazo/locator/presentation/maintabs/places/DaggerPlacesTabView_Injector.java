/*
 * Builds a PlacesTabPresenter from two inputs: a UserIdModule that supplies the user ID, and an
 * SdkProvisions that supplies the admin, place and current group-and-user services. Callers set
 * both on the Builder, call build(), then call providePresenter(). build() refuses a Builder that
 * is missing either input. Each providePresenter() call assembles a new presenter with its own
 * GeofenceAlertEvents, and checks that every service it receives is non-null before using it.
 */
package com.fenlazo.locator.presentation.maintabs.places;

import com.fenlazo.locator.analytics.GeofenceAlertEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.admin.AdminService;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule;
import com.fenlazo.locator.bizlogic.dagger.UserIdModule_GetUserIdFactory;
import com.fenlazo.locator.bizlogic.place.PlaceService;

import dagger.internal.Preconditions;

public final class DaggerPlacesTabView_Injector implements PlacesTabView.Injector {
  public final UserIdModule userIdModule;
  public final SdkProvisions sdkProvisions;

  private DaggerPlacesTabView_Injector(UserIdModule userIdModuleParam,
      SdkProvisions sdkProvisionsParam) {
    this.userIdModule = userIdModuleParam;
    this.sdkProvisions = sdkProvisionsParam;
  }

  @Override
  public PlacesTabPresenter providePresenter() {
    // The user ID is fetched through the module's factory proxy on every call and is never stored
    // in this class.
    String userId = UserIdModule_GetUserIdFactory.proxyGetUserId(userIdModule);
    AdminService adminService = sdkProvisions.adminService();
    // A null service from the provisions fails here at once instead of reaching the presenter; the
    // same check follows each service lookup.
    Preconditions.checkNotNullFromComponent(adminService);
    PlaceService placeService = sdkProvisions.placeService();
    Preconditions.checkNotNullFromComponent(placeService);
    GeofenceAlertEvents events = new GeofenceAlertEvents();
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    return new PlacesTabPresenter(userId, adminService, placeService, events, currentGroupAndUserService);
  }

  public static final class Builder {
    public UserIdModule userIdModule;
    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public Builder userIdModule(UserIdModule userIdModule) {
      // Null is rejected at set time, so build() can only fail for a setter that was never called.
      if (userIdModule == null) {
        throw new NullPointerException();
      }
      this.userIdModule = userIdModule;
      return this;
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }

    public PlacesTabView.Injector build() {
      // Both inputs are required, and the order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(userIdModule, UserIdModule.class);
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerPlacesTabView_Injector(userIdModule, sdkProvisions);
    }
  }
}
