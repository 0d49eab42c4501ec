/*
 * Dagger factory for PlaceServiceImpl, holding one provider per data manager the service uses:
 * places, current group and overview. get() resolves all three and constructs a new service. That
 * means each call also creates a separate cache-cleared subject inside that service.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.manager.PlacesDataManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlaceServiceImpl_Factory implements Factory<PlaceServiceImpl> {
  public final Provider<PlacesDataManager> placesDataManagerProvider;

  public final Provider<CurrentGroupDataManager> currentGroupDataManagerProvider;

  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public PlaceServiceImpl_Factory(Provider<PlacesDataManager> placesDataManagerProvider,
      Provider<CurrentGroupDataManager> currentGroupDataManagerProvider,
      Provider<OverviewDataManager> overviewDataManagerProvider) {
    this.placesDataManagerProvider = placesDataManagerProvider;
    this.currentGroupDataManagerProvider = currentGroupDataManagerProvider;
    this.overviewDataManagerProvider = overviewDataManagerProvider;
  }

  @Override
  public PlaceServiceImpl get() {
    // Order is places, current group, overview, which follows the constructor's parameter order,
    // not the order the fields are declared in the service class.
    return new PlaceServiceImpl(placesDataManagerProvider.get(), currentGroupDataManagerProvider.get(), overviewDataManagerProvider.get());
  }
}
