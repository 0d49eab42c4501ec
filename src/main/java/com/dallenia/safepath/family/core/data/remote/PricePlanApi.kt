package com.dallenia.safepath.family.core.data.remote

import com.dallenia.safepath.family.core.data.model.PricePlan

import io.reactivex.rxjava3.core.Single

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface PricePlanApi {

    /**
     * Both the call and its list are nullable, so callers must check each level.
     */
    @GET("api/priceplan")
    fun get(): Single<Response<List<PricePlan?>?>>?

    /** Moves the account to the price plan of this id; the answer is the account's new plan. */
    @PUT("api/priceplan/{id}")
    fun change(@Path("id") id: Long): Single<Response<PricePlan>>
}
