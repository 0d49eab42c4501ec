/*
 * Retrofit interface for per-user usage controls under v1/vzw/usageControls, each route keyed by
 * groupId and userId path segments. It covers an e911 indicator reset and call block preferences
 * read with GET and replaced with PUT. It also covers limits, listed with an optional type and
 * updated with PUT, plus contacts and time restrictions that can be added, listed, updated and
 * deleted. Parameter order is not uniform: most methods put the path values before the access
 * token, but the time restriction delete and update put the token first, so each call must follow
 * its own signature. Every call carries LL-Correlation-Id and Client-Agent headers and returns an
 * RxJava Observable.
 */
package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.TimeRestriction;
import com.fenlazo.ring.gateway.model.TimeRestrictionFields;
import com.fenlazo.ring.gateway.model.VzwCallBlockPreferences;
import com.fenlazo.ring.gateway.model.VzwLimit;
import com.fenlazo.ring.gateway.model.VzwLimitDefinition;
import com.fenlazo.ring.gateway.model.VzwUsageControlsContact;
import com.fenlazo.ring.gateway.model.VzwUsageControlsContactIdentifier;
import com.fenlazo.ring.gateway.model.VzwUsageControlsModifyContact;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UsageControlsApi {

    /**
     * This POST declares no body and no Content-Type header, so the group and user in the path are
     * the only input besides the headers.
     */
    @POST("v1/vzw/usageControls/e911/{groupId}/{userId}")
    Observable<Void> reset911Indicator(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * PUT sends the VzwCallBlockPreferences body as the last parameter. In the other write calls
     * here the body comes before the correlation id, so this one is easy to misorder.
     */
    @PUT("v1/vzw/usageControls/callBlockPreferences/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> updateCallBlockPreferences(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent,
            @Body VzwCallBlockPreferences callBlockPreferences);

    /**
     * Same path as updateCallBlockPreferences, and only the HTTP method separates reading the
     * preferences from replacing them.
     */
    @GET("v1/vzw/usageControls/callBlockPreferences/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<VzwCallBlockPreferences> getCallBlockPreferences(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * The type value is sent as a query parameter. When it is null Retrofit omits it, so the URL
     * ends at the user id with no query string.
     */
    @GET("v1/vzw/usageControls/limits/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<VzwLimit>> getAllLimits(@Path("groupId") String groupId,
                                        @Path("userId") String userId,
                                        @Header("accessToken") String accessToken,
                                        @Header("LL-Correlation-Id") String correlationId,
                                        @Header("Client-Agent") String clientAgent,
                                        @Query("type") String type);

    /**
     * The PUT goes to the same collection path that getAllLimits reads, with no per-limit segment,
     * and the VzwLimitDefinition body is its only payload.
     */
    @PUT("v1/vzw/usageControls/limits/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> updateLimit(@Path("groupId") String groupId,
                             @Path("userId") String userId,
                             @Header("accessToken") String accessToken,
                             @Body VzwLimitDefinition limitDefinition,
                             @Header("LL-Correlation-Id") String correlationId,
                             @Header("Client-Agent") String clientAgent);

    /**
     * As in getAllLimits, the type query is dropped when null; the response is read as a list of
     * VzwUsageControlsContact.
     */
    @GET("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<VzwUsageControlsContact>> getUsageControlsContacts(@Path("groupId") String groupId,
                                                                   @Path("userId") String userId,
                                                                   @Header("accessToken") String accessToken,
                                                                   @Header("LL-Correlation-Id") String correlationId,
                                                                   @Header("Client-Agent") String clientAgent,
                                                                   @Query("type") String type);

    /**
     * Adding, updating and deleting contacts all target this one collection path. Only POST, PATCH
     * or DELETE decides the operation, and no contact id appears in the URL.
     */
    @POST("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> addUsageControlsContact(@Path("groupId") String groupId,
                                       @Path("userId") String userId,
                                       @Header("accessToken") String accessToken,
                                       @Body VzwUsageControlsContact contact,
                                       @Header("LL-Correlation-Id") String correlationId,
                                       @Header("Client-Agent") String clientAgent);

    /**
     * PATCH sends a VzwUsageControlsModifyContact, a different type from the one add posts, and
     * reads back a single VzwUsageControlsContact.
     */
    @PATCH("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<VzwUsageControlsContact> updateUsageControlsContact(
                                     @Path("groupId") String groupId,
                                     @Path("userId") String userId,
                                     @Header("accessToken") String accessToken,
                                     @Body VzwUsageControlsModifyContact request,
                                     @Header("LL-Correlation-Id") String correlationId,
                                     @Header("Client-Agent") String clientAgent);

    @DELETE("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> deleteUsageControlsContact(@Path("groupId") String groupId,
                                            @Path("userId") String userId,
                                            @Header("accessToken") String accessToken,
                                            @Body VzwUsageControlsContactIdentifier request,
                                            @Header("LL-Correlation-Id") String correlationId,
                                            @Header("Client-Agent") String clientAgent);

    /**
     * Add and update share the TimeRestrictionFields body type. Add posts to the collection path,
     * while update puts to a path ending in timeRestrictionId.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}")
    Observable<TimeRestriction> vzwAddTimeRestriction(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Body TimeRestrictionFields request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * The token comes first here, ahead of groupId, userId and timeRestrictionId. All four are
     * Strings, so a call written in the order used by add and list would compile yet put the token
     * into a path segment.
     */
    @DELETE("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<Void> vzwDeleteTimeRestriction(
            @Header("accessToken") String accessToken,
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Path("timeRestrictionId") String timeRestrictionId,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * Lists the user's time restrictions from the collection path; unlike limits and contacts,
     * there is no type query.
     */
    @GET("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<TimeRestriction>> vzwGetAllTimeRestrictions(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * A null timeRestrictionId makes Retrofit refuse the call, since path values cannot be null.
     */
    @PUT("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<TimeRestriction> vzwUpdateTimeRestriction(
            @Header("accessToken") String accessToken,
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Path("timeRestrictionId") String timeRestrictionId,
            @Body TimeRestrictionFields request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
