/*
 * Serializes subscribe and unsubscribe actions per destination id against the pubsub client, and
 * registers itself as the client's listener so that status callbacks can close each action.
 * pendingRequests holds the action in flight for an id, and queuedRequests holds at most one
 * opposite action waiting behind it. subscribe and unsubscribe either start the action at once
 * through subscribeNow or unsubscribeNow, or queue or drop it. status then clears both entries for
 * each reported channel or channel group and starts the queued action. Every method that changes
 * these maps is synchronized on the instance, so the maps are only touched under that lock.
 */
package com.fenlazo.locator.data.network.pubsub.impl;

import com.fenlazo.locator.data.network.pubsub.IPubNub;
import com.fenlazo.locator.data.network.pubsub.PubSubDestination;
import com.fenlazo.locator.data.network.pubsub.PubSubSynchronizedSubscriber;
import com.fenlazo.ring.common.logging.Log;
import com.pubnub.api.PubNub;
import com.pubnub.api.builder.SubscribeBuilder;
import com.pubnub.api.builder.UnsubscribeBuilder;
import com.pubnub.api.callbacks.SubscribeCallback;
import com.pubnub.api.enums.PNOperationType;
import com.pubnub.api.models.consumer.PNStatus;
import com.pubnub.api.models.consumer.objects_api.channel.PNChannelMetadataResult;
import com.pubnub.api.models.consumer.objects_api.membership.PNMembershipResult;
import com.pubnub.api.models.consumer.objects_api.uuid.PNUUIDMetadataResult;
import com.pubnub.api.models.consumer.pubsub.PNMessageResult;
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult;
import com.pubnub.api.models.consumer.pubsub.PNSignalResult;
import com.pubnub.api.models.consumer.pubsub.files.PNFileEventResult;
import com.pubnub.api.models.consumer.pubsub.message_actions.PNMessageActionResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * {@link PubSubSynchronizedSubscriber} implementation that serializes pubnub subscription actions per
 * destination: while an action is pending, the opposite action is queued and run once the pending
 * one is reported by a status callback
 */
public class PubNubSynchronizedSubscriber extends SubscribeCallback implements PubSubSynchronizedSubscriber {

    public final IPubNub pubNub;
    /**
     * Keyed by destination id and set before each request is sent. An entry is removed only when a
     * subscribe or unsubscribe status names a channel or group equal to that id.
     */
    public final Map<String, PendingRequest> pendingRequests = new HashMap<>();
    /**
     * Holds the action to run after the pending one reports. A later put for the same id replaces
     * the earlier one, so only the last requested direction survives.
     */
    public final Map<String, PendingRequest> queuedRequests = new HashMap<>();

    /**
     * Registering here means status receives the results of every request this instance sends,
     * including those started before any caller subscribes.
     */
    @Inject
    public PubNubSynchronizedSubscriber(IPubNub pubNub) {
        this.pubNub = pubNub;
        this.pubNub.addListener(this);
    }

    /**
     * Example trace: subscribe(A) leaves A pending as subscribe, and unsubscribe(A) then queues an
     * unsubscribe. A second subscribe(A) removes that queue entry, so after the first status A
     * stays subscribed.
     */
    @Override
    public synchronized void unsubscribe(PubSubDestination destination) {
        final PendingRequest pendingRequest = pendingRequests.get(destination.getId());
        if(pendingRequest == null) {
            unsubscribeNow(destination);
        } else {
            if (pendingRequest.operation == PNOperationType.PNSubscribeOperation) {
                Log.d("queueing up pubnub unsubscription for channel %s", destination.getId());
                queuedRequests.put(destination.getId(), new PendingRequest(destination, PNOperationType.PNUnsubscribeOperation));
            } else {
                // the same action is already pending - drop any queued opposite action
                Log.d("Already running pubnub unsubscribe for %s - removing queued actions", destination.getId());
                // Here the pending action is already an unsubscribe. The request is not sent
                // again, and a queued subscribe, if any, is discarded.
                queuedRequests.remove(destination.getId());
            }
        }
    }

    @Override
    public synchronized void subscribe(PubSubDestination destination) {
        final PendingRequest pendingRequest = pendingRequests.get(destination.getId());
        if (pendingRequest == null) {
            subscribeNow(destination);
        } else {
            if (pendingRequest.operation == PNOperationType.PNUnsubscribeOperation) {
                Log.d("queueing up pubnub subscription for channel %s", destination.getId());
                queuedRequests.put(destination.getId(), new PendingRequest(destination, PNOperationType.PNSubscribeOperation));
            }  else {
                // the same action is already pending - drop any queued opposite action
                Log.d("Already running pubnub subscribe for %s - removing queued actions", destination.getId());
                // Here the pending action is already a subscribe. The request is not sent again,
                // and a queued unsubscribe, if any, is discarded.
                queuedRequests.remove(destination.getId());
            }
        }
    }

