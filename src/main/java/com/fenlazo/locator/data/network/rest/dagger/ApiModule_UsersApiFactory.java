/*
 * Dagger factory that returns the UsersApi produced by ApiModule.provideUsersApi from the value of
 * the injected provider.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.UsersApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_UsersApiFactory implements Factory<UsersApi> {

    public final ApiModule module;
    public final Provider<UsersApi> providerProvider;

    public ApiModule_UsersApiFactory(ApiModule module, Provider<UsersApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public UsersApi get() {
        UsersApi instance = module.provideUsersApi(providerProvider.get());
        // If provideUsersApi returns null, this check throws NullPointerException instead of
        // letting null reach the caller.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
