/*
 * Declares the place operations of a group. They list a group's places, look one up by id or name,
 * and read the places config. They also add, update or delete a place within a given group, clear
 * the places cache and give a stream tied to that clearing.
 */
package com.fenlazo.locator.bizlogic.place;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlacesConfig;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The group's places. */
public interface PlaceService {

    Observable<List<Place>> getCurrentGroupPlaces(boolean fromCache);

    /**
     * The Maybe results here and in findPlaceByName can complete with no place, unlike the Single
     * results elsewhere.
     */
    Maybe<Place> getPlaceById(String placeId);

    Single<List<Place>> getNotificationEnabledPlaces(String userId);

    Observable<Boolean> getCacheClearedStream();

    Single<PlacesConfig> getPlaceConfig();

    Single<Place> updatePlace(Group currentGroup, Place updatedPlace);

    Observable<List<Place>> getPlacesForGroup(String groupId, boolean fromCache);

    Single<Place> addPlace(Group currentGroup, Place newPlace);

    Maybe<Place> findPlaceByName(String placeName);

    Completable deletePlace(Group currentGroup, Place place);

    Completable clearPlacesCache();
}
