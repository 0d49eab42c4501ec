/*
 * Declares a Retrofit call that posts a user's acceptance of the terms of service, with the
 * platform in the JSON body and the access token, correlation id and client agent sent as headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AcceptTosAgreementRequest;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The terms-of-service agreement of a user.
 */
public interface TosApi {

    @Headers("Content-Type:application/json")
    @POST("v1/users/{userId}/tos")
    Single<ResponseBody> acceptTos(
            @Header("accessToken") String accessToken,
            @Path("userId") String userId,
            @Body AcceptTosAgreementRequest body,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
