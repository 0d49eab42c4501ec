/*
 * Retrofit interface with a single GET on v1/system that reads SystemInfo, sending the access
 * token, correlation id and client agent as headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.SystemInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface SystemApi {

    @GET("v1/system")
    @Headers("Content-Type:application/json")
    Observable<SystemInfo> getSystemInfo(
                        @Header("accessToken") String accessToken,
                        @Header("LL-Correlation-Id") String correlationId,
                        @Header("Client-Agent") String clientAgent);

}
