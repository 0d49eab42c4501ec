/*
 * Builds a SuggestedPlacesDataManagerImpl on each get() call, pulling networking, geocoding
 * helper, data store and suggestion store from their providers in that order and handing them to
 * the manager's constructor, so each call yields a new manager.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.network.rest.SuggestedPlacesNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.locator.data.stores.PlaceSuggestionStore;
import com.fenlazo.ring.common.geo.GeocodeUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedPlacesDataManagerImpl_Factory implements Factory<SuggestedPlacesDataManagerImpl> {
    public final Provider<IDataStore> dataStoreProvider;
    public final Provider<GeocodeUtil> geocodeUtilProvider;
    public final Provider<SuggestedPlacesNetworking> networkingProvider;
    public final Provider<PlaceSuggestionStore> placeSuggestionStoreProvider;

    public SuggestedPlacesDataManagerImpl_Factory(Provider<SuggestedPlacesNetworking> provider, Provider<GeocodeUtil> provider2, Provider<IDataStore> provider3, Provider<PlaceSuggestionStore> provider4) {
        this.networkingProvider = provider;
        this.geocodeUtilProvider = provider2;
        this.dataStoreProvider = provider3;
        this.placeSuggestionStoreProvider = provider4;
    }

    @Override // javax.inject.Provider
    public SuggestedPlacesDataManagerImpl get() {
        // The argument order must stay networking, geocode helper, data store, suggestion store to
        // match the manager's constructor, and since the four types differ, a swap fails to
        // compile rather than misroutes.
        return new SuggestedPlacesDataManagerImpl(this.networkingProvider.get(), this.geocodeUtilProvider.get(), this.dataStoreProvider.get(), this.placeSuggestionStoreProvider.get());
    }
}
