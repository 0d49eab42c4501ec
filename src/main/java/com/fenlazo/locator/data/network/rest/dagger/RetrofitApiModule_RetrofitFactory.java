/*
 * Builds a Retrofit of the type that the API factories in this package request through
 * Provider<Retrofit>. It pulls a Gson, an OkHttpClient and an AccessTokenInterceptor from their
 * providers and hands all three to the module's provideRetrofit method, and it rejects a null
 * result before returning.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.google.gson.Gson;
import com.fenlazo.locator.data.network.rest.AccessTokenInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Factory;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitApiModule_RetrofitFactory implements Factory<Retrofit> {
    public final RetrofitApiModule apiModule;

    public final Provider<Gson> gsonProvider;

    public final Provider<OkHttpClient> clientProvider;

    public final Provider<AccessTokenInterceptor> interceptorProvider;

    public RetrofitApiModule_RetrofitFactory(
            RetrofitApiModule apiModule,
            Provider<Gson> gsonProvider,
            Provider<OkHttpClient> clientProvider,
            Provider<AccessTokenInterceptor> interceptorProvider) {
        this.apiModule = apiModule;
        this.gsonProvider = gsonProvider;
        this.clientProvider = clientProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public Retrofit get() {
        // Nothing is read in the constructor; the three providers are queried only when get()
        // runs, in argument order with Gson first, so any scoping of the result is up to those
        // providers and the module method.
        Retrofit retrofit = apiModule.provideRetrofit(
                gsonProvider.get(), clientProvider.get(), interceptorProvider.get());
        // A null Retrofit would break every API factory that calls create on it, so it is rejected
        // here with an exception.
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
    }
}
