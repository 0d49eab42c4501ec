package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.RefreshTokenResponse;

import io.reactivex.t;

import n.k0.Header;
import n.k0.Headers;
import n.k0.POST;

public interface TokensApi {

    /**
     * Sends the refreshToken header instead of accessToken, and no body.
     */
    @POST("v1/refreshTokens")
    @Headers("Content-Type:application/json")
    t<RefreshTokenResponse> refresh(
                            @Header("refreshToken") String refreshToken,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

}
