/*
 * Retrofit interface whose one POST to v1/refreshTokens sends a refresh token as a header and
 * reads back a RefreshTokenResponse.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.RefreshTokenResponse;

import io.reactivex.Observable;

import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TokensApi {

    @POST("v1/refreshTokens")
    @Headers("Content-Type:application/json")
    Observable<RefreshTokenResponse> refresh(
                            @Header("refreshToken") String refreshToken,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

}
