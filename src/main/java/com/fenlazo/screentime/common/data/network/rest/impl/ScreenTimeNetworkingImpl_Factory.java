/*
 * Builds a fresh ScreenTimeNetworkingImpl on every get() call. It combines an AccessTokenValidator
 * with a ScreenTimeApi, both fetched from the providers stored at construction.
 */
package com.fenlazo.screentime.common.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.gateway.api.ScreenTimeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeNetworkingImpl_Factory implements Factory<ScreenTimeNetworkingImpl> {
    public final Provider<AccessTokenValidator> accessTokenValidatorProvider;
    public final Provider<ScreenTimeApi> apiProvider;

    public ScreenTimeNetworkingImpl_Factory(Provider<AccessTokenValidator> provider, Provider<ScreenTimeApi> provider2) {
        this.accessTokenValidatorProvider = provider;
        this.apiProvider = provider2;
    }

    @Override // javax.inject.Provider
    public ScreenTimeNetworkingImpl get() {
        // The validator is fetched before the API on each call. Neither value is cached here, so
        // repeated get() calls may receive different instances if the providers hand out new ones.
        return new ScreenTimeNetworkingImpl(this.accessTokenValidatorProvider.get(), this.apiProvider.get());
    }
}
