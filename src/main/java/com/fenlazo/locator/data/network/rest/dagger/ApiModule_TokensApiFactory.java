/*
 * Dagger factory that returns the TokensApi built by ApiModule.provideTokensApi from the current
 * value of the injected provider.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.TokensApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_TokensApiFactory implements Factory<TokensApi> {

    public final ApiModule module;
    public final Provider<TokensApi> providerProvider;

    public ApiModule_TokensApiFactory(ApiModule module, Provider<TokensApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public TokensApi get() {
        // The provider and the module method both run again on every get(); this class keeps no
        // instance.
        TokensApi instance = module.provideTokensApi(providerProvider.get());
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
