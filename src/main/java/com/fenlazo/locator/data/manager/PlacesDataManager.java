package com.fenlazo.locator.data.manager;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The group's places, on the server and in the store. */
public interface PlacesDataManager {

    Maybe<Place> getPlaceByName(String placeName);

    Maybe<Place> getPlaceById(String realmId);

    Single<Place> createPlace(Group group, Place place);

    Single<Place> updatePlace(Group group, Place place);

    Completable deletePlace(Group group, Place place);

    /** The group's places; with useCacheOnly the stored ones only, else read again from the server. */
    Observable<List<Place>> getPlaces(String groupId, boolean useCacheOnly);

    Completable clearPlacesCache();
}
