/*
 * Talks to the place-suggestion gateway, fetching a group's suggestions and sending an accept or
 * reject decision. Both network paths first obtain an access token and tag each request with a
 * correlation id and user agent. Fetched suggestions are converted to PlaceSuggestion entities and
 * stamped with the group id. Cache updates are not served here.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.SuggestedPlacesNetworking;
import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.api.PlaceSuggestionsApi;
import com.fenlazo.ring.gateway.model.UpdatePlaceSuggestionRequest;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Network calls to place suggestion.
 */
public class SuggestedPlacesNetworkingImpl implements SuggestedPlacesNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final PlaceSuggestionsApi placeSuggestionsApi;
    public final ConverterFactory converterFactory;

    /**
     * Constructs a SuggestedPlacesNetworkingImpl.
     *
     * @param accessTokenValidator   {@link AccessTokenValidator}
     * @param placeSuggestionsApi     {@link PlaceSuggestionsApi}
     * @param converterFactory {@link ConverterFactory}
     */
    @Inject
    public SuggestedPlacesNetworkingImpl(AccessTokenValidator accessTokenValidator,
                                         PlaceSuggestionsApi placeSuggestionsApi,
                                         ConverterFactory converterFactory
    ) {
        this.accessTokenValidator = accessTokenValidator;
        this.placeSuggestionsApi = placeSuggestionsApi;
        this.converterFactory = converterFactory;
    }


    @Override
    public Single<List<PlaceSuggestion>> getPlaceSuggestions(Group group) {
        // singleOrError turns the API stream into a Single, so the list comes from exactly one
        // response. An empty stream or one with several items ends in an error instead.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMap(accessToken -> placeSuggestionsApi.getPlaceSuggestions(group.getId(), accessToken,
                        CorrelationId.get(), UserAgent.get()).singleOrError())
                .flattenAsObservable(r -> r.getSuggestions())
                .map(suggestion -> {
                    // The cast assumes toEntity returns a PlaceSuggestion for this input. Any
                    // other type throws ClassCastException inside map, which fails the whole
                    // Single.
                    com.fenlazo.ring.commons.entities.PlaceSuggestion placeSuggestion = (com.fenlazo.ring.commons.entities.PlaceSuggestion) converterFactory.toEntity(suggestion, group.getId());
                    // Sets the group id again after conversion, so every returned entity carries
                    // the group it was fetched for whatever the converter filled in.
                    placeSuggestion.setGroupId(group.getId());
                    return  placeSuggestion;
                })
                .toList();
    }

    @Override
    public Completable updateSuggestedPlaceCache(String suggestionId, PlaceSuggestionStatus suggestionStatus) {
        // Throws as soon as it is called rather than returning a failing Completable, so callers
        // see the exception before any subscription.
        throw new IllegalStateException("updateSuggestedPlaceCache does not go to network");
    }

    @Override
    public Completable updatePlaceSuggestion(String suggestionId, PlaceSuggestionStatus suggestionStatus) {
        // Only one flag is set per request: accepted for ACCEPTED, rejected for REJECTED.
        com.fenlazo.ring.gateway.model.PlaceSuggestionStatus status = new com.fenlazo.ring.gateway.model.PlaceSuggestionStatus();
        switch (suggestionStatus) {
            case ACCEPTED:
                status.accepted(true);
                break;
            case REJECTED:
                status.rejected(true);
                break;
            case PENDING:
            default:
               // PENDING and any other value complete at once, with no token fetched and no
               // request sent.
               return Completable.complete();
        }

        UpdatePlaceSuggestionRequest request = new UpdatePlaceSuggestionRequest().status(status);

        // Reached only for ACCEPTED or REJECTED. A token failure ends the Completable before the
        // update is sent. The response body is dropped, and only success or error is kept.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapCompletable(accessToken -> placeSuggestionsApi.updatePlaceSuggestion(suggestionId, accessToken,
                        request, CorrelationId.get(), UserAgent.get()).ignoreElements());
    }
}
