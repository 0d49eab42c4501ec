package com.fenlazo.locator.bizlogic.place;

import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;

import io.reactivex.Completable;

/** The answers given to the places that the server suggests. */
public interface SuggestedPlaceService {

    /** Sends the answer to the suggestion and forgets the group's stored suggestions. */
    Completable updateSuggestionStatus(String suggestionId, PlaceSuggestionStatus status);
}
