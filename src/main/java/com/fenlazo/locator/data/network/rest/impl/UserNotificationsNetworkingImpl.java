/*
 * Implements the user notifications networking interface by holding the access token validator,
 * the user notifications API client and the converter factory. All three are supplied through
 * constructor injection and kept in public final fields that are set once.
 */
package com.fenlazo.locator.data.network.rest.impl;

import com.fenlazo.locator.data.network.rest.UserNotificationsNetworking;
import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.UserNotificationsApi;

import javax.inject.Inject;

/**
 * The users' notifications over the user notifications API, converted by the converter factory.
 */
public class UserNotificationsNetworkingImpl implements UserNotificationsNetworking {

    public final AccessTokenValidator accessTokenValidator;
    public final UserNotificationsApi userNotificationsApi;
    public final ConverterFactory converterFactory;

    /**
     * Each argument is stored exactly as given, with no null check.
     */
    @Inject
    public UserNotificationsNetworkingImpl(AccessTokenValidator accessTokenValidator, UserNotificationsApi userNotificationsApi, ConverterFactory converterFactory) {
        this.accessTokenValidator = accessTokenValidator;
        this.userNotificationsApi = userNotificationsApi;
        this.converterFactory = converterFactory;
    }
}
