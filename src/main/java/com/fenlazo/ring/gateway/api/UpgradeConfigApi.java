package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UpgradeConfig;

import io.reactivex.t;

import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.Path;
import n.k0.Query;

public interface UpgradeConfigApi {
    /**
     * The only call here without an accessToken or correlation id header. Three path values and
     * the applicationId query identify the client.
     */
    @GET("v1/upgradeInfo/{clientPlatform}/{clientType}/{clientVersion}")
    @Headers("Content-Type:application/json")
    t<UpgradeConfig> getUpgradeConfig(
                                    @Path("clientPlatform") String clientPlatform,
                                    @Path("clientType") String clientType,
                                    @Path("clientVersion") String clientVersion,
                                    @Header("Client-Agent") String clientAgentHeader,
                                    @Query("applicationId") String applicationId);
}
