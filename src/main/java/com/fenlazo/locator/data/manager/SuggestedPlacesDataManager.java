package com.fenlazo.locator.data.manager;

import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/** The group's suggested places, as the server suggests them and as they are stored. */
public interface SuggestedPlacesDataManager {

    Single<List<PlaceSuggestion>> fetchSuggestions(Group group);

    Completable resolveGroupSuggestions(String suggestionId, PlaceSuggestionStatus placeSuggestionStatus);

    Completable syncSuggestions(String suggestionId, PlaceSuggestionStatus placeSuggestionStatus);
}
