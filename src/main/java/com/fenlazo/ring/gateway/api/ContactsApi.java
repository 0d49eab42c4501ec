package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.VzwContact;
import com.fenlazo.ring.gateway.model.VzwContactEditableFields;
import com.fenlazo.ring.gateway.model.VzwUpdateContactsRequest;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Contacts APIs
 */
public interface ContactsApi {
    /**
     * Retrieve contacts for a specific user.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          Unique ID for the group associated with the user profile.
     * @param userId           Unique ID for the user profile.
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return a list of contacts for a user
     */
    @GET("v1/vzw/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<List<VzwContact>> getContacts(@Header("accessToken") String accessTokenx,
                                          @Path("groupId") String groupId,
                                          @Path("userId") String userId,
                                          @Header("LL-Correlation-Id") String llCorrelationIdx,
                                          @Header("Client-Agent") String clientAgentx);

    /**
     * Update a specific contact for a user.
     *
     * @param accessTokenx               Auth token to allow access to the service.
     * @param groupId                    Unique ID for the group associated with the user profile.
     * @param userId                     Unique ID for the user profile.
     * @param contactId                  Unique ID for the contact.
     * @param vzwContactEditableFields   New contact information.
     * @param llCorrelationIdx           A GUID used to trace a transaction across multiple log streams
     *                                   (optional).
     * @param clientAgentx               Client identifier string (optional).
     * @return the updated contact
     */
    @PUT("v1/vzw/contacts/{groupId}/{userId}/{contactId}")
    @Headers("Content-Type:application/json")
    Observable<VzwContact> updateContact(@Header("accessToken") String accessTokenx,
                                    @Path("groupId") String groupId,
                                    @Path("userId") String userId,
                                    @Path("contactId") String contactId,
                                    @Body VzwContactEditableFields vzwContactEditableFields,
                                    @Header("LL-Correlation-Id") String llCorrelationIdx,
                                    @Header("Client-Agent") String clientAgentx);

    /**
     * Update the contacts for a specific user.
     *
     * @param accessTokenx                 Auth token to allow access to the service.
     * @param groupId                      Unique ID for the group associated with the user profile.
     * @param userId                       Unique ID for the user profile.
     * @param vzwUpdateContactsRequest     The contacts update request.
     * @param llCorrelationIdx               A GUID used to trace a transaction across multiple log streams
     *                                     (optional).
     * @param clientAgentx                 Client identifier string (optional).
     */
    @PUT("v1/vzw/contacts/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> updateContacts(@Header("accessToken") String accessTokenx,
                               @Path("groupId") String groupId,
                               @Path("userId") String userId,
                               @Body VzwUpdateContactsRequest vzwUpdateContactsRequest,
                               @Header("LL-Correlation-Id") String llCorrelationIdx,
                               @Header("Client-Agent") String clientAgentx);
}
