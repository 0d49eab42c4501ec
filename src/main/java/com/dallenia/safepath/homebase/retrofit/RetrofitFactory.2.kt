package com.dallenia.safepath.homebase.retrofit

import com.google.gson.Gson

import io.reactivex.rxjava3.schedulers.Schedulers

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Returns a fresh builder on each call so callers can add their own client and base URL.
 */
class RetrofitFactory : () -> Retrofit.Builder {
    override fun invoke(): Retrofit.Builder {
        return Retrofit.Builder().apply {
            // Calls subscribe on the io scheduler, so subscribers need not choose one.
            addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }
    }

    companion object {
        val instance = RetrofitFactory()
    }
}
