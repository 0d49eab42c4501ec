package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.TimeRestriction;
import com.fenlazo.ring.gateway.model.TimeRestrictionFields;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Controls APIs for managing controls settings and time restrictions
 */
public interface ControlsApi {

    /**
     * Add a folder level time restriction.
     *
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param timeRestrictionFields The new time restriction fields.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @return the added time restriction.
     */
    @POST("v2/folders/{folderId}/controls/timeRestrictions")
    @Headers("Content-Type:application/json")
    Observable<TimeRestriction> addFolderTimeRestriction(@Path("folderId") String folderId,
                                                          @Header("accessToken") String accessTokenx,
                                                          @Body TimeRestrictionFields timeRestrictionFields,
                                                          @Header("LL-Correlation-Id") String llCorrelationIdx
                                                          );

    /**
     * Add a time restriction for a user.
     *
     * @param groupId          the group Id associated with the subject
     * @param userId           the user Id associated with the subject
     * @param accessTokenx     Auth token to allow access to the service.
     * @param timeRestrictionFields The new time restriction fields.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return The added time restriction.
     */
    @Headers("Content-Type:application/json")
    @POST("v1/controls/{groupId}/{userId}/timeRestrictions")
    Observable<TimeRestriction> addTimeRestriction(@Path("groupId") String groupId,
                                              @Path("userId") String userId,
                                              @Header("accessToken") String accessTokenx,
                                              @Body TimeRestrictionFields timeRestrictionFields,
                                              @Header("LL-Correlation-Id") String llCorrelationIdx,
                                              @Header("Client-Agent") String clientAgentx);

    /**
     * Delete a specific time restriction.
     *
     * @param accessTokenx         Auth token to allow access to the service.
     * @param groupId              the group Id associated with the subject
     * @param userId               the user Id associated with the subject
     * @param timeRestrictionId    Unique ID for the time restriction.
     * @param llCorrelationIdx     A GUID used to trace a transaction across multiple log streams
     *                             (optional).
     * @param clientAgentx         Client identifier string (optional).
     */
    @DELETE("v1/controls/{groupId}/{userId}/timeRestrictions/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<Void> deleteTimeRestriction(@Header("accessToken") String accessTokenx,
                                      @Path("groupId") String groupId,
                                      @Path("userId") String userId,
                                      @Path("timeRestrictionId") String timeRestrictionId,
                                      @Header("LL-Correlation-Id") String llCorrelationIdx,
                                      @Header("Client-Agent") String clientAgentx);


    /**
     * Delete a specific time restriction.
     *
     * @param accessTokenx         Auth token to allow access to the service.
     * @param timeRestrictionId    Unique ID for the time restriction.
     * @param llCorrelationIdx     A GUID used to trace a transaction across multiple log streams (optional).
     */
    @DELETE("v2/timeRestrictions/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<Void> deleteTimeRestrictionV2(@Header("accessToken") String accessTokenx,
                                        @Path("timeRestrictionId") String timeRestrictionId,
                                        @Header("LL-Correlation-Id") String llCorrelationIdx);


    /**
     * Retrieve all ControlsSettings for a specific group.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          Unique ID for the group.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return A list of controls settings for the group
     */
    @GET("v1/controls/{groupId}")
    @Headers("Content-Type:application/json")
    Observable<List<com.fenlazo.ring.gateway.model.ControlsSettings>> getAllControlsSettings(@Header("accessToken") String accessTokenx,
                                                                       @Path("groupId") String groupId,
                                                                       @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                                       @Header("Client-Agent") String clientAgentx);

    /**
     * Retrieve all time restrictions for a specific user.
     *
     * @param groupId          the group Id associated with the subject
     * @param userId           the user Id associated with the subject
     * @param accessTokenx     Auth token to allow access to the service.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return A list of time restrictions for the given user
     */
    @GET("v1/controls/{groupId}/{userId}/timeRestrictions")
    @Headers("Content-Type:application/json")
    Observable<List<TimeRestriction>> getAllTimeRestrictions(@Path("groupId") String groupId,
                                              @Path("userId") String userId,
                                              @Header("accessToken") String accessTokenx,
                                              @Header("LL-Correlation-Id") String llCorrelationIdx,
                                              @Header("Client-Agent") String clientAgentx);


    /**
     * Retrieve Controls Onboarding info for a User
     *
     * @param accessTokenx           Auth token to allow access to the service.
     * @param groupId                Unique ID for the group.
     * @param userId                 the user id associated with the subject
     * @param llCorrelationIdx       A GUID used to trace a transaction across multiple log streams
     *                               (optional).
     * @param clientAgentx           Client identifier string (optional).
     * @param acceptLanguage         the preferred language (optional).
     * @return Controls onboarding information
     */
    @GET("v1/controls/{groupId}/{userId}/onboarding")
    @Headers("Content-Type:application/json")
    Observable<com.fenlazo.ring.gateway.model.ControlsOnboardingInfo> getControlsOnboardingInfo(@Header("accessToken") String accessTokenx,
                                                                @Path("groupId") String groupId,
                                                                @Path("userId") String userId,
                                                                @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                                @Header("Client-Agent") String clientAgentx,
                                                                @Header("Accept-Language") String acceptLanguage);

    /**
     * Retrieve folder level content filter settings.
     *
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @return Controls settings.
     */
    @GET("v2/folders/{folderId}/controls/contentFilters")
    @Headers("Content-Type:application/json")
    Observable<com.fenlazo.ring.gateway.model.ControlsSettingsFields> getFolderContentFilters(@Path("folderId") String folderId,
                                              @Header("accessToken") String accessTokenx,
                                              @Header("LL-Correlation-Id") String llCorrelationIdx);

