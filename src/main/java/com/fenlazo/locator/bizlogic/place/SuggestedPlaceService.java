package com.fenlazo.locator.bizlogic.place;

import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/** The answers given to the places that the server suggests. */
public interface SuggestedPlaceService {

    /** The group's place suggestions. */
    Single<List<PlaceSuggestion>> getSuggestions(Group group);

    /** Sends the answer to the suggestion and forgets the group's stored suggestions. */
    Completable updateSuggestionStatus(String suggestionId, PlaceSuggestionStatus status);
}
