package com.dallenia.safepath.family.core.data.service;

import com.dallenia.safepath.family.core.data.remote.FeedbackApi;

/**
 * The users' feedback: the feedback worker sends it through the feedback API.
 */
public final class FeedbackService {
    public final FeedbackApi api;

    public FeedbackService(FeedbackApi api) {
        this.api = api;
    }
}
