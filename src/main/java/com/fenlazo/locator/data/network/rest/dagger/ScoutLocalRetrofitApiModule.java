/*
 * Builds the Retrofit instance for a separate local API: it copies the shared OkHttpClient, adds a
 * profiling interceptor and longer timeouts, then wires an RxJava2 call adapter, Gson converter
 * and base URL. ScoutLocalRetrofitApiModule_RetrofitFactory calls createScoutLocalRetrofit, and
 * ScoutLocalRetrofitApiModule_ScoutLocalApiFactory turns that Retrofit into ScoutLocalApi.
 */
package com.fenlazo.locator.data.network.rest.dagger;

import com.google.gson.Gson;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.util.android.FenlaZoApplication;

import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ScoutLocalRetrofitApiModule {

    @Named("SCOUT_LOCAL_RETROFIT")
    @Singleton
    public Retrofit createScoutLocalRetrofit(Gson gson, OkHttpClient client) {
        FenlaZoApplication.getAppContext();

        // newBuilder copies the client's settings and shares its connection pool and dispatcher,
        // so the interceptor and timeouts below change only this copy, not the injected client.
        OkHttpClient.Builder aBuilder = client.newBuilder();
        aBuilder.addInterceptor(new OkHttpProfilerInterceptor());
        // Connecting must finish within 10 seconds, while each read may wait up to 120 seconds.
        aBuilder.connectTimeout(10, TimeUnit.SECONDS);
        aBuilder.readTimeout(120, TimeUnit.SECONDS);
        // The whole call may take 120 seconds, stored as 120,000 ms.
        aBuilder.callTimeout(120, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = aBuilder.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        Scheduler scheduler = Rx2Schedulers.getNewThreadScheduler();
        // Failing here with a clear message beats a later failure inside the adapter factory.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Synchronous RxJava2 call adapter bound to the scheduler, then the Gson converter
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(scheduler));
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // Retrofit.Builder.build throws IllegalStateException without a base URL; relative
        // endpoint paths resolve against it, while absolute URLs in endpoint annotations override
        // it.
        builder.baseUrl("https://www.avast.com");
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();
        return retrofit;
    }
}
