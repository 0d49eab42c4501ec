/*
 * Gives one user's location state in a group as a stream. It first emits an event built from that
 * user's last known location settings. After that it emits each live LOCATION_STATE event from the
 * group whose user id matches.
 */
package com.fenlazo.locator.bizlogic.location.impl;

import com.fenlazo.locator.bizlogic.CurrentGroupAndUserService;
import com.fenlazo.locator.bizlogic.location.LastKnownLocationSettingsService;
import com.fenlazo.locator.bizlogic.location.LocationStateSubscriberService;
import com.fenlazo.locator.data.network.pubsub.EventSubscriber;
import com.fenlazo.locator.data.network.pubsub.PubNubEventType;
import com.fenlazo.ring.commons.entities.Group;
import com.fenlazo.ring.commons.entities.event.LocationStateEvent;

import io.reactivex.functions.Predicate;
import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Service for subscribing to location state.
 *
 */
public class LocationStateSubscriberServiceImpl extends LocationStatePreference implements LocationStateSubscriberService {
    public final EventSubscriber eventSubscriber;
    public final LastKnownLocationSettingsService lastKnownLocationSettingsService;

    @Inject
    public LocationStateSubscriberServiceImpl(EventSubscriber eventSubscriber,
                                              LastKnownLocationSettingsService lastKnownLocationSettingsService,
                                              CurrentGroupAndUserService currentGroupAndUserService){
        this.eventSubscriber = eventSubscriber;
        this.lastKnownLocationSettingsService = lastKnownLocationSettingsService;
    }

    @Override
    public Observable<LocationStateEvent> subscribeLocationState(final Group group, final String userId) {
        // userId must be non-null because equals is called on it. Events for other users in the
        // group are dropped.
        return eventSubscriber.getEventStream(group, PubNubEventType.LOCATION_STATE, true)
                .filter((Predicate<LocationStateEvent>) locationState -> userId.equals(locationState.getUserId()))
                .startWith(lastKnownLocationSettingsService.getLastKnownLocationSettings(group, userId)
                        .map(locationSettings -> new LocationStateEvent()
                                .setUserId(userId)
                                .setIsAppAuthorized(locationSettings.getAppAuthorized())
                                .setIsLocationServiceEnabled(locationSettings.getLocationServiceEnabled())
                                .setAppAuthorizationLevel(locationSettings.getAppAuthorizationLevel())
                                .setIsUserSharingLocation(locationSettings.getUserSharingLocation())).toObservable());
    }
}