    /**
     * Records the pending entry before building the request, so any later subscribe or unsubscribe
     * for this id queues instead of sending. If the client returns no builder, the entry is still
     * recorded.
     */
    public final synchronized void subscribeNow(PubSubDestination destination) {
        Log.d("subscribing to channel: %s", destination.getId());
        pendingRequests.put(destination.getId(), new PendingRequest(destination, PNOperationType.PNSubscribeOperation));
        final SubscribeBuilder subscribeBuilder = pubNub.subscribe();
        if(subscribeBuilder != null) {
            // The destination decides how the builder is configured; execute then sends the
            // request, and its outcome arrives later through status.
            destination.configure(subscribeBuilder)
                    .execute();
        }
    }

    /**
     * Mirror of subscribeNow: the pending entry is recorded first, then the destination configures
     * and executes the unsubscribe builder if the client supplies one.
     */
    public final synchronized void unsubscribeNow(PubSubDestination destination) {
        Log.d("unsubscribing from channel: %s", destination.getId());
        pendingRequests.put(destination.getId(), new PendingRequest(destination, PNOperationType.PNUnsubscribeOperation));
        final UnsubscribeBuilder unsubscribeBuilder = pubNub.unsubscribe();
        if(unsubscribeBuilder != null) {
            destination.configure(unsubscribeBuilder)
                    .execute();
        }
    }

    @Override
    public IPubNub getPubNub() {
        return pubNub;
    }

    /**
     * Runs on the client's callback, under the same lock as subscribe and unsubscribe, so map
     * changes never interleave with a caller's check and put.
     */
    @Override
    public synchronized void status(PubNub pubNub, PNStatus pnStatus) {
        final PNOperationType statusOperation = pnStatus.getOperation();
        if (statusOperation != PNOperationType.PNSubscribeOperation
                && statusOperation != PNOperationType.PNUnsubscribeOperation) {
            // other status we don't care about right now
            return;
        }

        // Channels and channel groups are merged into one list because pending entries are keyed
        // by a single destination id, whichever kind it names.
        List<String> affectedChannels = new ArrayList<>();
        affectedChannels.addAll(pnStatus.getAffectedChannels());
        affectedChannels.addAll(pnStatus.getAffectedChannelGroups());
        for (String channel : affectedChannels) {
            // Both entries are removed whatever the operation was, so any subscribe or unsubscribe
            // status for a name clears its state for that name.
            final PendingRequest pendingRequest = pendingRequests.remove(channel);
            final PendingRequest queuedRequest = queuedRequests.remove(channel);
            // A mismatch is only logged. The queued action below still runs.
            if (pendingRequest != null && !pendingRequest.operation.equals(statusOperation)) {
                Log.e("expected %s, but got %s", pendingRequest, statusOperation);
            }

            // see if we have queuedRequest actions
            if (queuedRequest != null) {
                // subscribeNow and unsubscribeNow put a fresh pending entry for the id, so the
                // queued action becomes the new in-flight one. Calling them here is allowed
                // because Java monitors are reentrant. Only these two operations are ever queued,
                // so the switch needs no default.
                switch (queuedRequest.operation) {
                    case PNSubscribeOperation:
                        subscribeNow(PendingRequest.getDestination(queuedRequest));
                        break;
                    case PNUnsubscribeOperation:
                        unsubscribeNow(PendingRequest.getDestination(queuedRequest));
                        break;
                }
            }
        }
    }

    @Override
    public void message(PubNub pubNub, PNMessageResult PNMessageResult) {
        // not used
    }

    @Override
    public void presence(PubNub pubNub, PNPresenceEventResult PNPresenceEventResult) {
        // not used
    }

    @Override
    public void signal(PubNub pubNub, PNSignalResult PNSignalResult) {
        // not used
    }

    @Override
    public void uuid(PubNub pubNub, PNUUIDMetadataResult PNUUIDMetadataResult) {
        // not used
    }

    @Override
    public void channel(PubNub pubNub, PNChannelMetadataResult PNChannelMetadataResult) {
        // not used
    }

    @Override
    public void membership(PubNub pubNub, PNMembershipResult PNMembershipResult) {
        // not used
    }

    @Override
    public void messageAction(PubNub pubNub, PNMessageActionResult PNMessageActionResult) {
        // not used
    }

    @Override
    public void file(PubNub pubNub, PNFileEventResult PNFileEventResult) {
        // not used
    }


    /**
     * Pairs a destination with the operation requested for it, so that a queued action can be sent
     * again with the original destination object.
     */
    public static class PendingRequest {
        public final PubSubDestination destination;
        public final PNOperationType operation;

        public PendingRequest(PubSubDestination destination, PNOperationType operation) {
            this.destination = destination;
            this.operation = operation;
        }

        public static PubSubDestination getDestination(PendingRequest pendingRequest) {
            return pendingRequest.destination;
        }
    }
}
