/*
 * Retrofit interface for reading and changing a group's subscription through two routes. The
 * v1/groups/{groupId}/subscription route is read with GET and changed in place with PATCH, and
 * both yield a Subscription. The v1/vzw/subscription/{groupId} route is read directly, takes
 * change requests by POST on its request sub-path and reports on one such request through
 * request/{requestId}. Every call carries accessToken, LL-Correlation-Id and Client-Agent headers.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.Subscription;
import com.fenlazo.ring.gateway.model.UpdateSubscriptionRequest;
import com.fenlazo.ring.gateway.model.VzwSubscription;
import com.fenlazo.ring.gateway.model.VzwUpdateSubscriptionRequest;
import com.fenlazo.ring.gateway.model.VzwUpdateSubscriptionResponse;
import com.fenlazo.ring.gateway.model.VzwUpdateSubscriptionStatusResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubscriptionApi {
    /**
     * Here the group id comes before the access token, unlike in the vzw methods below. Both are
     * Strings, so passing them in the wrong order still compiles and puts the token in the URL.
     */
    @Headers("Content-Type:application/json")
    @PATCH("v1/groups/{groupId}/subscription")
    Observable<Subscription> updateGroupSubscription(
                                    @Path("groupId") String groupId,
                                    @Header("accessToken") String accessToken,
                                    @Body UpdateSubscriptionRequest body,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);
    @GET("v1/vzw/subscription/{groupId}")
    Observable<VzwSubscription> getSubscription(
                                    @Header("accessToken") String accessToken,
                                    @Path("groupId") String groupId,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * Both groupId and requestId fill path segments, so a null for either makes Retrofit reject
     * the call rather than build a URL.
     */
    @GET("v1/vzw/subscription/{groupId}/request/{requestId}")
    Observable<VzwUpdateSubscriptionStatusResponse> getUpdateSubscriptionRequestStatus(
                                    @Header("accessToken") String accessToken,
                                    @Path("groupId") String groupId,
                                    @Path("requestId") String requestId,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    @GET("v1/groups/{groupId}/subscription")
    @Headers("Content-Type:application/json")
    Observable<Subscription> getGroupSubscription(
                                    @Path("groupId") String groupId,
                                    @Header("accessToken") String accessToken,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

    /**
     * The change request goes out as the JSON body and a VzwUpdateSubscriptionResponse comes back,
     * while the progress of a request is read separately through the request/{requestId} GET
     * above.
     */
    @POST("v1/vzw/subscription/{groupId}/request")
    @Headers("Content-Type:application/json")
    Observable<VzwUpdateSubscriptionResponse> updateSubscriptionRequest(
                                    @Header("accessToken") String accessToken,
                                    @Path("groupId") String groupId,
                                    @Body VzwUpdateSubscriptionRequest vzwUpdateSubscriptionRequest,
                                    @Header("LL-Correlation-Id") String correlationId,
                                    @Header("Client-Agent") String clientAgent);

}
