/*
 * Serves Place records by pairing PlacesNetworking with a local IDataStore. Writes go to the
 * network first, and the cache then mirrors what the network call returned or confirmed. Lookups
 * by name or id read the cache alone, while getPlaces can add a network fetch after the cached
 * list.
 */
package com.fenlazo.locator.data.manager.impl;

import com.fenlazo.locator.data.manager.PlacesDataManager;
import com.fenlazo.locator.data.network.rest.PlacesNetworking;
import com.fenlazo.locator.data.store.IDataStore;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.query.QueryCondition;


import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlacesDataManagerImpl implements PlacesDataManager {

    public final PlacesNetworking networking;
    public final IDataStore dataStore;

    @Inject
    public PlacesDataManagerImpl(PlacesNetworking networking, IDataStore dataStore) {
        this.networking = networking;
        this.dataStore = dataStore;
    }

    @Override
    public Maybe<Place> getPlaceByName(String placeName) {
        // Scans the first stored list for a name equal after trimming both sides and ignoring
        // case, so " Home " matches "home"; completes empty when nothing matches.
        return dataStore.findAll(Place.class, new QueryCondition[0]).firstElement()
                .flattenAsObservable(places -> places)
                .filter(place -> place.getName().trim().equalsIgnoreCase(placeName.trim()))
                .firstElement();
    }

    @Override
    public Maybe<Place> getPlaceById(String realmId) {
        return dataStore.findBy(Place.class, "id", realmId).firstElement();
    }

    @Override
    public Single<Place> createPlace(Group group, Place place) {
        return networking.addPlace(group, place).flatMap(this::cachePlace);
    }

    @Override
    public Single<Place> updatePlace(Group group, Place place) {
        return networking.updatePlace(group, place).flatMap(this::cachePlace);
    }

    @Override
    public Completable deletePlace(Group group, Place place) {
        // The local delete runs only after the network delete completes, so a failed network call
        // leaves the cached place where it is.
        return networking.deletePlace(group, place)
                .andThen(dataStore.deleteBy("id", place.getId(), Place.class).ignoreElements());
    }

    @Override
    public Observable<List<Place>> getPlaces(String groupId, boolean useCacheOnly) {
        // Places whose groupId equals the argument, collected into one list; no matches still
        // emits an empty list.
        Single cached = dataStore.findBy(Place.class, "groupId", groupId).toList();
        if (useCacheOnly) {
            return cached.toObservable();
        }
        // The network list is saved to the cache before it is emitted, and concat subscribes to it
        // only after the cached list has been emitted.
        Single fetched = networking.getAllPlaces(groupId).flatMap(this::cachePlaces);
        // Emits the cached places first, then the fetched ones.
        // The first error from either source ends the stream.
        return Single.concat(cached, fetched)
                .toObservable()
                .defaultIfEmpty(new ArrayList());
    }

    public final Single<Place> cachePlace(Place place) {
        // Emits the place passed in, not the stored copy; a save that emits nothing becomes an
        // error.
        return dataStore.save(new Place[]{place}).firstOrError().map(ignore -> place);
    }

    public final Single<List<Place>> cachePlaces(List<Place> places) {
        // Waits for every save emission before emitting the original list.
        return dataStore.save(places.toArray(new Place[0])).toList().map(ignore -> places);
    }

    @Override
    public Completable clearPlacesCache() {
        Log.log("Clearing places cache");
        return dataStore.deleteAll(Place.class).ignoreElements();
    }
}
