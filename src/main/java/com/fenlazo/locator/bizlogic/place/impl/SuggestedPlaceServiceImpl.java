/*
 * Forwards both calls to the suggested places data manager and adds no logic of its own.
 * Suggestions come from its fetch, and a status answer goes to its sync.
 */
package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.data.manager.SuggestedPlacesDataManager;
import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;

import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.PlaceSuggestion;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

/**
 * Accepts or dismisses a place suggestion: the new status is sent to the server and the group's
 * stored suggestions are resolved.
 */
public class SuggestedPlaceServiceImpl implements SuggestedPlaceService {

    public final SuggestedPlacesDataManager dataManager;

    @Inject
    public SuggestedPlaceServiceImpl(SuggestedPlacesDataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public Single<List<PlaceSuggestion>> getSuggestions(Group group) {
        // The data manager's Single is returned as it is, so its errors and any scheduling reach
        // the caller unchanged.
        return dataManager.fetchSuggestions(group);
    }

    @Override
    public Completable updateSuggestionStatus(String suggestionId, PlaceSuggestionStatus status) {
        // Any change to stored suggestions happens inside the data manager; this method only
        // passes on the id and status.
        return dataManager.syncSuggestions(suggestionId, status);
    }
}
