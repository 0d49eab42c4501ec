/*
 * Lists, creates, updates and deletes a group's places through PlacesApi. Every call takes its
 * token from AccessTokenValidator.get(), a Maybe, so an empty token ends the call without any
 * request. Create and update share sendPlaceRequest. It builds both request bodies, lets a
 * caller-supplied lambda pick the endpoint and converts the saved place. It then sends the
 * caller's notification settings in a second request and returns the saved place with them
 * attached.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.PlacesNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.Place;
import com.fenlazo.ring.commons.entities.PlaceNotificationSetting;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.PlacesApi;
import com.fenlazo.ring.gateway.model.CreatePlaceRequest;
import com.fenlazo.ring.gateway.model.PlaceNotificationSettings;
import com.fenlazo.ring.gateway.model.PlaceRequest;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PlacesNetworkingImpl implements PlacesNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final PlacesApi placesApi;
    public final ConverterFactory converterFactory;

    @Inject
    public PlacesNetworkingImpl(AccessTokenValidator accessTokenValidator, final PlacesApi placesApi,
                         ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.placesApi = placesApi;
        this.converterFactory = converterFactory;
    }

    /**
     * An empty Maybe means there is no token; each caller below turns that into its own outcome.
     */
    private Maybe<String> getAccessToken() {
        return accessTokenValidator.get();
    }

    @Override
    public Single<List<Place>> getAllPlaces(String groupId) {

        // With no token, nothing is emitted and toList yields an empty list rather than an error.
        return getAccessToken()
                .flatMapObservable(accessToken -> {
                    return placesApi.getAllPlaces(groupId, accessToken, CorrelationId.get(), UserAgent.get());
                })
                .flatMapIterable(places -> places)
                .map(place -> (Place)converterFactory.toEntity(place, groupId))
                .toList();
    }

    /**
     * Holds the token, ids and both request bodies built from one Place. Update reads
     * placeRequest, and add reads createPlaceRequest, which also carries the suggestion id.
     */
    public static class PlaceRequestArgs {
        public final String accessToken;
        public final String groupId;
        public final String placeId;
        public final PlaceRequest placeRequest;
        public final CreatePlaceRequest createPlaceRequest;

        public PlaceRequestArgs(String accessToken, Group group, Place place) {
            this.accessToken = accessToken;
            this.groupId = group.getId();
            // Only the update endpoint reads placeId; addPlace ignores it.
            this.placeId = place.getId();
            this.placeRequest = new PlaceRequest()
                    .name(place.getName())
                    .lat(place.getLatitude())
                    .lon(place.getLongitude())
                    .radiusMeters(place.getRadiusMeters())
                    .addressString(place.getAddress());
            this.createPlaceRequest = new CreatePlaceRequest()
                    .name(place.getName())
                    .lat(place.getLatitude())
                    .lon(place.getLongitude())
                    .radiusMeters(place.getRadiusMeters())
                    .addressString(place.getAddress())
                    .placeSuggestionId(place.getSuggestionId());
        }
    }

    @Override
    public Single<Place> updatePlace(Group group, Place place) {
        // updatePlace takes the token before the group id and sends the PlaceRequest body.
        return sendPlaceRequest(group, place,
                (args -> placesApi.updatePlace(
                        args.accessToken, args.groupId, args.placeId, args.placeRequest,
                        CorrelationId.get(), UserAgent.get())));
    }

    @Override
    public Single<Place> addPlace(Group group, Place place) {
        // addPlace takes the group id before the token, as getAllPlaces does, and sends the
        // CreatePlaceRequest body.
        return sendPlaceRequest(group, place,
                (args -> placesApi.addPlace(
                        args.groupId, args.accessToken, args.createPlaceRequest,
                        CorrelationId.get(), UserAgent.get())));
    }

    @Override
    public Completable deletePlace(Group group, Place place) {
        // If the token Maybe is empty, flatMapCompletable completes without calling deletePlace,
        // so the caller sees success.
        return getAccessToken()
                .flatMapCompletable(accessToken -> {
                    return placesApi.deletePlace(accessToken, group.getId(), place.getId(),
                            CorrelationId.get(), UserAgent.get()).ignoreElements();
                });
    }

    /**
     * Looks up the token twice, once for the place call and once for the settings call. If either
     * lookup is empty, nothing reaches firstOrError and the Single fails with
     * NoSuchElementException, even when the place was already saved.
     */
    public final Single<Place> sendPlaceRequest(Group group, Place place,
                                           Function<PlaceRequestArgs, Observable<com.fenlazo.ring.gateway.model.Place>> placesApiCall) {
        return getAccessToken()
                .map(accessToken -> new PlaceRequestArgs(accessToken, group, place))
                .flatMapObservable(placesApiCall)
                .map(responsePlace -> converterFactory.toEntity(responsePlace, group.getId()))
                .cast(Place.class)
                // Once we have the place, send its notification settings
                .flatMap((Function<Place, ObservableSource<Place>>) savedPlace -> {
                    // Settings are read from the caller's place, not from the converted
                    // savedPlace.
                    List<PlaceNotificationSetting> notificationSettings = place.getNotificationSettings();
                    List<PlaceNotificationSettings> notificationSettingsDtos = new ArrayList<>();
                    for (PlaceNotificationSetting setting: notificationSettings) {
                        // A setting that fails to convert is logged and skipped, so the request
                        // can carry fewer settings than the place has, and an empty list is still
                        // sent.
                        try {
                            notificationSettingsDtos.add((PlaceNotificationSettings)converterFactory.toDto(setting));
                        } catch (Exception e) {
                            Log.e(e, "error converting to DTO");
                        }
                    }
                    return getAccessToken()
                            .flatMapObservable(accessToken -> {
                                return placesApi.updatePlaceSettings(
                                        accessToken,
                                        savedPlace.getGroupId(),
                                        savedPlace.getId(),
                                        notificationSettingsDtos,
                                        CorrelationId.get(),
                                        UserAgent.get()
                                );
                            })
                            .doOnNext(updatedSettings -> savedPlace.setNotificationSettings(notificationSettings))
                            .map(updatedSettings -> savedPlace);
                })
                .firstOrError();
    }
}
