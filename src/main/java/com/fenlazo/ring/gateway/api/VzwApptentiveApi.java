/*
 * Retrofit interface with one GET under the v2 prefix, unlike the v1 routes elsewhere, that reads
 * a VzwApptentiveToken.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VzwApptentiveToken;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface VzwApptentiveApi {

    /**
     * platform is a query parameter that Retrofit omits when null, while the access token,
     * correlation id and client agent go in headers.
     */
    @GET("v2/vzw/apptentive/token")
    @Headers("Content-Type:application/json")
    Observable<VzwApptentiveToken> vzwGetApptentiveToken(@Header("accessToken") String accessTokenHeader,
                                                     @Query("platform") String platform,
                                                     @Header("LL-Correlation-Id") String correlationId,
                                                     @Header("Client-Agent") String clientAgent);
}
