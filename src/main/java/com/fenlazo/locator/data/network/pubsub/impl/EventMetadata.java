package com.fenlazo.locator.data.network.pubsub.impl;

import com.google.gson.annotations.SerializedName;

/**
 * The metadata published with an event: the id of the user the event is about.
 */
public class EventMetadata {
    @SerializedName("userId")
    public final String userId;

    public EventMetadata(String userId) {
        this.userId = userId;
    }
}
