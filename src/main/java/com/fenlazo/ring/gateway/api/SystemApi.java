package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.SystemInfo;

import io.reactivex.t;

import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;

/**
 * Its single call sends accessToken, correlation id and client agent headers.
 */
public interface SystemApi {

    @GET("v1/system")
    @Headers("Content-Type:application/json")
    t<SystemInfo> getSystemInfo(
                        @Header("accessToken") String accessToken,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);

}
