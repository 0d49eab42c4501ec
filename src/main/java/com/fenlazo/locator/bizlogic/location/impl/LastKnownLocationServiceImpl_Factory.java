/*
 * Dagger factory for LastKnownLocationServiceImpl that keeps providers for the overview data
 * manager, address populator, location store and best-location comparator, resolving them only
 * when get() is called.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastKnownLocationServiceImpl_Factory implements Factory<LastKnownLocationServiceImpl> {
  public final Provider<OverviewDataManager> overviewDataManagerProvider;

  public final Provider<AddressPopulator> addressPopulatorProvider;

  public final Provider<LocationStore> locationStoreProvider;

  public final Provider<BestLocationComparator> bestLocationComparatorProvider;

  public LastKnownLocationServiceImpl_Factory(
      Provider<OverviewDataManager> overviewDataManagerProvider,
      Provider<AddressPopulator> addressPopulatorProvider,
      Provider<LocationStore> locationStoreProvider,
      Provider<BestLocationComparator> bestLocationComparatorProvider) {
    this.overviewDataManagerProvider = overviewDataManagerProvider;
    this.addressPopulatorProvider = addressPopulatorProvider;
    this.locationStoreProvider = locationStoreProvider;
    this.bestLocationComparatorProvider = bestLocationComparatorProvider;
  }

  @Override
  public LastKnownLocationServiceImpl get() {
    // A new service is built on every call, with the four providers resolved in the constructor's
    // parameter order. The comparator comes from its own provider, so whether services share one
    // comparator depends on that provider's binding.
    return new LastKnownLocationServiceImpl(overviewDataManagerProvider.get(), addressPopulatorProvider.get(), locationStoreProvider.get(), bestLocationComparatorProvider.get());
  }
}
