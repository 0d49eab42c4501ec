package com.fenlazo.ring.gateway.api;

import com.fenlazo.ring.gateway.model.GdprExportStateModel;

import g.e.t;

import n.k0.b;
import n.k0.f_2;
import n.k0.i_2;
import n.k0.j_2;
import n.k0.m_2;
import n.k0.q;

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
    @b("v1/gdpr/{groupId}/{userId}")
    @j_2({
        "Content-Type:application/json",
        
    })
    
    t<Void> deletePersonalData(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("userId") String userId, @i_2("LL-Correlation-Id") String callId, @i_2("Client-Agent") String clientAgent);
    /**
     Requests an export of the personal data of the given user

     
     @param accessToken Access token
     @param groupId 
     @param userId 
     @param callId 
     @param clientAgent 
     @param acceptLanguage 
     
     */
    @j_2({
        "Content-Type:application/json",
        
    })
    @m_2("v1/gdpr/{groupId}/{userId}/export")
    
    t<Void> personalDataExport(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("userId") String userId, @i_2("LL-Correlation-Id") String callId, @i_2("Client-Agent") String clientAgent, @i_2("Accept-Language") String acceptLanguage);
    /**
     Gets the state of the personal data export of the given user

     
     @param accessToken Access token
     @param groupId 
     @param userId 
     @param callId 
     @param clientAgent 
     
     */
    @f_2("v1/gdpr/{groupId}/{userId}/export")
    @j_2({
        "Content-Type:application/json",
        
    })
    
    t<GdprExportStateModel> statusOfPersonalDataExport(@i_2("accessToken") String accessToken, @q("groupId") String groupId, @q("userId") String userId, @i_2("LL-Correlation-Id") String callId, @i_2("Client-Agent") String clientAgent);
}
