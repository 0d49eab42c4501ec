package com.fenlazo.locator.data.network.rest;

import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/** The places that the server suggests to the group, and the answers given to them. */
public interface SuggestedPlacesNetworking {

    Single<List<PlaceSuggestion>> getPlaceSuggestions(Group group);

    Completable updateSuggestedPlaceCache(String suggestionId, PlaceSuggestionStatus suggestionStatus);

    Completable updatePlaceSuggestion(String suggestionId, PlaceSuggestionStatus suggestionStatus);
}
