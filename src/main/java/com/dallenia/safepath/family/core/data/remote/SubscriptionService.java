/*
 * Declares one Retrofit endpoint that returns the raw Response, so callers must check isSuccessful
 * themselves.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.InAppSubscription;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

/**
 * Sends an in-app subscription to the server.
 */
public interface SubscriptionService {

    /**
     * The reply carries no body, hence Void.
     */
    @POST("api/subscription")
    Single<Response<Void>> sendSubscription(@Body InAppSubscription subscription);
}
