/*
 * Generated injector for the last check-in view. It builds a LastCheckinPresenter from
 * SdkProvisions services plus a GeocodeUtil that a GeocoderModule produces. The builder creates a
 * default GeocoderModule if none was assigned and needs a non-null SdkProvisions. Each
 * getPresenter call fetches every dependency again, builds a new GeocodeUtil and
 * LocationCheckInEvents, and returns a new presenter.
 */
package com.fenlazo.locator.presentation.dashboard.checkin;

import android.content.Context;

import com.fenlazo.locator.analytics.LocationCheckInEvents;
import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.SdkProvisions;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule;
import com.fenlazo.locator.bizlogic.dagger.GeocoderModule_GeocodeUtilFactory;
import com.fenlazo.locator.bizlogic.location.LocationCheckInService;
import com.fenlazo.locator.bizlogic.place.PlaceMatcherService;
import com.fenlazo.locator.bizlogic.user.UserFinderService;
import com.fenlazo.ring.common.geo.GeocodeUtil;
import com.fenlazo.ring.common.geo.map.GeoProviderService;

import dagger.internal.Preconditions;

public final class DaggerLastCheckinView_Injector implements LastCheckinView.Injector {
  /**
   * Kept for the life of the injector and reused for every GeocodeUtil it builds.
   */
  public final GeocoderModule geocoderModule;

  public final SdkProvisions sdkProvisions;

  @Override()
  public LastCheckinPresenter getPresenter() {
    // Dependencies are fetched in the same order as the LastCheckinPresenter constructor takes
    // them, and each null check fails at once if the provisions returned null.
    UserFinderService userFinderService = sdkProvisions.userFinderService();
    Preconditions.checkNotNullFromComponent(userFinderService);
    CurrentGroupAndUserService currentGroupAndUserService = sdkProvisions.currentGroupAndUserService();
    Preconditions.checkNotNullFromComponent(currentGroupAndUserService);
    LocationCheckInService locationCheckInService = sdkProvisions.locationCheckInService();
    Preconditions.checkNotNullFromComponent(locationCheckInService);
    GeocodeUtil geocodeUtil = getGeocodeUtil();
    // Check-in analytics are created directly, one instance per presenter.
    LocationCheckInEvents events = new LocationCheckInEvents();
    PlaceMatcherService placeMatcherService = sdkProvisions.placeMatcherService();
    Preconditions.checkNotNullFromComponent(placeMatcherService);
    return new LastCheckinPresenter(userFinderService, currentGroupAndUserService, locationCheckInService, geocodeUtil, events, placeMatcherService);
  }

  /**
   * Combines the geo provider service and context from the provisions with the module to produce a
   * new GeocodeUtil.
   */
  private GeocodeUtil getGeocodeUtil() {
    GeoProviderService geoProviderService = sdkProvisions.geoProviderService();
    Preconditions.checkNotNullFromComponent(geoProviderService);
    Context context = sdkProvisions.context();
    Preconditions.checkNotNullFromComponent(context);
    return GeocoderModule_GeocodeUtilFactory.proxyProvideGeocodeUtil(geocoderModule, geoProviderService, context);
  }

  public static final class Builder {
    public GeocoderModule geocoderModule;

    public SdkProvisions sdkProvisions;

    public Builder() {
    }

    public LastCheckinView.Injector build() {
      // Unless the public field was assigned directly, a default GeocoderModule is created here.
      if (geocoderModule == null) {
        this.geocoderModule = new GeocoderModule();
      }
      Preconditions.checkBuilderRequirement(sdkProvisions, SdkProvisions.class);
      return new DaggerLastCheckinView_Injector(geocoderModule, sdkProvisions);
    }

    public Builder sdkProvisions(SdkProvisions sdkProvisions) {
      if (sdkProvisions == null) {
        throw new NullPointerException();
      }
      this.sdkProvisions = sdkProvisions;
      return this;
    }
  }

  /**
   * The module comes first and the provisions second, matching the call in build.
   */
  private DaggerLastCheckinView_Injector(GeocoderModule geocoderModuleParam, SdkProvisions sdkProvisions) {
    this.sdkProvisions = sdkProvisions;
    this.geocoderModule = geocoderModuleParam;
  }
}
