package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AttBlockDataState;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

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
    Observable<AttBlockDataState> getAttBlockData(@Header("accessToken") String accessTokenx,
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
    Observable<Void> updateAttBlockData(@Header("accessToken") String accessTokenx,
                                   @Path("groupId") String groupId,
                                   @Path("userId") String userId,
                                   @Body com.fenlazo.ring.gateway.model.AttBlockDataState attBlockDataState,
                                   @Header("LL-Correlation-Id") String llCorrelationIdx,
                                   @Header("Client-Agent") String clientAgentx);

}
