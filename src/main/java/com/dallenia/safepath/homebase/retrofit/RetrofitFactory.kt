/*
 * Produces preconfigured Retrofit builders that subscribe RxJava calls on the IO scheduler and
 * parse bodies with a default Gson.
 */
package com.dallenia.safepath.homebase.retrofit

import com.google.gson.Gson

import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitFactory {

    /**
     * Every call returns a new Builder, and callers must still set a base URL before build.
     */
    val instance: () -> Retrofit.Builder = {

        Retrofit.Builder().apply {
            val scheduler = Schedulers.io()
            val callAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createWithScheduler(scheduler)
            addCallAdapterFactory(callAdapterFactory)

            val gson = Gson()

            addConverterFactory(GsonConverterFactory.create(gson))


        }
    }
}
