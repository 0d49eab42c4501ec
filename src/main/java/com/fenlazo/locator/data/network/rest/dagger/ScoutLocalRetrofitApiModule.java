package com.fenlazo.locator.data.network.rest.dagger;

import com.google.gson.Gson;
import com.fenlazo.ring.common.locator.rx2.Rx2Schedulers;
import com.fenlazo.util.android.FenlaZoApplication;

import e.v.a.a;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.Utils;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ScoutLocalRetrofitApiModule {

    /**
     * The qualifier keeps this Retrofit apart from other Retrofit bindings, and Singleton keeps
     * one instance per component.
     */
    @Named("SCOUT_LOCAL_RETROFIT")
    @Singleton
    public Retrofit createScoutLocalRetrofit(Gson gson, OkHttpClient client) {
        FenlaZoApplication.getAppContext();

        // newBuilder shares the injected client's connection pool and dispatcher while leaving
        // that client's own settings unchanged.
        OkHttpClient.Builder aBuilder = client.newBuilder();
        aBuilder.a(new a());
        aBuilder.a(10, TimeUnit.SECONDS);
        aBuilder.b(120, TimeUnit.SECONDS);
        // checkDuration rejects negative or oversized values and returns milliseconds, so 120
        // seconds is stored as 120,000.
        aBuilder.z_2 = Util.checkDuration("timeout", 120, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(aBuilder);

        Retrofit.Builder builder = new Retrofit.Builder();
        Scheduler scheduler = Rx2Schedulers.getNewThreadScheduler();
        // Fails before the call adapter is built, so no adapter ever holds a null scheduler.
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        // Synchronous RxJava2 call adapter bound to the scheduler, then the Gson converter
        RxJava2CallAdapterFactory factory = new RxJava2CallAdapterFactory(scheduler, false);
        List<CallAdapter.Factory> list = builder.callAdapterFactories;
        Utils.checkNotNull(factory, "factory == null");
        list.add(factory);
        GsonConverterFactory factory2 = GsonConverterFactory.create(gson);
        List<Converter.Factory> list2 = builder.converterFactories;
        Utils.checkNotNull(factory2, "factory == null");
        list2.add(factory2);
        // build() throws without a base URL, so this must be set before it.
        builder.baseUrl("https://www.avast.com");
        builder.client(okHttpClient);
        Retrofit retrofit = builder.build();
        return retrofit;
    }
}
