/*
 * Retrofit interface with one GET that reads an UpgradeConfig for a client described by platform,
 * type and version path segments, without any access token.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UpgradeConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UpgradeConfigApi {
    /**
     * For example, platform android, type phone and version 5.1 build
     * v1/upgradeInfo/android/phone/5.1. applicationId is appended as a query parameter, and
     * Retrofit leaves it out when it is null.
     */
    @GET("v1/upgradeInfo/{clientPlatform}/{clientType}/{clientVersion}")
    @Headers("Content-Type:application/json")
    Observable<UpgradeConfig> getUpgradeConfig(
                                    @Path("clientPlatform") String clientPlatform,
                                    @Path("clientType") String clientType,
                                    @Path("clientVersion") String clientVersion,
                                    @Header("Client-Agent") String clientAgentHeader,
                                    @Query("applicationId") String applicationId);
}
