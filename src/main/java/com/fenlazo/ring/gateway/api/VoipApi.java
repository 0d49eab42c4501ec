package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VoipAccessResponse;

import io.reactivex.t;

import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;

/**
 * One call under v1/voip, authenticated by the accessToken header.
 */
public interface VoipApi {

    @GET("v1/voip/accessTokens")
    @Headers("Content-Type:application/json")
    t<VoipAccessResponse> getVoipAccessToken(
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

}
