package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.FeedbackApi;

/**
 * The feedback service: the user's rating and comment go to the server through its API.
 */
public final class FeedbackService {
    public final FeedbackApi api;

    public FeedbackService(FeedbackApi api) {
        this.api = api;
    }
}
