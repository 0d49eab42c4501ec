package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VzwActivityWindowResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Activity Windows APIs
 */
public interface ActivityWindowsApi {

    /**
     * Return activity windows for a specific user.
     *
     * @param accessTokenx Auth token to allow access to the service.
     * @param groupId      Unique ID for the group associated with the user profile.
     * @param userId       Unique ID for the user profile.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return An object containing the activity windows
     */
    @GET("v1/vzw/activityWindows/{groupId}/{userId}")
    Observable<VzwActivityWindowResponse> getActivityWindowsForUser(@Header("accessToken") String accessTokenx,
                                                               @Path("groupId") String groupId,
                                                               @Path("userId") String userId,
                                                               @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                               @Header("Client-Agent") String clientAgentx);

    /**
     * Updates an activity window for a specific user.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          Unique ID for the group associated with the user profile.
     * @param userId           Unique ID for the user profile.
     * @param windowId         The id of the activity window to update
     * @param vzwActivityWindow The updated activity window.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @PUT("v1/vzw/activityWindows/{groupId}/{userId}/{windowId}")
    Observable<Void> updateActivityWindowForUser(@Header("accessToken") String accessTokenx,
                                            @Path("groupId") String groupId,
                                            @Path("userId") String userId,
                                            @Path("windowId") String windowId,
                                            @Body com.fenlazo.ring.gateway.model.VzwActivityWindow vzwActivityWindow,
                                            @Header("LL-Correlation-Id") String llCorrelationIdx,
                                            @Header("Client-Agent") String clientAgentx);

}
