/*
 * Posts one feedback object; the reply carries only a status and headers, with no body.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.Feedback;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.Response;

public interface FeedbackApi {

    @POST("api/feedback")
    Single<Response<Void>> sendFeedback(@Body Feedback feedback);
}
