/*
 * Dagger factory for ScreenTimeReportApi that feeds the value of providerProvider into
 * ApiModule.provideScreenTimeReportApi and returns what the module gives back.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScreenTimeReportApi;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ScreenTimeReportApiFactory implements Factory<ScreenTimeReportApi> {

    public final ApiModule module;
    public final Provider<ScreenTimeReportApi> providerProvider;

    public ApiModule_ScreenTimeReportApiFactory(ApiModule module, Provider<ScreenTimeReportApi> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public ScreenTimeReportApi get() {
        ScreenTimeReportApi instance = module.provideScreenTimeReportApi(providerProvider.get());
        // A null from the module method makes checkNotNullFromProvides throw NullPointerException
        // instead of injecting null.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
