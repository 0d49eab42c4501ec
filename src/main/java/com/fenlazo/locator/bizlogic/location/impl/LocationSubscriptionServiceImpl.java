/*
 * Produces one stream of location events for a group: each member's stored last location, merged
 * with live LOCATION events, with addresses filled in. Every event that passes through is stored
 * by user id in userEvents, which getLatestEvent reads. The cache therefore fills only while a
 * stream from subscribeLocationEvents is subscribed. Network location failures are exposed as a
 * separate stream.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.location.LocationSubscriberService;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.network.pubsub.PubNubEventType;
import com.fenlazo.locator.data.stores.LocationStore;
import com.fenlazo.locator.presentation.util.geocoder.AddressPopulator;
import com.fenlazo.ring.common.logging.Log;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.GroupMember;
import com.fenlazo.ring.commons.entities.event.LocationEvent;
import com.fenlazo.ring.commons.entities.event.NetworkLocationFailedEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Subscribes to location events for the members of a group.
 *
 */
public class LocationSubscriptionServiceImpl implements LocationSubscriberService {

    public final EventSubscriber eventSubscriber;
    public final AddressPopulator addressPopulator;
    public final LocationStore locationStore;
    // latest location event of each group member by userId
    public final Map<String, LocationEvent> userEvents = new HashMap<>();

    @Inject
    public LocationSubscriptionServiceImpl(EventSubscriber eventSubscriber,
                                           AddressPopulator addressPopulator,
                                           LocationStore locationStore) {
        this.eventSubscriber = eventSubscriber;
        this.addressPopulator = addressPopulator;
        this.locationStore = locationStore;
    }

    @Override
    public Observable<LocationEvent> subscribeLocationEvents(Group group) {
        // flatMap subscribes to every member's stored last location at once, so the order of those
        // events is not fixed. Live events without a user id are filtered out. The cache write
        // comes after populateAddresses, so the stored event is the address-populated one, and a
        // later event for the same user replaces it.
        return Observable.fromIterable(group.getMembers())
                      .flatMap((Function) ((Function<GroupMember, ObservableSource>) member -> locationStore.getLastLocation(member.getUserId())))
                      .mergeWith(eventSubscriber.getEventStream(group, PubNubEventType.LOCATION, false)
                                        .filter(LocationEvent::hasUserId))
                      .compose(addressPopulator.populateAddresses())
                      .doOnNext((Consumer<LocationEvent>) locationEvent -> userEvents.put(locationEvent.getUserId(), locationEvent));

    }

    @Override
    public LocationEvent getLatestEvent(String userId) {
        // Logs every cached entry, in HashMap order, before the lookup. Returns null for a user
        // who has no event yet.
        Log.d("cached: %d items", userEvents.size());
        for (String u : userEvents.keySet()) {
            Log.d("cached: User:%s -> %s %s", u, userEvents.get(u).getSource(), userEvents.get(u));
        }
        return userEvents.get(userId);
    }

    @Override
    public Observable<NetworkLocationFailedEvent> subscribeNetworkLocationFailures(Group group) {
        return eventSubscriber.getEventStream(group, PubNubEventType.NETWORK_LOCATION_FAILED, true)
                              .cast(NetworkLocationFailedEvent.class);
    }
}
