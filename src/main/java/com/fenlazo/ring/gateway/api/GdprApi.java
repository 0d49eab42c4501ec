package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GdprExportStateModel;

import retrofit2.Call;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Personal data endpoints; every call takes the access token, correlation id and client agent as
 * headers and the group and user ids as path segments.
 */
public interface GdprApi {
    /**
     Deletes the personal data of the given user

     
     @param accessToken Access token
     @param groupId 
     @param userId 
     @param callId 
     @param clientAgent 
     
     */
    @DELETE("v1/gdpr/{groupId}/{userId}")
    @Headers({
        "Content-Type:application/json",
        
    })
    
    Call<Void> deletePersonalData(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String callId, @Header("Client-Agent") String clientAgent);
    /**
     Requests an export of the personal data of the given user

     
     @param accessToken Access token
     @param groupId 
     @param userId 
     @param callId 
     @param clientAgent 
     @param acceptLanguage 
     
     */
    @Headers({
        "Content-Type:application/json",
        
    })
    @POST("v1/gdpr/{groupId}/{userId}/export")
    
    Call<Void> personalDataExport(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String callId, @Header("Client-Agent") String clientAgent, @Header("Accept-Language") String acceptLanguage);
    /**
     Gets the state of the personal data export of the given user

     
     @param accessToken Access token
     @param groupId 
     @param userId 
     @param callId 
     @param clientAgent 
     
     */
    @GET("v1/gdpr/{groupId}/{userId}/export")
    @Headers({
        "Content-Type:application/json",
        
    })
    
    Call<GdprExportStateModel> statusOfPersonalDataExport(@Header("accessToken") String accessToken, @Path("groupId") String groupId, @Path("userId") String userId, @Header("LL-Correlation-Id") String callId, @Header("Client-Agent") String clientAgent);
}
