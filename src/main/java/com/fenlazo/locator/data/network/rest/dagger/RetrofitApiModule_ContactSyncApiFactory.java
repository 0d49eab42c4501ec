package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ContactSyncApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Each get() calls providerProvider.get() afresh and then create(ContactSyncApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ContactSyncApiFactory implements Factory<ContactSyncApi> {
    public final Provider<Retrofit> providerProvider;

    public RetrofitApiModule_ContactSyncApiFactory(Provider<Retrofit> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ContactSyncApi get() {
        ContactSyncApi instance = this.providerProvider.get().create(ContactSyncApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
