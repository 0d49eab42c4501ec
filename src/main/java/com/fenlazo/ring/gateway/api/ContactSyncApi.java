package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.ContactSync;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Contact Sync API.
 */
public interface ContactSyncApi {

    /**
     * Create a contact sync for a user.
     *
     * @param accessTokenx         Auth token to allow access to the service.
     * @param groupId              the group Id associated with the subject
     * @param userId               the user Id associated with the subject
     * @param contactSyncRequest The request model
     * @param llCorrelationIdx       A GUID used to trace a transaction across multiple log streams (optional).
     * @param clientAgentx           Client identifier string (optional).
     * @return the created contact sync
     */
    @Headers("Content-Type:application/json")
    @POST("v2/contactSync/{groupId}/{userId}")
    Observable<ContactSync> createContactSync(@Header("accessToken") String accessTokenx,
                                         @Path("groupId") String groupId,
                                         @Path("userId") String userId,
                                         @Body com.fenlazo.ring.gateway.model.ContactSyncRequest contactSyncRequest,
                                         @Header("LL-Correlation-Id") String llCorrelationIdx,
                                        @Header("Client-Agent") String clientAgentx);
    /**
     * Gets the current contact sync configuration of a user.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          the group Id associated with the subject
     * @param userId           the user Id associated with the subject
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return the current contactSync status model for the user
     */
    @GET("v2/contactSync/{groupId}/{userId}")
    Observable<ContactSync> getContactSync(@Header("accessToken") String accessTokenx,
                                      @Path("groupId") String groupId,
                                      @Path("userId") String userId,
                                      @Header("LL-Correlation-Id") String llCorrelationIdx,
                                     @Header("Client-Agent") String clientAgentx);



    /**
     * Update contact sync status.
     *
     * @param accessTokenx             Auth token to allow access to the service.
     * @param groupId                  the group Id associated with the subject
     * @param userId                   the user Id associated with the subject
     * @param contactSyncRequest     The updated request model of the contact sync
     * @param llCorrelationIdx           A GUID used to trace a transaction across multiple log streams (optional).
     * @param clientAgentx               Client identifier string (optional).
     * @return Updated status of the contact sync
     */
    @Headers("Content-Type:application/json")
    @PUT("v2/contactSync/{groupId}/{userId}")
    Observable<ContactSync> updateContactSync(@Header("accessToken") String accessTokenx,
                                         @Path("groupId") String groupId,
                                         @Path("userId") String userId,
                                         @Body com.fenlazo.ring.gateway.model.ContactSyncRequest contactSyncRequest,
                                         @Header("LL-Correlation-Id") String llCorrelationIdx,
                                        @Header("Client-Agent") String clientAgentx);

}
