package com.fenlazo.locator.data.network.pubsub.impl.message;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * The envelope that an event is published in: its type (mediatype, the key that the received
 * envelope EventWrapperV1 reads) and the event, either its JSON tree or, encrypted, its cipher
 * text with the key id.
 */
public class EventWrapper {
    @SerializedName("mediatype")
    public final String mediatype;

    @SerializedName("event")
    public final Object event;

    @SerializedName("keyId")
    public final String keyId;

    public EventWrapper(String mediatype, String encryptedEvent, String keyId) {
        this.mediatype = mediatype;
        this.event = encryptedEvent;
        this.keyId = keyId;
    }

    public EventWrapper(String mediatype, JsonElement event) {
        this.mediatype = mediatype;
        this.event = event;
        this.keyId = null;
    }
}
