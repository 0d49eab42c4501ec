/*
 * Requests category data with the fixed query model=android and the caller's locale as d. The
 * leading slash resolves the path from the host root.
 */
package com.dallenia.safepath.family.core.data.remote;

import com.dallenia.safepath.family.core.data.model.circle.CircleUrlResponse;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Response;

public interface CircleCategoryApi {

    @GET("/circle/v1/category?model=android")
    Single<Response<CircleUrlResponse>> getCircleCategories(@Query("d") String locale);
}
