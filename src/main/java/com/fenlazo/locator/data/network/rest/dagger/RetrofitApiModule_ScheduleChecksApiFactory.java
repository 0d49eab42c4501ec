package com.fenlazo.locator.data.network.rest.dagger;

import com.fenlazo.ring.gateway.api.ScheduleChecksApi;

import e.p.a.e.y.ViewUtils2;

import dagger.internal.Factory;
import javax.inject.Provider;

import n.Retrofit;

public final class RetrofitApiModule_ScheduleChecksApiFactory implements Factory<ScheduleChecksApi> {
    public final Provider<Retrofit> retrofitProvider;

    public RetrofitApiModule_ScheduleChecksApiFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ScheduleChecksApi get() {
        // No instance is cached in this factory: every get() resolves Retrofit and calls create,
        // yielding a separate ScheduleChecksApi each time.
        ScheduleChecksApi api = retrofitProvider.get().create(ScheduleChecksApi.class);
        ViewUtils2.checkNotNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
