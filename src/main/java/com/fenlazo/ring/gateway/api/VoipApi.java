/*
 * Retrofit interface with one GET on v1/voip/accessTokens that reads a VoipAccessResponse, sending
 * the access token, correlation id and client agent as headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VoipAccessResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface VoipApi {

    @GET("v1/voip/accessTokens")
    @Headers("Content-Type:application/json")
    Observable<VoipAccessResponse> getVoipAccessToken(
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

}
