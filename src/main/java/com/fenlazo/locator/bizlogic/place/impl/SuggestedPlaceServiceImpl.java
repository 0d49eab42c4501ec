package com.fenlazo.locator.bizlogic.place.impl;

import com.fenlazo.locator.bizlogic.place.SuggestedPlaceService;
import com.fenlazo.locator.data.manager.SuggestedPlacesDataManager;
import com.fenlazo.locator.presentation.dashboard.smartalerts.PlaceSuggestionStatus;

import io.reactivex.Completable;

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
    public Completable updateSuggestionStatus(String suggestionId, PlaceSuggestionStatus status) {
        return dataManager.syncSuggestions(suggestionId, status);
    }
}
