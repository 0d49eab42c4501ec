/*
 * Logs out by sending the given Authorization header value explicitly with the request.
 */
package com.dallenia.safepath.family.core.data.remote;

import io.reactivex.rxjava3.core.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.Response;

public interface LogoutApi {
    @GET("api/auth/logout")
    Single<Response<Void>> logout(@Header("Authorization") String authorization);
}
