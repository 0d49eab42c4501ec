package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ContactSyncApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import n.d0;

/**
 * Each get() calls providerProvider.get() afresh and then a(ContactSyncApi.class) on that result;
 * this class keeps no instance of its own.
 */
public final class RetrofitApiModule_ContactSyncApiFactory implements Factory<ContactSyncApi> {
    public final Provider<d0> providerProvider;

    public RetrofitApiModule_ContactSyncApiFactory(Provider<d0> provider) {
        this.providerProvider = provider;
    }

    @Override // javax.inject.Provider
    public ContactSyncApi get() {
        ContactSyncApi instance = this.providerProvider.get().a(ContactSyncApi.class);
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
