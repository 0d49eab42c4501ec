/*
 * Supplies EmailsApi for injection by passing a Retrofit from the injected provider to the
 * module's provideEmailsApi method, unlike the sibling factories that call Retrofit.create
 * directly.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.EmailsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_EmailsApiFactory implements Factory<EmailsApi> {
    public final RetrofitApiModule apiModule;

    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_EmailsApiFactory(
            RetrofitApiModule apiModule, Provider<Retrofit> retrofitProvider) {
        this.apiModule = apiModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public EmailsApi get() {
        // The provider is read on every get() call, so whether the same Retrofit comes back
        // depends on that provider alone.
        EmailsApi api = apiModule.provideEmailsApi(retrofitProvider.get());
        // Rejects a null result from the module method with an exception.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
