/*
 * Dagger factory for PlaceMatcherServiceImpl. It combines a PlaceService with a
 * GeospatialMeasurer, both obtained from providers only when get() runs.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.ring.common.geo.GeospatialMeasurer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceMatcherServiceImpl_Factory implements Factory<PlaceMatcherServiceImpl> {
  public final Provider<PlaceService> placeServiceProvider;

  public final Provider<GeospatialMeasurer> geospatialMeasurerProvider;

  public PlaceMatcherServiceImpl_Factory(Provider<PlaceService> placeServiceProvider,
      Provider<GeospatialMeasurer> geospatialMeasurerProvider) {
    this.placeServiceProvider = placeServiceProvider;
    this.geospatialMeasurerProvider = geospatialMeasurerProvider;
  }

  @Override
  public PlaceMatcherServiceImpl get() {
    // Place service comes first and the measurer second, matching the constructor. A new matcher
    // is built on each call.
    return new PlaceMatcherServiceImpl(placeServiceProvider.get(), geospatialMeasurerProvider.get());
  }
}
