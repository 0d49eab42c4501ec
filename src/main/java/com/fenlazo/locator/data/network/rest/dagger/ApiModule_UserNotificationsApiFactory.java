/*
 * Dagger factory that builds a UserNotificationsApi by calling
 * ApiModule.provideUserNotificationsApi with the current value from providerProvider.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UserNotificationsApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UserNotificationsApiFactory implements Factory<UserNotificationsApi> {

    public final ApiModule module;
    public final Provider<UserNotificationsApi> providerProvider;

    public ApiModule_UserNotificationsApiFactory(ApiModule module, Provider<UserNotificationsApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public UserNotificationsApi get() {
        // Each get() queries the provider anew, and a null result from the module triggers
        // NullPointerException on the next line.
        UserNotificationsApi instance = module.provideUserNotificationsApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
