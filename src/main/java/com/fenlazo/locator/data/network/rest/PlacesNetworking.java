/*
 * Declares the calls for a group's places. Listing needs only the group id, while updating, adding
 * and deleting take the whole Group and Place; update and add return the server's Place.
 */
package com.fenlazo.locator.data.network.rest;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/** The group's places on the server, with their notification settings. */
public interface PlacesNetworking {

    Single<List<Place>> getAllPlaces(String groupId);

    Single<Place> updatePlace(Group group, Place place);

    Single<Place> addPlace(Group group, Place place);

    Completable deletePlace(Group group, Place place);
}
