/*
 * Supplies NotificationSettingsApi for injection: a Retrofit obtained from the provider on each
 * get() call builds the NotificationSettingsApi implementation from its interface.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.NotificationSettingsApi;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitApiModule_NotificationSettingsApiFactory implements Factory<NotificationSettingsApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_NotificationSettingsApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public NotificationSettingsApi get() {
        NotificationSettingsApi api = retrofitProvider.get().create(NotificationSettingsApi.class);
        // A null from Retrofit raises an exception here instead of being handed to the code that
        // depends on this API.
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
