package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AttBlockDataState;

import io.reactivex.t;

import n.k0.Body;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.PUT;
import n.k0.Path;

/**
 * Block Data APIs
 */
public interface AttBlockDataApi {

    /**
     * Returns the block data state for a user
     *
     * @param accessTokenx Auth token to allow access to the service.
     * @param groupId      the group associated with the child user
     * @param userId       the user id associated with the block data state
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return the current block data state
     */
    @Headers("Content-Type:application/json")
    @GET("v1/att/blocks/data/{groupId}/{userId}")
    t<AttBlockDataState> getAttBlockData(@Header("accessToken") String accessTokenx,
                                             @Path("groupId") String groupId,
                                             @Path("userId") String userId,
                                             @Header("LL-Correlation-Id") String llCorrelationIdx,
                                             @Header("Client-Agent") String clientAgentx);

    /**
     * Update the block data state.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          the group associated with the child user
     * @param userId           the user id associated with the block state
     * @param attBlockDataState The desired block state
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @PUT("v1/att/blocks/data/{groupId}/{userId}")
    t<Void> updateAttBlockData(@Header("accessToken") String accessTokenx,
                                   @Path("groupId") String groupId,
                                   @Path("userId") String userId,
                                   @Body com.fenlazo.ring.gateway.model.AttBlockDataState attBlockDataState,
                                   @Header("LL-Correlation-Id") String llCorrelationIdx,
                                   @Header("Client-Agent") String clientAgentx);

}
