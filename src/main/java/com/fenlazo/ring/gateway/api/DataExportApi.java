package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.DataExportStateModel;

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Data Export API
 */
public interface DataExportApi {

    /**
     * Cancels any active data exports
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          the group Id associated with the subject
     * @param userId           the user Id associated with the subject
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @param reason           A reason for the request (optional).
     */
    @DELETE("v1/dataExport/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> cancelActiveExport(@Header("accessToken") String accessTokenx,
                                   @Path("groupId") String groupId,
                                   @Path("userId") String userId,
                                     @Header("LL-Correlation-Id") String llCorrelationIdx,
                                     @Header("Client-Agent") String clientAgentx,
                                   @Query("reason") String reason);
    /**
     * Registers the intent to export data for a user.
     *
     * @param accessTokenx  Auth token to allow access to the service.
     * @param groupId       the group id associated with the user id
     * @param userId        the user id associated with the export personal data
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx  Client identifier string (optional).
     * @param acceptLanguage the preferred language (optional).
     */
    @POST("v1/dataExport/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<Void> personalDataExport(@Header("accessToken") String accessTokenx,
                                   @Path("groupId") String groupId,
                                   @Path("userId") String userId,
                                   @Header("LL-Correlation-Id") String llCorrelationIdx,
                                   @Header("Client-Agent") String clientAgentx,
                                   @Header("Accept-Language") String acceptLanguage);
    /**
     * Returns the data export state of a user.
     *
     * @param accessTokenx     Auth token to allow access to the service.
     * @param groupId          the group id associated with the user id
     * @param userId           the user id associated with the export data state
     * @param llCorrelationIdx A GUID used to trace a transaction across multiple log streams
     *                         (optional).
     * @param clientAgentx     Client identifier string (optional).
     * @return the data export state
     */
    @GET("v1/dataExport/{groupId}/{userId}")
    @Headers("Content-Type:application/json")
    Observable<DataExportStateModel> statusOfPersonalDataExport(@Header("accessToken") String accessTokenx,
                                                            @Path("groupId") String groupId,
                                                            @Path("userId") String userId,
                                                             @Header("LL-Correlation-Id") String llCorrelationIdx,
                                                             @Header("Client-Agent") String clientAgentx);
}
