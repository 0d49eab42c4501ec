package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.AddUserRequest;
import com.fenlazo.ring.gateway.model.AddUserResult;
import com.fenlazo.ring.gateway.model.Group;
import com.fenlazo.ring.gateway.model.GroupMember;
import com.fenlazo.ring.gateway.model.GroupProfile;
import com.fenlazo.ring.gateway.model.PotentialUser;
import com.fenlazo.ring.gateway.model.UpdateGroupMemberRoleRequest;
import com.fenlazo.ring.gateway.model.UpdateGroupTimezoneRequest;
import com.fenlazo.ring.gateway.model.UpdateLocationSharingPreferenceRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Group APIs for group modules
 *
 */
public interface GroupsApi {

    /**
     * An existing user can be added to a group resulting in a membership profile being created. The result must be 'Success'.  If the user's email is not found in the system, then ResourceNotFound will be returned. If there is an attempt to add a user which is already associated with another group, then ConflictingResource will be returned. Only users which are existing should be added as the API will create a dummy user with a placeholder first name and blank last name.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifer <b>required</b>
     * @param request User can be added by passing either {userId} or {emailId}
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @POST("v1/groups/{groupId}/users")
    Observable<AddUserResult> addUser(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Body AddUserRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Gets a user group resource
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifier <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/groups/{groupId}")
    @Headers({"Content-Type:application/json"})
    Observable<Group> getGroup(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Return a group profile resource
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifier <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/groups/{groupId}/profile")
    @Headers({"Content-Type:application/json"})
    Observable<GroupProfile> getGroupProfile(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Lists all existing users that could be added to a specified group.
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifier <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @GET("v1/groups/{groupId}/users/potential")
    @Headers({"Content-Type:application/json"})
    Observable<List<PotentialUser>> getPotentialUsers(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Akamai internet disruption service pause
     * Pause API receives the groupId to which the enforced user belongs to and invokes the Akamai internet disruption service to pause the enforced user.
     * @param groupId Group Id identifying the group
     * @param accessToken Access token if any
     * @param correlationId LL_Correlation_Id
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/groups/{groupId}/pause-internet")
    Observable<Void> pause(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId);
    /**
     * Removes a user group resource
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifer <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @DELETE("v1/groups/{groupId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> removeGroup(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Removes the user's membership profile. The result is always 'Success'. In addition, this removes any user content associated with the group, such as child subscription and settings, account (if required).
     * @param accessToken Access token <b>required</b>
     * @param groupId Group identifer <b>required</b>
     * @param userId User identifier <b>required</b>
     * @param correlationId LL_Correlation_Id
     * @param clientAgent Originating client agent if any
     */
    @DELETE("v1/groups/{groupId}/users/{userId}")
    @Headers({"Content-Type:application/json"})
    Observable<Void> removeUser(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Akamai internet disruption service unpause
     * Unpause API receives the groupId to which the enforced user belongs to and invokes the Akamai internet disruption service to unpause the enforced user.
     * @param groupId Group Id identifying the group
     * @param accessToken Access token if any
     * @param correlationId LL_Correlation_Id
     */
    @Headers({"Content-Type:application/json"})
    @POST("v2/groups/{groupId}/unpause-internet")
    Observable<Void> unpause(@Path("groupId") String groupId, @Header("accessToken") String accessToken, @Header("LL-Correlation-Id") String correlationId);
    /**
     * Update a group member's role. Returns the resource with the updated value
     * Update a group member's role. The role can be set to primary and admin
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param request Corresponds to UpdateGroupMemberRoleRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v1/groups/{groupId}/members/{userId}/role")
    Observable<GroupMember> updateGroupMemberRole(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Body UpdateGroupMemberRoleRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Update a group timezone. The request can be either null, specified, or detected. Specified is used with a tz value only.
     * Sample request:
     * PUT /v1/groups/{groupId}/timezone
     * <code>
     * {"type": "SPECIFIED", "configuredTimezone": "America/Denver"}
     * </code>
     * Sample response:
     * {"status": "success"}
     * Sample request:
     * PUT /v1/groups/{groupId}/timezone
     * <code>
     * {"type": null, "configuredTimezone": null}
     * </code>
     * Sample response:
     * {"status": "success"}
     * Sample request:
     * PUT /v1/groups/{groupId}/timezone
     * <code>
     * {"type": "DETECTED", "configuredTimezone": null}
     * </code>
     * Sample response:
     * {"status": "success"}
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param request Corresponds to UpdateGroupTimezoneRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v1/groups/{groupId}/timezone")
    Observable<Void> updateGroupTimezone(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Body UpdateGroupTimezoneRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);
    /**
     * Update a group member's location sharing preference. Returns the resource with the updated value
     * Update a group member's location sharing preference. The valid values are SHARE, DO_NOT_SHARE, HIDE
     * @param accessToken Access token <b>required</b>
     * @param groupId Group ID <b>required</b>
     * @param userId User ID <b>required</b>
     * @param request Corresponds to UpdateLocationSharingPreferenceRequest data type
     * @param correlationId Correlation identifier. Default to newly generated UUID
     * @param clientAgent Originating client agent if any
     */
    @Headers({"Content-Type:application/json"})
    @PUT("v1/groups/{groupId}/members/{userId}/locationSharingPreference")
    Observable<GroupMember> updateMemberLocationSharingPreference(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Body UpdateLocationSharingPreferenceRequest request, @Header("LL-Correlation-Id") String correlationId, @Header("Client-Agent") String clientAgent);

}
