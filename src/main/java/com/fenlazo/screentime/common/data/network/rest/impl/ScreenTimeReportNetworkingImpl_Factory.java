/*
 * Builds a fresh ScreenTimeReportNetworkingImpl on every get() call. It draws an
 * AccessTokenValidator, a ScreenTimeReportApi and a ConverterFactory from three providers captured
 * in the constructor.
 */
package com.fenlazo.screentime.common.data.network.rest.impl;

import com.fenlazo.ring.common.locator.data.network.rest.AccessTokenValidator;
import com.fenlazo.ring.commons.entities.converter.ConverterFactory;
import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTimeReportNetworkingImpl_Factory implements Factory<ScreenTimeReportNetworkingImpl> {
    public final Provider<AccessTokenValidator> accessTokenValidatorProvider;
    public final Provider<ScreenTimeReportApi> apiProvider;
    public final Provider<ConverterFactory> converterFactoryProvider;

    /**
     * The three providers are stored positionally, in the order validator, API, converter factory.
     * Callers must pass them in exactly that order.
     */
    public ScreenTimeReportNetworkingImpl_Factory(Provider<AccessTokenValidator> provider, Provider<ScreenTimeReportApi> provider2, Provider<ConverterFactory> provider3) {
        this.accessTokenValidatorProvider = provider;
        this.apiProvider = provider2;
        this.converterFactoryProvider = provider3;
    }

    @Override // javax.inject.Provider
    public ScreenTimeReportNetworkingImpl get() {
        // All three providers are queried again on each call, in the same order the
        // implementation's constructor expects. No instance is retained between calls.
        return new ScreenTimeReportNetworkingImpl(this.accessTokenValidatorProvider.get(), this.apiProvider.get(), this.converterFactoryProvider.get());
    }
}
