package com.fenlazo.locator.data.network.pubsub.impl.message.push;

import com.fenlazo.locator.data.network.pubsub.impl.message.EventWrapper;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * An event envelope that is also sent as a push notification: it adds the APNs part (pn_apns) with
 * the topics of the event's priority.
 */
public class PushWrapper extends EventWrapper {
    @SerializedName("pn_apns")
    public final Apns pnApns;

    public PushWrapper(String mediatype, String encryptedEvent, String keyId, List<String> topics) {
        super(mediatype, encryptedEvent, keyId);
        this.pnApns = new Apns(topics);
    }

    public PushWrapper(String mediatype, JsonElement event, List<String> topics) {
        super(mediatype, event);
        this.pnApns = new Apns(topics);
    }

    /** The APNs part: the topics the push goes to. */
    public static class Apns {
        @SerializedName("topics")
        public final List<String> topics;

        public Apns(List<String> topics) {
            this.topics = topics;
        }
    }
}
