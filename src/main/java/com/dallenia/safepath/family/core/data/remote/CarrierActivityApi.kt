/*
 * Declares Retrofit endpoints that read a device's carrier data by udid: activity events for one
 * contact within a time window, a histogram of aggregates over a window, and usage records. Each
 * call yields a Single of the raw Response, so callers check the HTTP status and body themselves.
 */
package com.dallenia.safepath.family.core.data.remote

import com.dallenia.safepath.family.core.data.model.CarrierUsage
import com.dallenia.safepath.family.core.data.model.callandtext.CarrierActivityEvent
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesContainer

import io.reactivex.rxjava3.core.Single

import java.time.Instant

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CarrierActivityApi {

    /**
     * Both Instant bounds become query text through Retrofit's string conversion.
     */
    @GET("api/carrier/activity/{udid}")
    fun getCarrierActivity(
        @Path("udid") udid: String,
        @Query("after") after: Instant,
        @Query("before") before: Instant,
        @Query("contactId") contactId: String,
    ): Single<Response<List<CarrierActivityEvent>>>

    @GET("api/carrier/activity/{udid}/histogram")
    fun getCarrierActivityHistogram(
        @Path("udid") udid: String,
        @Query("after") after: Instant,
        @Query("before") before: Instant,
    ): Single<Response<PhoneActivityAggregatesContainer>>

    @GET("api/carrier/{udid}/usage")
    fun getCarrierUsage(@Path("udid") udid: String): Single<Response<List<CarrierUsage>>>
}
