/*
 * Sends one event to a group. The two push flags, the event name and the payload are packed into a
 * PublishEventRequest, which is then posted with a token from getAccessTokenOrError, a correlation
 * id and the user agent.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.EventsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.EventsApi;

import com.fenlazo.ring.commons.entities.network.CorrelationId;
import com.fenlazo.ring.commons.entities.network.UserAgent;
import com.fenlazo.ring.gateway.model.PublishEventRequest;

import io.reactivex.Completable;

import javax.inject.Inject;

/**
 * Publishes the family's events through the events API with the user's access token.
 */
public class EventsNetworkingImpl implements EventsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final EventsApi eventsApi;

    @Inject
    public EventsNetworkingImpl(AccessTokenValidator accessTokenValidator, EventsApi eventsApi) {
        this.accessTokenValidator = accessTokenValidator;
        this.eventsApi = eventsApi;
    }

    @Override
    public Completable publishEvent(String groupId, boolean pushAdmin, boolean pushManaged, String eventName, String payload) {
        // The payload string is passed through unchanged, so its format is left to the caller; the
        // request is built before any token is fetched.
        PublishEventRequest request = new PublishEventRequest()
                .pushAdmin(pushAdmin)
                .pushManaged(pushManaged)
                .eventName(eventName)
                .payload(payload);
        // flatMapObservable turns the token Single into the publish Observable, and ignoreElements
        // keeps only completion or the error. If getting the token fails, publish is never called.
        return accessTokenValidator.getAccessTokenOrError()
                .flatMapObservable(token -> eventsApi.publish(token, groupId, request, CorrelationId.get(), UserAgent.get()))
                .ignoreElements();
    }
}