    /**
     * Retrieve folder controls onboarding info.
     *
     * @param folderId           the id of the folder
     * @param accessTokenx       Auth token to allow access to the service.
     * @param llCorrelationIdx   A GUID used to trace a transaction across multiple log streams (optional).
     * @param clientAgentx       Client identifier string (optional).
     * @param acceptLanguage     the preferred language (optional).
     * @return Folder onboarding info
     */
    @GET("v2/folders/{folderId}/controls/onboarding")
    @Headers("Content-Type:application/json")
    Observable<com.fenlazo.ring.gateway.model.ControlsOnboardingInfo> getFolderControlsOnboardingInfo(@Path("folderId") String folderId,
                                                                                                @Header("accessToken") String accessTokenx,
                                                                                                @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                                                                @Header("Client-Agent") String clientAgentx,
                                                                                                @Header("Accept-Language") String acceptLanguage);

    /**
     * Retrieve folder controls settings.
     *
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @return Controls settings.
     */
    @GET("v2/folders/{folderId}/controls/all")
    @Headers("Content-Type:application/json")
    Observable<com.fenlazo.ring.gateway.model.ControlsSettings> getFolderControlsSettings(@Path("folderId") String folderId,
                                              @Header("accessToken") String accessTokenx,
                                              @Header("LL-Correlation-Id") String llCorrelationIdx);

    /**
     * Retrieve folder level time restrictions.
     *
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @return A list of folder level time restrictions.
     */
    @GET("v2/folders/{folderId}/controls/timeRestrictions")
    @Headers("Content-Type:application/json")
    Observable<List<TimeRestriction>> getFolderTimeRestrictions(@Path("folderId") String folderId,
                                                                                                @Header("accessToken") String accessTokenx,
                                                                                                @Header("LL-Correlation-Id") String llCorrelationIdx);



    /**
     * Updates a profile&#39;s controls settings using the given settings fields.
     *
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param settingsFields   the settings fields to be applied
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/folders/{folderId}/controls")
    Observable<Void> updateControlsProfile(@Path("folderId") String folderId,
                                      @Header("accessToken") String accessTokenx,
                                      @Body com.fenlazo.ring.gateway.model.ControlsSettingsFields settingsFields,
                                      @Header("LL-Correlation-Id") String llCorrelationIdx,
                                      @Header("Client-Agent") String clientAgentx);

    /**
     * Updates the controls settings of a user.
     *
     * @param accessTokenx               Auth token to allow access to the service.
     * @param groupId                    Unique ID for the group associated with the user profile.
     * @param userId                     Unique ID for the user profile.
     * @param controlsSettingsFields            The settings fields for the given subject
     * @param llCorrelationIdx           A GUID used to trace a transaction across multiple log streams
     *                                   (optional).
     * @param clientAgentx               Client identifier string (optional).
     */
    @Headers("Content-Type:application/json")
    @PUT("v1/controls/{groupId}/{userId}")
    Observable<Void> updateControlsSettings(@Header("accessToken") String accessTokenx,
                                       @Path("groupId") String groupId,
                                       @Path("userId") String userId,
                                       @Body com.fenlazo.ring.gateway.model.ControlsSettingsFields controlsSettingsFields,
                                       @Header("LL-Correlation-Id") String llCorrelationIdx,
                                       @Header("Client-Agent") String clientAgentx);

    /**
     * Updates folder level content filter settings.
     * @param folderId         the id of the folder
     * @param accessTokenx     Auth token to allow access to the service.
     * @param controlsSettingsFields   the settings fields for the given subject
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     */
    @PUT("v2/folders/{folderId}/controls/contentFilters")
    @Headers("Content-Type:application/json")
    Observable<Void> updateFolderContentFilters(@Path("folderId") String folderId,
                                        @Header("accessToken") String accessTokenx,
                                        @Body com.fenlazo.ring.gateway.model.ControlsSettingsFields controlsSettingsFields,
                                        @Header("LL-Correlation-Id") String llCorrelationIdx);


    /**
     * Updates a specific time restriction.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          the group Id associated with the subject
     * @param userId           the user Id associated with the subject
     * @param timeRestrictionId Unique ID for the time restriction.
     * @param timeRestrictionFields      The updated time restriction fields.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return updated time restriction
     */
    @PUT("v1/controls/{groupId}/{userId}/timeRestrictions/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<TimeRestriction> updateTimeRestriction(@Header("accessToken") String accessTokenx,
                                                            @Path("groupId") String groupId,
                                                            @Path("userId") String userId,
                                                            @Path("timeRestrictionId") String timeRestrictionId,
                                                            @Body TimeRestrictionFields timeRestrictionFields,
                                                            @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                            @Header("Client-Agent") String clientAgentx);


    /**
     * Updates a specific time restriction.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param timeRestrictionId Unique ID for the time restriction.
     * @param timeRestrictionFields      The updated time restriction fields.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     */
    @PUT("v2/timeRestrictions/{timeRestrictionId}")
    @Headers("Content-Type:application/json")
    Observable<Void> updateTimeRestrictionV2(@Header("accessToken") String accessTokenx,
                                                            @Path("timeRestrictionId") String timeRestrictionId,
                                                            @Body TimeRestrictionFields timeRestrictionFields,
                                                            @Header("LL-Correlation-Id") String llCorrelationIdx);

}
