package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.EmailsApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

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
        // Building is left to the module's provideEmailsApi rather than a direct create call, so
        // that method alone decides what gets returned here.
        EmailsApi api = apiModule.provideEmailsApi(retrofitProvider.get());
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
