package com.fenlazo.locator.bizlogic.place.impl;

import android.util.Pair;

import com.fenlazo.locator.bizlogic.place.PlaceService;
import com.fenlazo.locator.data.manager.CurrentGroupDataManager;
import com.fenlazo.locator.data.manager.OverviewDataManager;
import com.fenlazo.locator.data.manager.PlacesDataManager;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlacesConfig;
import com.fenlazo.ring.commons.exception.EntityAlreadyExistsException;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

/**
 * A service for handling places for the Current Group
 *
 */
public class PlaceServiceImpl implements PlaceService {

    public final CurrentGroupDataManager currentGroupDataManager;
    public final PlacesDataManager placesDataManager;
    public final OverviewDataManager overviewDataManager;
    /**
     * The same object is returned to every caller of getCacheClearedStream, and it receives true
     * from clearPlacesCache.
     */
    public final PublishSubject<Boolean> cacheClearedSubject = PublishSubject.create();

    @Inject
    public PlaceServiceImpl(PlacesDataManager placesDataManager,
                            CurrentGroupDataManager currentGroupDataManager,
                            OverviewDataManager overviewDataManager) {

        this.placesDataManager = placesDataManager;
        this.currentGroupDataManager = currentGroupDataManager;
        this.overviewDataManager = overviewDataManager;
    }

    /**
     * Gets a stream of places for the current group.
     * {@inheritDoc}
     *
     * @return a stream of lists of {@link com.fenlazo.ring.commons.entities.Place} objects
     */
    @Override
    public Observable<List<Place>> getCurrentGroupPlaces(boolean fromCache) {
        // Places follow the current group. They are looked up by that group's id, and fromCache is
        // passed through unchanged.
        return currentGroupDataManager.getCurrentGroup()
                .flatMapObservable(group -> getPlacesForGroup(group.getId(), fromCache));
    }

    /**
     * Gets the place with the given ID.
     * {@inheritDoc}
     *
     * @return the matching {@link com.fenlazo.ring.commons.entities.Place}, if any
     */
    @Override
    public Maybe<Place> getPlaceById(String placeId) {
        return placesDataManager.getPlaceById(placeId);
    }

    @Override
    public Single<List<Place>> getNotificationEnabledPlaces(String userId) {
        // Always reads places with fromCache set to true.
        return getCurrentGroupPlaces(true)
                .flatMapIterable(places -> places)
                .map(place -> new Pair<>(place, place.getPlaceSettingsForUser(userId)))
                .filter(pair -> pair.second.isEnabled())
                .map(pair -> pair.first)
                .toList();
    }

    /**
     * Gets a stream indicating when local places has been cleared.
     * {@inheritDoc}.
     *
     * @return a stream of Boolean objects.
     */
    @Override
    public Observable<Boolean> getCacheClearedStream() {
        return cacheClearedSubject;
    }

    /**
     * Gets the places configuration values.
     *
     * @return Single of the PlacesConfig, or of a default PlacesConfig when none is set.
     */
    @Override
    public Single<PlacesConfig> getPlaceConfig() {
        return overviewDataManager.getAllData().map(overview -> {
            PlacesConfig placesConfig = overview.getSystemInfo().getPlacesConfig();
            // A missing config is replaced with a default instance, so callers never receive null
            // from this method.
            return placesConfig == null ? new PlacesConfig() : placesConfig;
        });
    }

    /**
     * Updates a place in the given group. Fails with {@link EntityAlreadyExistsException} when another
     * place already has the same name. If successful, the places cache is cleared and the result will be
     * the updated Place.
     *
     * @return a Single of the updated Place when complete
     */
    @Override
    public Single<Place> updatePlace(Group currentGroup, Place updatedPlace) {
        return placesDataManager.getPlaceByName(updatedPlace.getName())
                .filter(place -> !place.getId().equals(updatedPlace.getId()))
                .isEmpty()
                .flatMap(isUnique -> {
                    if (isUnique) {
                        return placesDataManager.updatePlace(currentGroup, updatedPlace);
                    } else {
                        return Single.error(new EntityAlreadyExistsException());
                    }
                })
                .flatMap(place -> clearPlacesCache().toSingleDefault(place));
    }

    @Override
    public Observable<List<Place>> getPlacesForGroup(final String groupId, final boolean fromCache) {
        return placesDataManager.getPlaces(groupId, fromCache);
    }

    /**
     * Adds a place to the given group. Fails with {@link EntityAlreadyExistsException} when a place with
     * the same name already exists; otherwise the places cache is cleared afterwards.
     */
    @Override
    public Single<Place> addPlace(Group currentGroup, Place newPlace) {
        return placesDataManager.getPlaceByName(newPlace.getName())
                .isEmpty()
                .flatMap(isUnique -> {
                    if (isUnique) {
                        return placesDataManager.createPlace(currentGroup, newPlace);
                    } else {
                        return Single.error(new EntityAlreadyExistsException());
                    }
                })
                .flatMap(place -> clearPlacesCache().toSingleDefault(place));
    }

    @Override
    public Maybe<Place> findPlaceByName(final String placeName) {
        return placesDataManager.getPlaceByName(placeName);
    }

    /**
     * Deletes a place from the given group and then clears the places cache.
     *
     * @param place the Place to delete
     * @return a Completable that completes when done
     */
    @Override
    public Completable deletePlace(Group currentGroup, Place place) {
        return placesDataManager.deletePlace(currentGroup, place)
                .andThen(clearPlacesCache());
    }

    /**
     * Clears the local places cache and signals the cache cleared stream.
     * {@inheritDoc}.
     *
     * @return a Completable that completes when the cache is cleared
     */
    @Override
    public Completable clearPlacesCache() {
        return placesDataManager.clearPlacesCache().doOnComplete(() -> cacheClearedSubject.onNext(true));
    }

}
