package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UnblockRequest;

import io.reactivex.t;

import java.util.List;

import n.k0.Body;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.POST;
import n.k0.Path;

/**
 * All paths sit under v1/requests/{groupId}/{userId}, and accessToken is the first argument of
 * every method.
 */
public interface UnblockRequestsApi {

    /**
     * Approve and deny differ only in the final path segment. Both address one request by
     * unblockRequestId.
     */
    @POST("v1/requests/{groupId}/{userId}/{unblockRequestId}/approve")
    @Headers("Content-Type:application/json")
    t<Void> approveUnblockRequest(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Path("unblockRequestId") String unblockRequestId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    /**
     * Creation posts the UnblockRequest body to the user path with no request id segment.
     */
    @POST("v1/requests/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> createUnblockRequestForUser(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Body UnblockRequest request,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    @POST("v1/requests/{groupId}/{userId}/{unblockRequestId}/deny")
    @Headers("Content-Type:application/json")
    t<Void> denyUnblockRequest(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Path("unblockRequestId") String unblockRequestId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    /**
     * Same path as createUnblockRequestForUser. It is a GET and returns a list.
     */
    @GET("v1/requests/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<List<UnblockRequest>> getUnblockRequestsForUser(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);
}
