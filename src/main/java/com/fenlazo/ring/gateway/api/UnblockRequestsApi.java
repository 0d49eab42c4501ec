/*
 * Retrofit interface for unblock requests kept per group and user under
 * v1/requests/{groupId}/{userId}. A GET on that path lists the user's requests, and a POST on it
 * creates one from an UnblockRequest body. Approving or denying addresses a single request by
 * adding its id and an approve or deny segment. Every call takes the access token first, then the
 * path values and any body, then the correlation id and client agent.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.UnblockRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UnblockRequestsApi {

    /**
     * Approve and deny differ only in their last path segment and neither declares a body, so the
     * request id in the path alone picks which request is decided.
     */
    @POST("v1/requests/{groupId}/{userId}/{unblockRequestId}/approve")
    @Headers("Content-Type:application/json")
    Observable<Void> approveUnblockRequest(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Path("unblockRequestId") String unblockRequestId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    @POST("v1/requests/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> createUnblockRequestForUser(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Body UnblockRequest request,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    @POST("v1/requests/{groupId}/{userId}/{unblockRequestId}/deny")
    @Headers("Content-Type:application/json")
    Observable<Void> denyUnblockRequest(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Path("unblockRequestId") String unblockRequestId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);

    /**
     * Shares its path with createUnblockRequestForUser, and only the GET method makes this a
     * listing; the response is read as a List of UnblockRequest.
     */
    @GET("v1/requests/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<UnblockRequest>> getUnblockRequestsForUser(
                            @Header("accessToken") String accessToken,
                            @Path("groupId") String groupId,
                            @Path("userId") String userId,
                            @Header("LL-Correlation-Id") String correlationId,
                            @Header("Client-Agent") String clientAgent);
}
