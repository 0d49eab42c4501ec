package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.TimeRestriction;
import com.fenlazo.ring.gateway.model.TimeRestrictionFields;
import com.fenlazo.ring.gateway.model.VzwCallBlockPreferences;
import com.fenlazo.ring.gateway.model.VzwLimit;
import com.fenlazo.ring.gateway.model.VzwLimitDefinition;
import com.fenlazo.ring.gateway.model.VzwUsageControlsContact;
import com.fenlazo.ring.gateway.model.VzwUsageControlsContactIdentifier;
import com.fenlazo.ring.gateway.model.VzwUsageControlsModifyContact;

import io.reactivex.t;

import java.util.List;

import n.k0.Body;
import n.k0.DELETE;
import n.k0.GET;
import n.k0.Header;
import n.k0.Headers;
import n.k0.l_2;
import n.k0.POST;
import n.k0.n_2;
import n.k0.Path;
import n.k0.Query;

/**
 * Every path ends in {groupId}/{userId}, but parameter order varies. Most methods take groupId,
 * userId, accessToken. vzwDeleteTimeRestriction and vzwUpdateTimeRestriction take accessToken
 * first. All of these are Strings, so a misordered call compiles and sends wrong values.
 */
public interface UsageControlsApi {

    /**
     * A POST with neither a body nor a Content-Type header.
     */
    @POST("v1/vzw/usageControls/e911/{groupId}/{userId}")
    t<Void> reset911Indicator(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * Uses n_2, as updateLimit and vzwUpdateTimeRestriction do. The body is the last argument
     * here, after clientAgent, unlike the other calls that carry a body.
     */
    @n_2("v1/vzw/usageControls/callBlockPreferences/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> updateCallBlockPreferences(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent,
            @Body VzwCallBlockPreferences callBlockPreferences);

    /**
     * Same path as updateCallBlockPreferences. It reads back the same VzwCallBlockPreferences
     * type.
     */
    @GET("v1/vzw/usageControls/callBlockPreferences/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<VzwCallBlockPreferences> getCallBlockPreferences(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * Shares its path with updateLimit. The type argument is sent as a query parameter.
     */
    @GET("v1/vzw/usageControls/limits/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<List<VzwLimit>> getAllLimits(@Path("groupId") String groupId,
                                        @Path("userId") String userId,
                                        @Header("accessToken") String accessToken,
                                        @Header("LL-Correlation-Id") String correlationId,
                                        @Header("Client-Agent") String clientAgent,
                                        @Query("type") String type);

    /**
     * The limit is identified only by the VzwLimitDefinition body; the path has no limit id.
     */
    @n_2("v1/vzw/usageControls/limits/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> updateLimit(@Path("groupId") String groupId,
                             @Path("userId") String userId,
                             @Header("accessToken") String accessToken,
                             @Body VzwLimitDefinition limitDefinition,
                             @Header("LL-Correlation-Id") String correlationId,
                             @Header("Client-Agent") String clientAgent);

    /**
     * Takes a type query parameter, as getAllLimits does.
     */
    @GET("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<List<VzwUsageControlsContact>> getUsageControlsContacts(@Path("groupId") String groupId,
                                                                   @Path("userId") String userId,
                                                                   @Header("accessToken") String accessToken,
                                                                   @Header("LL-Correlation-Id") String correlationId,
                                                                   @Header("Client-Agent") String clientAgent,
                                                                   @Query("type") String type);

    /**
     * This contacts path serves four methods: POST adds, l_2 updates, GET lists and DELETE
     * removes.
     */
    @POST("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> addUsageControlsContact(@Path("groupId") String groupId,
                                       @Path("userId") String userId,
                                       @Header("accessToken") String accessToken,
                                       @Body VzwUsageControlsContact contact,
                                       @Header("LL-Correlation-Id") String correlationId,
                                       @Header("Client-Agent") String clientAgent);

    /**
     * Takes a VzwUsageControlsModifyContact body and returns the resulting
     * VzwUsageControlsContact.
     */
    @l_2("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<VzwUsageControlsContact> updateUsageControlsContact(
                                     @Path("groupId") String groupId,
                                     @Path("userId") String userId,
                                     @Header("accessToken") String accessToken,
                                     @Body VzwUsageControlsModifyContact request,
                                     @Header("LL-Correlation-Id") String correlationId,
                                     @Header("Client-Agent") String clientAgent);

    /**
     * The contact to remove travels in a VzwUsageControlsContactIdentifier body, not in a path
     * segment.
     */
    @DELETE("v1/vzw/usageControls/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<Void> deleteUsageControlsContact(@Path("groupId") String groupId,
                                            @Path("userId") String userId,
                                            @Header("accessToken") String accessToken,
                                            @Body VzwUsageControlsContactIdentifier request,
                                            @Header("LL-Correlation-Id") String correlationId,
                                            @Header("Client-Agent") String clientAgent);

    /**
     * Returns the created TimeRestriction. Delete and update then address it by timeRestrictionId.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}")
    t<TimeRestriction> vzwAddTimeRestriction(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Body TimeRestrictionFields request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * The timeRestrictionId path segment follows userId.
     */
    @DELETE("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    t<Void> vzwDeleteTimeRestriction(
            @Header("accessToken") String accessToken,
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Path("timeRestrictionId") String timeRestrictionId,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * Lists restrictions on the path vzwAddTimeRestriction posts to.
     */
    @GET("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    t<List<TimeRestriction>> vzwGetAllTimeRestrictions(
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Header("accessToken") String accessToken,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);

    /**
     * Takes the same TimeRestrictionFields body as vzwAddTimeRestriction, plus the id segment.
     */
    @n_2("v1/vzw/usageControls/timeRestrictions/{groupId}/{userId}/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    t<TimeRestriction> vzwUpdateTimeRestriction(
            @Header("accessToken") String accessToken,
            @Path("groupId") String groupId,
            @Path("userId") String userId,
            @Path("timeRestrictionId") String timeRestrictionId,
            @Body TimeRestrictionFields request,
            @Header("LL-Correlation-Id") String correlationId,
            @Header("Client-Agent") String clientAgent);
}
